/*
 * Checks that each menu opens the screen registered for it, that right-clicking blocks and the
 * holding totem opens theirs, and that the sapphire upgrade menu spends items and levels. openMenu
 * has the server player open a menu through an anonymous MenuProvider whose extra data holds block
 * position 0, 0, 0. Registered menu types and menu constructors are therefore built from the same
 * kind of buffer. Screens are read from the client through Minecraft.getInstance(). upgrade fills
 * the slots, awards an advancement and sets levels before pressing the upgrade button, so tests
 * only vary those inputs.
 */
package net.mcreator.lightning.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import io.netty.buffer.Unpooled;
import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModEntities;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.init.LightningModMenus;
import net.mcreator.lightning.world.inventory.SapphireUpgradeMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class ScreensTest {
	/**
	 * A final instance field, so each test method gets its own started game.
	 */
	private final Launcher game = Launcher.start();

	/**
	 * Lets a registered menu type's create method or a menu constructor reference, such as
	 * SapphireUpgradeMenu::new, build the menu from the same three arguments.
	 */
	private interface MenuMaker {
		AbstractContainerMenu make(int id, Inventory inventory, RegistryFriendlyByteBuf extraData);
	}

	// The server opens a menu made from the bytes holding the block position 0, 0, 0.
	private void openMenu(MenuMaker menu) {
		game.player.openMenu(new MenuProvider() {
			public Component getDisplayName() {
				return Component.literal("menu");
			}

			public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
				// A fresh buffer is made for every menu and bound to the server's registry access,
				// so registry-aware reads from it work.
				RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), game.server.registryAccess());
				buf.writeBlockPos(BlockPos.containing(0, 0, 0));
				return menu.make(id, inventory, buf);
			}
		}, BlockPos.containing(0, 0, 0));
	}

	@Test
	void eachMenuTypeShowsItsRegisteredScreenWithTheClientMenu() {
		// Every entry of the menu registry is opened in turn; each opening replaces the previous
		// screen.
		for (var type : LightningModMenus.REGISTRY.getEntries()) {
			openMenu((id, inventory, buf) -> type.get().create(id, inventory, buf));
			AbstractContainerScreen<?> screen = assertInstanceOf(AbstractContainerScreen.class, Minecraft.getInstance().screen);
			// The screen must hold the client player's current menu, not a separate copy.
			assertSame(Minecraft.getInstance().player.containerMenu, screen.getMenu());
			assertSame(type.get(), screen.getMenu().getType());
			// A naming rule is enforced: the screen class is the menu class with "Menu" replaced
			// by "Screen", for example BoxMenu gives BoxScreen.
			assertEquals(screen.getMenu().getClass().getSimpleName().replace("Menu", "Screen"), screen.getClass().getSimpleName());
		}
	}

	@Test
	void blocksAndTheHoldingTotemOpenTheirScreensOnRightClick() {
		BlockPos pos = BlockPos.containing(2, 0, 0);
		Map.of(LightningModBlocks.RECEIVER_BOX, BoxScreen.class, LightningModBlocks.LAYER, LayerGuiScreen.class, LightningModBlocks.TICKING_CLOCK, TickScreen.class, LightningModBlocks.ZIRCON_BARREL, ZBarrelScreen.class,
				LightningModBlocks.CONDENSING_CHEST, CChestScreen.class, LightningModBlocks.NETHERITE_SHULKER_BOX, NshulkerScreen.class).forEach((block, screen) -> {
					game.player.level().setBlock(pos, block.get().defaultBlockState(), 3);
					Actions.useItemOn(game.player, InteractionHand.MAIN_HAND, pos, Direction.UP);
					assertInstanceOf(screen, Minecraft.getInstance().screen);
				});
		// The totem is created, placed at 1, 0, 1 and added to the level before the player
		// interacts with it.
		Entity totem = LightningModEntities.HOLDTOTEM.get().create(game.player.level());
		totem.setPos(1, 0, 1);
		game.player.level().addFreshEntity(totem);
		Actions.interactOn(game.player, totem, InteractionHand.MAIN_HAND);
		assertInstanceOf(HoldingtotemguiScreen.class, Minecraft.getInstance().screen);
	}

	// A blade and an ingredient in the upgrade slots, the advancement done, the levels given.
	private SapphireUpgradeMenu upgrade(ItemStack blade, ItemStack ingredient, String advancement, int levels) {
		openMenu(SapphireUpgradeMenu::new);
		SapphireUpgradeMenu menu = (SapphireUpgradeMenu) game.player.containerMenu;
		menu.getSlots().get(0).set(blade);
		menu.getSlots().get(1).set(ingredient);
		// The advancement id is "lightning:" plus the given name, completed by awarding its
		// "impossible" criterion.
		game.player.getAdvancements().award(game.server.getAdvancements().get(Identifier.parse("lightning:" + advancement)), "impossible");
		game.player.experienceLevel = levels;
		Actions.clickButton(game.player, "button_upgrade");
		return menu;
	}

	@Test
	void upgradePutsTheNextBladeInTheResultForItsLevels() {
		// Two lapis and 30 levels give SAPPHIRE_BLADE_2 in slot 2, use up the blade and one lapis,
		// and take 10 levels (30 to 20).
		SapphireUpgradeMenu menu = upgrade(new ItemStack(LightningModItems.SAPPHIRE_BLADE.get()), new ItemStack(Items.LAPIS_LAZULI, 2), "the_journey_begins", 30);
		assertSame(LightningModItems.SAPPHIRE_BLADE_2.get(), menu.getSlots().get(2).getItem().getItem());
		assertTrue(menu.getSlots().get(0).getItem().isEmpty());
		assertEquals(1, menu.getSlots().get(1).getItem().getCount());
		assertEquals(20, game.player.experienceLevel);
		// a second blade waits while the first result is still in the result slot
		menu.getSlots().get(0).set(new ItemStack(LightningModItems.SAPPHIRE_BLADE.get()));
		game.player.experienceLevel = 30;
		Actions.clickButton(game.player, "button_upgrade");
		// The blade stays in slot 0 and the levels stay at 30.
		assertEquals(LightningModItems.SAPPHIRE_BLADE.get(), menu.getSlots().get(0).getItem().getItem());
		assertEquals(30, game.player.experienceLevel);
	}

	@Test
	void tooFewLevelsSayNotEnoughXpAndAWrongIngredientChangesNothing() {
		// Here 29 levels, one short of the 30 that works above, run exactly one command, the
		// actionbar title, and leave the lapis and the result slot untouched.
		SapphireUpgradeMenu menu = upgrade(new ItemStack(LightningModItems.SAPPHIRE_BLADE.get()), new ItemStack(Items.LAPIS_LAZULI), "the_journey_begins", 29);
		assertEquals(List.of("title @s actionbar \"Not enough xp.\""), game.server.getCommands().performed);
		assertTrue(menu.getSlots().get(2).getItem().isEmpty() && menu.getSlots().get(1).getItem().getCount() == 1);
		// A new menu is opened, so a diamond replaces the lapis. Even with 40 levels nothing is
		// produced and no level is spent.
		menu = upgrade(new ItemStack(LightningModItems.SAPPHIRE_BLADE.get()), new ItemStack(Items.DIAMOND), "the_journey_begins", 40);
		assertTrue(menu.getSlots().get(2).getItem().isEmpty());
		assertEquals(40, game.player.experienceLevel);
	}
}
