/*
 * Client entity model made of a single 8-unit cube named bone on a 64 by 64 texture. The layer
 * from createBodyLayer is baked into the root handed to the constructor, and the empty setupAnim
 * leaves it in its built pose.
 */
package net.mcreator.lightning.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

// One plain part: nothing reads a named part.
public class Modelgnat extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("lightning", "modelgnat"), "main");

	public Modelgnat(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// An 8 by 8 by 8 box with texOffs 0,0 unwraps to a 32 by 16 texel region at the texture's
		// top-left corner.
		meshdefinition.getRoot().addOrReplaceChild("bone", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * The empty body means the model does not react to any entity state.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
	}
}
