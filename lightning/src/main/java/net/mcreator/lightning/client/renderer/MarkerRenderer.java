/*
 * Renders the marker entity with the marker model and a fixed texture, at default size and with no
 * shadow, and loops its idle keyframe animation based on the entity's animation state. Each entity
 * is stored into its LivingEntityRenderState under ENTITY_KEY by a modifier registered on the
 * client event bus. The nested model's setupAnim reads the entity back, resets every part and then
 * applies the idle animation.
 */
package net.mcreator.lightning.client.renderer;

import java.util.Map;

import net.mcreator.lightning.client.model.Modelmarker;
import net.mcreator.lightning.client.model.animations.markerAnimation;
import net.mcreator.lightning.entity.MarkerEntity;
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

public class MarkerRenderer extends MobRenderer<MarkerEntity, LivingEntityRenderState, Modelmarker> {
	private final Identifier entityTexture = Identifier.parse("lightning:textures/entities/marker.png");

	public MarkerRenderer(EntityRendererProvider.Context context) {
		// A 0f shadow radius removes the shadow; AnimatedModel adds the idle playback to the
		// marker model.
		super(context, new AnimatedModel(context.bakeLayer(Modelmarker.LAYER_LOCATION)), 0f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// The plain living state is enough because the entity reaches the model under ENTITY_KEY.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MarkerEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		// The same texture is returned for every state.
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelmarker {
		/**
		 * Initialized after the super constructor has assigned root, so baking can resolve the
		 * model's parts.
		 */
		private final KeyframeAnimation keyframeAnimation = safeBake(markerAnimation.idle);

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// Catches IllegalArgumentException from baking and uses an empty, zero-length,
				// non-looping animation instead, so the marker renders unanimated rather than
				// failing.
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Each call starts from the initial pose, because apply adds its offsets onto the
			// current one.
			root().getAllParts().forEach(net.minecraft.client.model.geom.ModelPart::resetPose);
			var entity = state.getRenderData(ENTITY_KEY);

			// The idle animation follows ageInTicks at speed 1 while animationState0 is running.
			this.keyframeAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	/**
	 * Keeps the stored entity specific to this renderer, matching the MarkerEntity that setupAnim reads.
	 */
	public static final ContextKey<MarkerEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("lightning:marker_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// Registered only for this renderer, so each marker state gets its entity before
			// setupAnim reads it.
			event.registerEntityModifier(MarkerRenderer.class, (entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
