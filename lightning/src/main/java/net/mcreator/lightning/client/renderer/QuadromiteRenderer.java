package net.mcreator.lightning.client.renderer;

import net.mcreator.lightning.client.model.Modelqm;
import net.mcreator.lightning.client.model.animations.qmAnimation;
import net.mcreator.lightning.entity.QuadromiteEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;

public class QuadromiteRenderer extends MobRenderer<QuadromiteEntity, LivingEntityRenderState, Modelqm> {
	private QuadromiteEntity entity = null;

	public QuadromiteRenderer(EntityRendererProvider.Context context) {
		// The 0.2f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelqm.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(QuadromiteEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The model reads the entity's animation state in setupAnim, so each state carries its own
		// entity: all states of a frame may be extracted before any model is posed.
		state.setRenderData(ENTITY_KEY, entity);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return Identifier.parse("lightning:textures/entities/quadromite.png");
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return true;
	}

	public static final ContextKey<QuadromiteEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("lightning:quadromite_entity"));

	private static final class AnimatedModel extends Modelqm {
		public AnimatedModel(ModelPart root) {
			super(root);
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Animations are applied on top of the current part poses, so every part is reset
			// first; otherwise transforms would pile up across frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Reads the state's entity without a null check, so extractRenderState must have run
			// first. The idle clip plays at normal speed.
			this.animate(state.getRenderData(ENTITY_KEY).animationState0, qmAnimation.idle, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
