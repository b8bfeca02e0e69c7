/*
 * Draws the largest of the three ring entities, using the shared level model, the ring texture and
 * the spin animation at a scale of 2.2 with no shadow. The three ring renderers differ only in
 * scale and in their ENTITY_KEY. Each entity is stored into its render state under this renderer's
 * key by a modifier registered on the client event bus. The nested model reads that entity back in
 * setupAnim to drive the spin from animationState0.
 */
package net.mcreator.lightning.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.lightning.client.model.Modellevel;
import net.mcreator.lightning.client.model.animations.levelAnimation;
import net.mcreator.lightning.entity.LevelIIIEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

public class LevelIIIRenderer extends MobRenderer<LevelIIIEntity, LivingEntityRenderState, Modellevel> {
	private final Identifier entityTexture = Identifier.parse("lightning:textures/entities/ringtexture.png");

	public LevelIIIRenderer(EntityRendererProvider.Context context) {
		// The shadow radius of 0f disables shadows, and the baked level layer is wrapped so the
		// spin is applied.
		super(context, new AnimatedModel(context.bakeLayer(Modellevel.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// Entity data reaches the model through ENTITY_KEY, so the plain living state is enough.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(LevelIIIEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Uniform 2.2 scale, so a part one block wide renders 2.2 blocks wide.
		poseStack.scale(2.2f, 2.2f, 2.2f);
	}

	private static final class AnimatedModel extends Modellevel {
		/**
		 * Runs after super(root), so root is set when the spin is baked against it.
		 */
		private final KeyframeAnimation keyframeAnimation = safeBake(levelAnimation.spin);

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// If baking throws IllegalArgumentException, an empty, zero-length, non-looping
				// animation takes its place, and the ring renders unmoving instead of failing.
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part returns to its initial pose before the animation adds its offsets, so
			// frames do not compound.
			root().getAllParts().forEach(net.minecraft.client.model.geom.ModelPart::resetPose);
			var entity = state.getRenderData(ENTITY_KEY);

			// Full speed: the spin advances with ageInTicks, gated by the entity's
			// animationState0.
			this.keyframeAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	/**
	 * Gives this renderer its own key, separate from the other ring renderers, matching the
	 * LevelIIIEntity that setupAnim reads.
	 */
	public static final ContextKey<LevelIIIEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("lightning:level_iii_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Fills ENTITY_KEY during extraction for entities drawn by this renderer, ahead of
			// setupAnim.
			event.registerEntityModifier(LevelIIIRenderer.class, (entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
