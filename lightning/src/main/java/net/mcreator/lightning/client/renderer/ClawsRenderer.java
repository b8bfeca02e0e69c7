/*
 * Curios renderer that draws the claw model for an equipped item. The model is baked when the
 * renderer is constructed, using the client's entity model set. Each call draws the model in the
 * caller's pose stack at the given light, using a cutout, no-cull buffer.
 */
package net.mcreator.lightning.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.lightning.client.model.Modelclaw;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class ClawsRenderer implements ICurioRenderer {
	private static final Identifier TEXTURE = Identifier.parse("lightning:textures/entities/claw.png");
	private final Modelclaw model = new Modelclaw(Minecraft.getInstance().getEntityModels().bakeLayer(Modelclaw.LAYER_LOCATION));

	@Override
	public <S extends LivingEntityRenderState, M extends EntityModel<? super S>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<S, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// The item, slot, parent model and pose angles are not used, so the claw copies no pose
		// from the wearer and always looks the same.
		this.model.renderToBuffer(matrixStack, renderTypeBuffer.getBuffer(RenderType.entityCutoutNoCull(TEXTURE)), light, OverlayTexture.NO_OVERLAY);
	}
}
