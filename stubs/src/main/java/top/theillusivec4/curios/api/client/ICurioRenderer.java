// Stand-in for the host's API (Curios): only what the mod uses.
package top.theillusivec4.curios.api.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Supplier;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioRenderer {
	<S extends LivingEntityRenderState, M extends EntityModel<? super S>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<S, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);

	static void register(Item item, Supplier<ICurioRenderer> renderer) {
		CuriosRendererRegistry.register(item, renderer);
	}
}
