/*
 * Defines a client-side entity model whose geometry is built once in createBodyLayer and then
 * baked into the ModelPart tree that the constructor receives. The tree has an empty pivot part
 * "bone" with two children: "bone2", a single solid box, and "bone3", a solid box plus many
 * zero-thickness panels. The constructor finds parts by name, so those names must match between
 * the two methods.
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
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class ModelNethShulker_Converted extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("lightning", "model_neth_shulker_converted"), "main");
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone3;

	/**
	 * getChild looks parts up by name, so each name used here must exist in the root built by
	 * createBodyLayer; bone2 and bone3 are found under bone, not directly under the root.
	 */
	public ModelNethShulker_Converted(ModelPart root) {
		super(root);
		this.bone = root.getChild("bone");
		this.bone2 = this.bone.getChild("bone2");
		this.bone3 = this.bone.getChild("bone3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// bone has no cubes of its own and only acts as the pivot: 1.5708 radians is about 90
		// degrees about X, so both children are turned as one around the point (8, 24, 8).
		PartDefinition bone = partdefinition.addOrReplaceChild("bone", CubeListBuilder.create(), PartPose.offsetAndRotation(8.0F, 24.0F, 8.0F, 1.5708F, 0.0F, 0.0F));

		// The offset is relative to bone's rotated frame; the box runs from (-8, -2, -8) to (8,
		// 11, 8) locally.
		bone.addOrReplaceChild("bone2", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -2.0F, -8.0F, 16.0F, 13.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(-8.0F, -14.0F, 8.0F));

		// A size of 0 on one axis gives a flat panel with no thickness. Panels with the same
		// texOffs reuse the same texture area; for example, the two 16x8 panels at z -16 and z -2
		// both sample from (0, 69).
		bone.addOrReplaceChild("bone3", CubeListBuilder.create().texOffs(0, 29).addBox(-3.0F, -4.0F, -17.0F, 16.0F, 8.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(-16, 53).addBox(-3.0F, 3.0F, -17.0F, 16.0F, 0.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(48, 16).addBox(-3.0F, 0.0F, -17.0F, 16.0F, 0.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(48, 32).addBox(-3.0F, -4.0F, -17.0F, 16.0F, 0.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(0, 69).addBox(-3.0F, -4.0F, -16.0F, 16.0F, 8.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(0, 69).addBox(-3.0F, -4.0F, -2.0F, 16.0F, 8.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(0, 53).addBox(12.0F, -4.0F, -17.0F, 0.0F, 8.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(0, 53).addBox(-2.0F, -4.0F, -17.0F, 0.0F, 8.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(8, 60).addBox(12.0F, -4.0F, -5.0F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(8, 60).addBox(12.0F, -4.0F, -13.0F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(8, 60).addBox(-3.0F, -4.0F, -13.0F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(8, 60).addBox(-3.0F, -4.0F, -5.0F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(8, 59).addBox(1.0F, -4.0F, -2.0F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(8, 59).addBox(9.0F, -4.0F, -2.0F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(8, 59).addBox(9.0F, -4.0F, -17.0F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(8, 59).addBox(1.0F, -4.0F, -17.0F, 0.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-13.0F, -4.0F, 17.0F));

		// The texOffs values above are pixel positions in this 128 by 128 texture.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Parts are not moved here, so they keep the poses set in createBodyLayer.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
