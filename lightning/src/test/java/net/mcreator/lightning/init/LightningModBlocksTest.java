/*
 * Places every block registered in the lightning namespace, counts those with a block entity, and
 * checks each of those exposes an item capability. Each block must also leave neither a state nor
 * a block entity behind once destroyed. A second test puts items into a netherite shulker box
 * through its capability and checks they survive a restart and can be taken out again.
 */
package net.mcreator.lightning.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.neoforged.neoforge.transfer.transaction.Transaction;

class LightningModBlocksTest {
	@Test
	void everyBlockPlacesWithItsBlockEntityAndBreaks() {
		ServerLevel level = Launcher.start().server.overworld();
		int x = 0, withEntity = 0;
		// Blocks are filtered by registry namespace and laid out one per x at y 70, so no two
		// share a position.
		for (Block block : BuiltInRegistries.BLOCK.stream().filter(b -> BuiltInRegistries.BLOCK.getKey(b).getNamespace().equals("lightning")).toList()) {
			BlockPos pos = new BlockPos(x++, 70, 0);
			level.setBlock(pos, block.defaultBlockState(), 3);
			assertSame(block, level.getBlockState(pos).getBlock());
			if (level.getBlockEntity(pos) != null) {
				withEntity++;
				// the capability casts each block entity to WorldlyContainer
				assertNotNull(level.getCapability(Capabilities.Item.BLOCK, pos, null));
			}
			// Destroying without drops must clear both the state and the block entity.
			level.destroyBlock(pos, false);
			assertTrue(level.getBlockState(pos).isAir());
			assertNull(level.getBlockEntity(pos));
		}
		// 75 blocks in all, 19 with a block entity; adding or removing a block changes these
		// counts.
		assertEquals(75, x);
		assertEquals(19, withEntity);
	}

	@Test
	void itemsPutInABlockEntitySurviveASaveAndLoad() {
		Launcher game = Launcher.start();
		BlockPos pos = new BlockPos(0, 64, 5);
		game.server.overworld().setBlock(pos, LightningModBlocks.NETHERITE_SHULKER_BOX.get().defaultBlockState(), 3);
		ResourceHandler<ItemResource> box = game.server.overworld().getCapability(Capabilities.Item.BLOCK, pos, null);
		assertEquals(27, box.size());
		// Inserts into slot 26, the last of 27, inside a root transaction; the commit is what
		// keeps the insert once the transaction closes.
		try (Transaction transaction = Transaction.openRoot()) {
			assertEquals(5, box.insert(26, ItemResource.of(new ItemStack(Items.GLOWSTONE_DUST)), 5, transaction));
			transaction.commit();
		}
		game = game.restart();
		// The capability is fetched again from the restarted server, since the old handler belongs
		// to the previous game.
		box = game.server.overworld().getCapability(Capabilities.Item.BLOCK, pos, null);
		assertEquals(5, ItemUtil.getStack(box, 26).getCount());
		try (Transaction transaction = Transaction.openRoot()) {
			// Asking for 64 takes out only the 5 that are there.
			assertEquals(5, box.extract(26, ItemResource.of(new ItemStack(Items.GLOWSTONE_DUST)), 64, transaction));
			transaction.commit();
		}
		assertTrue(ItemUtil.getStack(box, 26).isEmpty());
	}
}
