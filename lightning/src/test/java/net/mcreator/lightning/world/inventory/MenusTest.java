/*
 * Opens the mod's menus in a running game, from a block, a held item or an entity, and checks that
 * the server menu, the client's copy and the backing storage stay in step. placeAndOpen sets a
 * block two blocks east and uses it, returning its block entity as a Container; spawn puts an
 * entity at 1, 0, 1; clientMenu reads the client player's open menu. Shift-click slot numbers
 * count the menu's own slots first, then the 27 main inventory slots, then the 9 hotbar slots.
 */
package net.mcreator.lightning.world.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import net.mcreator.lightning.client.gui.TickScreen;
import net.mcreator.lightning.entity.HoldtotemEntity;
import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModEntities;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

class MenusTest {
	private static AbstractContainerMenu clientMenu() {
		return Minecraft.getInstance().player.containerMenu;
	}

	private static Container placeAndOpen(Launcher game, Block block) {
		BlockPos pos = new BlockPos(2, 0, 0);
		game.player.level().setBlock(pos, block.defaultBlockState(), 3);
		// The block is clicked on its top face with whatever is in the main hand, and the tests
		// expect its menu to open.
		Actions.useItemOn(game.player, InteractionHand.MAIN_HAND, pos, Direction.UP);
		return (Container) game.player.level().getBlockEntity(pos);
	}

	private static Entity spawn(Launcher game, EntityType<?> type) {
		Entity entity = type.create(game.player.level());
		entity.setPos(1, 0, 1);
		game.player.level().addFreshEntity(entity);
		return entity;
	}

	@Test
	void blockMenuShowsItsItemsAndShiftClickMovesThemBetweenMenuAndInventory() {
		Launcher game = Launcher.start();
		Container barrel = placeAndOpen(game, LightningModBlocks.ZIRCON_BARREL.get());
		// The stack is put straight into the block entity; one tick later the client menu's slot 4
		// is expected to show it.
		barrel.setItem(4, new ItemStack(Items.GLOWSTONE_DUST, 5));
		game.tick(1);
		assertEquals(5, ((ZBarrelMenu) clientMenu()).getSlots().get(4).getItem().getCount());
		Actions.shiftClick(game.player, 4);
		assertTrue(barrel.getItem(4).isEmpty());
		// the hotbar's last slot is filled first, as the menu moves from the end
		assertEquals(5, Minecraft.getInstance().player.getInventory().getItem(8).getCount());
		// 9 + 27 + 8 = 44 is hotbar slot 8, after the barrel's 9 slots and the 27 main slots;
		// shifting it back fills the barrel's first slot.
		Actions.shiftClick(game.player, 9 + 27 + 8);
		assertEquals(5, barrel.getItem(0).getCount());
		Actions.closeContainer(game.player);
		assertSame(game.player.inventoryMenu, game.player.containerMenu);
	}

	@Test
	void heldItemMenuShowsTheItemStorageAndClosesWhenTheItemLeavesTheHand() {
		Launcher game = Launcher.start();
		ItemStack belt = new ItemStack(LightningModItems.TOOLBELT.get());
		// Three glowstone go into the belt's storage slot 0 in a committed transaction before the
		// belt is held.
		try (Transaction tx = Transaction.openRoot()) {
			belt.getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(belt)).insert(0, ItemResource.of(new ItemStack(Items.GLOWSTONE_DUST)), 3, tx);
			tx.commit();
		}
		game.player.setItemInHand(InteractionHand.MAIN_HAND, belt);
		Actions.useItem(game.player, InteractionHand.MAIN_HAND);
		assertEquals(3, ((ToolbeltguiMenu) clientMenu()).getSlots().get(0).getItem().getCount());
		Actions.shiftClick(game.player, 0);
		// The shift-click out of slot 0 must show in the held stack's own storage, read back
		// through the item capability.
		assertTrue(game.player.getMainHandItem().getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(belt)).getResource(0).isEmpty());
		// Selecting hotbar slot 1 takes the belt out of the hand, and one tick later the menu is
		// closed.
		game.player.getInventory().setSelectedSlot(1);
		game.tick(1);
		assertSame(game.player.inventoryMenu, game.player.containerMenu);
	}

	@Test
	void entityMenuStaysWhileTheGolemLives() {
		Launcher game = Launcher.start();
		Entity golem = spawn(game, LightningModEntities.ZIRCON_GOLEM.get());
		Actions.interactOn(game.player, golem, InteractionHand.MAIN_HAND);
		assertInstanceOf(ZgolemMenu.class, clientMenu());
		// The menu stays open across a tick while the golem exists and closes on the tick after
		// the golem is discarded.
		game.tick(1);
		assertInstanceOf(ZgolemMenu.class, game.player.containerMenu);
		golem.discard();
		game.tick(1);
		assertSame(game.player.inventoryMenu, game.player.containerMenu);
	}

	@Test
	void theHoldingTotemKeepsWhatIsPutInItsMenuWhenReopenedAndAfterARestart() {
		Launcher game = Launcher.start();
		Entity totem = spawn(game, LightningModEntities.HOLDTOTEM.get());
		game.player.getInventory().setItem(0, new ItemStack(Items.CLOCK));
		Actions.interactOn(game.player, totem, InteractionHand.MAIN_HAND);
		// the first hotbar slot follows the 48 storage slots and the main inventory
		Actions.shiftClick(game.player, 48 + 27);
		Actions.closeContainer(game.player);
		// The clock leaving inventory slot 0 and showing in the totem's slot 0 on reopening proves
		// it was stored in the totem itself.
		assertTrue(game.player.getInventory().getItem(0).isEmpty());
		Actions.interactOn(game.player, totem, InteractionHand.MAIN_HAND);
		assertTrue(((HoldingtotemguiMenu) clientMenu()).getSlots().get(0).getItem().is(Items.CLOCK));
		Actions.closeContainer(game.player);
		game = game.restart();
		// After the restart the totem is found again by searching its old bounding box, as the
		// entity object from before the restart is not the one loaded.
		Actions.interactOn(game.player, game.player.level().getEntitiesOfClass(HoldtotemEntity.class, totem.getBoundingBox()).get(0), InteractionHand.MAIN_HAND);
		assertTrue(((HoldingtotemguiMenu) clientMenu()).getSlots().get(0).getItem().is(Items.CLOCK));
	}

	@Test
	void theNetheriteShulkerBoxTakesNoShulkers() {
		Launcher game = Launcher.start();
		Container box = placeAndOpen(game, LightningModBlocks.NETHERITE_SHULKER_BOX.get());
		game.player.getInventory().setItem(0, new ItemStack(Items.SHULKER_BOX));
		game.player.getInventory().setItem(1, new ItemStack(LightningModItems.NETHERITE_SHULKER.get()));
		game.player.getInventory().setItem(2, new ItemStack(Items.DIAMOND));
		// the hotbar follows the 27 storage slots and the main inventory
		for (int i = 0; i < 3; i++)
			Actions.shiftClick(game.player, 54 + i);
		// The vanilla shulker box and the netherite shulker are refused, and only the diamond
		// moves, into the box's slot 0.
		assertTrue(box.getItem(0).is(Items.DIAMOND) && box.getItem(1).isEmpty());
	}

	@Test
	void menuStateCrossesBothWaysAndAFullMapTakesNoNewKey() {
		Launcher game = Launcher.start();
		placeAndOpen(game, LightningModBlocks.TICKING_CLOCK.get());
		TickMenu server = (TickMenu) game.player.containerMenu;
		// The text typed into the Tick box reaches the server menu state under page 0 and key
		// Tick.
		Actions.typeInto("Tick", "12");
		assertEquals("12", server.getMenuState(0, "Tick", ""));
		// A server push of 30 updates both the client menu state and the EditBox, which is the
		// screen's first child.
		server.sendMenuStateUpdate(game.player, 0, "Tick", "30", true);
		assertEquals("30", ((TickMenu) clientMenu()).getMenuState(0, "Tick", ""));
		EditBox box = (EditBox) Minecraft.getInstance().screen.children().get(0);
		assertEquals("30", box.getValue());
		// The client sends keys k0 to k47, and the map ends with 48 entries, Tick and k0 to k46,
		// while k47 is dropped; entries are keyed as page and name joined by a colon.
		for (int i = 0; i < 48; i++)
			((TickMenu) clientMenu()).sendMenuStateUpdate(Minecraft.getInstance().player, 0, "k" + i, "v", false);
		assertEquals(48, server.getMenuState().size());
		assertNull(server.getMenuState().get("0:k47"));
		// An existing key such as Tick can still change while the map is full.
		Actions.typeInto("Tick", "5");
		assertEquals("5", server.getMenuState(0, "Tick", ""));
		Actions.closeContainer(game.player);
	}

	@Test
	void closingTheTickMenuStoresTheTypedNumber() {
		Launcher game = Launcher.start();
		placeAndOpen(game, LightningModBlocks.TICKING_CLOCK.get());
		// Using the ticking clock opens a TickScreen on the client.
		assertInstanceOf(TickScreen.class, Minecraft.getInstance().screen);
		Actions.typeInto("Tick", "12");
		Actions.closeContainer(game.player);
		// Closing the menu turns the typed text into the player's ticking value.
		assertEquals(12, game.player.getData(LightningModVariables.PLAYER_VARIABLES).ticking);
		// text that is no number stores 0
		placeAndOpen(game, LightningModBlocks.TICKING_CLOCK.get());
		Actions.typeInto("Tick", "soon");
		Actions.closeContainer(game.player);
		assertEquals(0, game.player.getData(LightningModVariables.PLAYER_VARIABLES).ticking);
	}
}
