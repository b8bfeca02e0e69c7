/*
 * Checks the mod's item registry counts and creative tab positions, uses a spawn egg on a block,
 * and fills container items through the item capability, reading back their stored contents and
 * tooltips. put is the shared way to fill a container item here and in the curios test, with one
 * committed root transaction per insert. The last test leaves item bubbles in the player inventory
 * and follows them tick by tick as they let their contents out and disappear.
 */
package net.mcreator.lightning.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

class LightningModItemsTest {
	/**
	 * Gets the capability through ItemAccess.forStack on the stack itself; the CONTAINER check
	 * below shows that inserts end up in that stack's components.
	 */
	private static ResourceHandler<ItemResource> contents(ItemStack stack) {
		return stack.getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(stack));
	}

	static void put(ItemStack container, int slot, ItemStack stack) {
		try (Transaction tx = Transaction.openRoot()) {
			// Asks for the whole count of the given stack in one slot; the amount actually
			// inserted is not checked.
			contents(container).insert(slot, ItemResource.of(stack), stack.getCount(), tx);
			tx.commit();
		}
	}

	@Test
	void itemsBlockItemsAndSpawnEggsLoadAndTheVanillaTabsListThem() {
		Launcher game = Launcher.start();
		List<Item> items = BuiltInRegistries.ITEM.stream().filter(item -> BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("lightning")).toList();
		// Matching the exact class counts only plain BlockItem instances, not subclasses of it.
		assertEquals(71, items.stream().filter(item -> item.getClass() == BlockItem.class).count());
		assertEquals(8, items.stream().filter(item -> item instanceof SpawnEggItem).count());
		// 162 items in all: 71 block items, 8 spawn eggs and 83 others.
		assertEquals(71 + 8 + 83, items.size());
		assertSame(LightningModItems.ZIRCON_BLOCK.get(), LightningModBlocks.ZIRCON_BLOCK.get().asItem());
		// The combat tab lists 29 stacks, from elderstar first to the sapphire blade last.
		List<ItemStack> combat = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.COMBAT).getDisplayItems();
		assertEquals(29, combat.size());
		assertSame(LightningModItems.ELDERSTAR.get(), combat.get(0).getItem());
		assertSame(LightningModItems.SAPPHIRE_BLADE_10F.get(), combat.get(28).getItem());
		assertSame(LightningModItems.CREEPING_PYROPE.get(), BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.NATURAL_BLOCKS).getDisplayItems().get(6).getItem());
		// a spawn egg used on top of a block spawns its entity there
		BlockPos ground = new BlockPos(0, 63, 0);
		game.server.overworld().setBlock(ground, Blocks.DIORITE.defaultBlockState(), 3);
		game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(LightningModItems.ZIRCON_GOLEM_SPAWN_EGG.get()));
		// Using the egg on top of the block at y 63 puts the golem at the centre of the block
		// above, (0.5, 64, 0.5), and uses up the egg.
		Actions.useItemOn(game.player, InteractionHand.MAIN_HAND, ground, Direction.UP);
		Entity golem = game.server.overworld().getAllEntities().stream().filter(e -> e.getType() == LightningModEntities.ZIRCON_GOLEM.get()).findFirst().orElseThrow();
		assertEquals(new Vec3(0.5, 64, 0.5), golem.position());
		assertTrue(game.player.getMainHandItem().isEmpty());
	}

	@Test
	void containerItemsKeepWhatGoesInThroughTheirCapabilityAndTheirTooltipsListIt() {
		Launcher.start();
		int[] sizes = { 1, 45, 27 };
		List<Item> containers = List.of(LightningModItems.TOOLBELT.get(), LightningModItems.ITEM_BUBBLE.get(), LightningModItems.NETHERITE_SHULKER.get());
		// Toolbelt, item bubble and netherite shulker have 1, 45 and 27 slots; three diamonds put
		// in slot 0 through the capability must show up in the stack's CONTAINER component.
		for (int i = 0; i < 3; i++) {
			ItemStack container = new ItemStack(containers.get(i));
			assertEquals(sizes[i], contents(container).size());
			put(container, 0, new ItemStack(Items.DIAMOND, 3));
			ItemStack held = container.get(DataComponents.CONTAINER).getStackInSlot(0);
			assertTrue(held.is(Items.DIAMOND) && held.getCount() == 3);
		}
		ItemStack bubble = new ItemStack(LightningModItems.ITEM_BUBBLE.get());
		put(bubble, 0, new ItemStack(Items.DIAMOND));
		put(bubble, 44, new ItemStack(Items.TORCH));
		// The tooltip gives the slot count and one entry per filled slot, in slot order, slot 0
		// before slot 44.
		assertEquals(List.of("item.lightning.item_bubble", "45 Stacks:  -item.minecraft.diamond  -item.minecraft.torch"), Actions.tooltip(bubble));
		ItemStack shulker = new ItemStack(LightningModItems.NETHERITE_SHULKER.get());
		CompoundTag listed = new CompoundTag();
		listed.putString("slot1", "Diamond");
		listed.putDouble("more", 2.5);
		// The shulker's tooltip lines come from its custom data: slot1 gives the first line, the
		// slots left unset give empty lines, and a 'more' of 2.5 shows as 3.
		shulker.set(DataComponents.CUSTOM_DATA, CustomData.of(listed));
		assertEquals(List.of("item.lightning.netherite_shulker", "Diamond", "", "", "", "and 3 more..."), Actions.tooltip(shulker));
	}

	@Test
	void anItemBubbleInTheInventoryLetsOutOneSlotATickThenGoes() {
		Launcher game = Launcher.start();
		ItemStack bubble = new ItemStack(LightningModItems.ITEM_BUBBLE.get());
		put(bubble, 0, new ItemStack(Items.DIAMOND, 2));
		// The bubble in slot 3 holds two diamonds in its slot 0; one tick later they are out as a
		// single dropped entity of 2.
		game.player.getInventory().setItem(3, bubble);
		game.tick(1);
		assertEquals(2, game.server.overworld().getAllEntities().stream().filter(e -> e instanceof ItemEntity item && item.getItem().is(Items.DIAMOND)).map(e -> ((ItemEntity) e).getItem().getCount()).findFirst().orElse(0));
		// a second bubble, a tick behind, stays while the first one goes
		ItemStack later = new ItemStack(LightningModItems.ITEM_BUBBLE.get());
		game.player.getInventory().setItem(2, later);
		// After 45 ticks in the inventory the first bubble is still in its slot.
		game.tick(44);
		assertSame(bubble, game.player.getInventory().getItem(3));
		// On the next tick it is gone, while the second bubble, placed a tick later, remains.
		game.tick(1);
		assertTrue(game.player.getInventory().getItem(3).isEmpty());
		assertSame(later, game.player.getInventory().getItem(2));
	}
}
