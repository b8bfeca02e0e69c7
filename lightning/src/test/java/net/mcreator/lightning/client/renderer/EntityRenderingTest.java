/*
 * Spawns mod entities on the server, takes their client copies and renders them through the entity
 * render dispatcher while recording each RenderType a renderer asks for. The tests check that
 * renderers keep the entity in their render state, that idle animations start after a tick, which
 * textures are used, and that the seeker bullet's glow layer follows its owner's target.
 */
package net.mcreator.lightning.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.Launcher;
import net.mcreator.lightning.entity.Drill2Entity;
import net.mcreator.lightning.entity.QuadrosaurEntity;
import net.mcreator.lightning.entity.SeekerBulletEntity;
import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.mcreator.lightning.init.LightningModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.TagValueInput;

class EntityRenderingTest {
	@SuppressWarnings("unchecked")
	private static <T extends Entity> T spawn(Launcher game, EntityType<T> type) {
		// The entity is spawned on the server, and its client copy is looked up by the same id.
		// The cast is unchecked because getEntity returns a plain Entity.
		T entity = type.spawn(game.player.serverLevel(), BlockPos.containing(0, 64, 0), EntitySpawnReason.SPAWN_ITEM_USE);
		return (T) Minecraft.getInstance().level.getEntity(entity.getId());
	}

	private static EntityRenderState render(Entity entity, List<RenderType> drawn) {
		// The buffer source only records each requested render type; no drawing is checked, so no
		// real buffer is returned.
		return Minecraft.getInstance().getEntityRenderDispatcher().render(entity, 0, renderType -> {
			drawn.add(renderType);
			return null;
		});
	}

	@Test
	void golemQuadrosaurAndDrillAnimateFromTheStatesTheirRenderersBuild() {
		Launcher game = Launcher.start();
		ZirconGolemEntity golem = spawn(game, LightningModEntities.ZIRCON_GOLEM.get());
		QuadrosaurEntity quadrosaur = spawn(game, LightningModEntities.QUADROSAUR.get());
		Drill2Entity drill = spawn(game, LightningModEntities.DRILL_2.get());
		// the client copies tick once: standing still starts each idle clip
		game.tick(1);
		List<RenderType> drawn = new ArrayList<>();
		// The render data under each renderer's ENTITY_KEY is the very client entity rendered.
		assertSame(golem, render(golem, drawn).getRenderData(ZirconGolemRenderer.ENTITY_KEY));
		assertSame(quadrosaur, render(quadrosaur, drawn).getRenderData(QuadrosaurRenderer.ENTITY_KEY));
		assertSame(drill, render(drill, drawn).getRenderData(Drill2Renderer.ENTITY_KEY));
		assertTrue(golem.animationState0.isStarted() && quadrosaur.animationState0.isStarted() && drill.animationState0.isStarted());
		// The golem is drawn in entity cutout without culling, using the zgolem texture.
		assertTrue(drawn.contains(RenderType.entityCutoutNoCull(Identifier.parse("lightning:textures/entities/zgolem.png"))));
	}

	@Test
	void theBulletDrawsItsModelWithItsTexture() {
		Launcher game = Launcher.start();
		List<RenderType> drawn = new ArrayList<>();
		render(spawn(game, LightningModEntities.BULLET.get()), drawn);
		// The bullet asks for exactly one render type, its own texture in cutout without culling.
		assertEquals(List.of(RenderType.entityCutoutNoCull(Identifier.parse("lightning:textures/entities/bullet.png"))), drawn);
	}

	@Test
	void seekerBulletGlowShowsOnlyWhileItsMobOwnerHasATarget() {
		Launcher game = Launcher.start();
		ServerLevel level = game.player.serverLevel();
		QuadrosaurEntity owner = spawn(game, LightningModEntities.QUADROSAUR.get());
		SeekerBulletEntity bullet = LightningModEntities.SEEKER_BULLET.get().create(level);
		CompoundTag saved = new CompoundTag();
		// The owner is stored as the UUID string under "Owner". Loading this tag gives the bullet
		// its owner before it is added.
		saved.putString("Owner", owner.getUUID().toString());
		bullet.load(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), saved));
		level.addFreshEntity(bullet);
		// The client copy is looked up right after adding, the same way spawn finds its copies.
		Entity copy = Minecraft.getInstance().level.getEntity(bullet.getId());
		RenderType glow = RenderType.eyes(Identifier.parse("lightning:textures/entities/seekerbullet_glow.png"));
		List<RenderType> drawn = new ArrayList<>();
		render(copy, drawn);
		// While the owner has no target, the eyes layer with the glow texture is not requested.
		assertFalse(drawn.contains(glow));
		// a mob's target is not synched, so the owner's client copy is given one here
		owner.setTarget(Minecraft.getInstance().player);
		render(copy, drawn);
		// The same list is reused, so the glow can only have come from the second render, after
		// the target was set.
		assertTrue(drawn.contains(glow));
	}
}
