/*
 * Spawns each of the 22 lightning entity types in turn and checks that the client copy has the
 * same type and position. For the 15 living ones it also checks, after a tick, that client health
 * equals the server's maximum, with the zircon golem at 800.
 */
package net.mcreator.lightning.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

class LightningModEntitiesTest {
	@Test
	void allTypesRegisterAndEachSpawnsWithItsAttributesAndAClientCopy() {
		Launcher game = Launcher.start();
		List<EntityType<?>> types = BuiltInRegistries.ENTITY_TYPE.stream().filter(type -> EntityType.getKey(type).getNamespace().equals("lightning")).toList();
		assertEquals(22, types.size());
		int living = 0;
		for (EntityType<?> type : types) {
			// The x is 4 times the type's index, so types 0, 1 and 2 land at x 0, 4 and 8, apart
			// from one another.
			Entity entity = type.spawn(game.player.serverLevel(), new BlockPos(4 * types.indexOf(type), 0, 30), EntitySpawnReason.SPAWN_ITEM_USE);
			// The client copy is looked up right after spawning, before any tick.
			Entity copy = Minecraft.getInstance().level.getEntity(entity.getId());
			assertSame(type, copy.getType());
			assertEquals(entity.position(), copy.position());
			// Health is compared only after this tick.
			game.tick(1);
			if (entity instanceof LivingEntity mob) {
				living++;
				assertEquals(mob.getMaxHealth(), ((LivingEntity) copy).getHealth());
				if (type == LightningModEntities.ZIRCON_GOLEM.get())
					assertEquals(800, mob.getMaxHealth());
			}
		}
		assertEquals(15, living);
	}
}
