/*
 * Calls five procedures on the server level and checks which particle classes the client particle
 * engine creates for them, and with what lifetime and size. Only particles added after the
 * starting count are examined, so particles made while the game starts do not change the result.
 * Some procedures first need player state: the upgrade flag, or shift held.
 */
package net.mcreator.lightning.client.particle;

import static java.util.stream.Collectors.counting;
import static java.util.stream.Collectors.groupingBy;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import host.Launcher;
import net.mcreator.lightning.init.LightningModEntities;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.network.LightningModVariables;
import net.mcreator.lightning.procedures.PathWhileProjectileFlyingTickProcedure;
import net.mcreator.lightning.procedures.RedstoneCycleRightclickedProcedure;
import net.mcreator.lightning.procedures.SapphireBlade10cRightclickedProcedure;
import net.mcreator.lightning.procedures.SapphireBladeToolInHandTickProcedure;
import net.mcreator.lightning.procedures.TracingTotemItemInHandTickProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

class ParticlesTest {
	@Test
	void particlesSentByProceduresAreMadeOnTheClientByTheirProviders() {
		Launcher game = Launcher.start();
		ServerLevel level = game.player.serverLevel();
		List<Particle> made = Minecraft.getInstance().particleEngine.particles;
		// The current size marks where the particles made by this test begin.
		int from = made.size();
		RedstoneCycleRightclickedProcedure.execute(level, 0, 64, 0, game.player);
		// upgrade is set before the blade's in-hand tick.
		game.player.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = true;
		SapphireBladeToolInHandTickProcedure.execute(level, 0, 64, 0, game.player);
		// Shift is held only for the 10c right-click, then released so later procedures see it up.
		game.player.setShiftKeyDown(true);
		SapphireBlade10cRightclickedProcedure.execute(level, 0, 64, 0, game.player, new ItemStack(LightningModItems.SAPPHIRE_BLADE_10C.get()));
		game.player.setShiftKeyDown(false);
		// one sent; its addParticle on the server level makes none
		PathWhileProjectileFlyingTickProcedure.execute(level, 0, 64, 0, LightningModEntities.PATH.get().create(level));
		TracingTotemItemInHandTickProcedure.execute(level, 0, 64, 0, game.player);
		game.tick(240);
		List<Particle> sent = made.subList(from, made.size());
		// The expected counts are 20 suck, 5 sapphire, 30 time, 1 glow dust and 1 trace particle,
		// 57 in all. Grouping uses the exact class, and map equality rules out any other class.
		assertEquals(Map.of(SuckParticle.class, 20L, SapphireParticleParticle.class, 5L, TimeParticleParticle.class, 30L, GlowDustParticle.class, 1L, TraceparticleParticle.class, 1L),
				sent.stream().collect(groupingBy(Object::getClass, counting())));
		for (Particle particle : sent) {
			// Every particle must live 7 to 12 ticks inclusive and have a bounding box 0.2 wide,
			// within 1e-6.
			assertTrue(particle.getLifetime() >= 7 && particle.getLifetime() <= 12);
			assertEquals(0.2, particle.getBoundingBox().maxX - particle.getBoundingBox().minX, 1e-6);
		}
	}
}
