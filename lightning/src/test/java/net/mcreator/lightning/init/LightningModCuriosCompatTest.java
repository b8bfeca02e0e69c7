/*
 * Equips the mod's wearable items into curio slots and checks the player variables and persistent
 * flags that their equip, tick and unequip procedures set and clear. It also checks that the hurt
 * flags lead to one point of damage on the worn item. The second test fills toolbelt pockets
 * through the item capability, using put from LightningModItemsTest, and presses the toolswitch
 * key to swap the main hand with the first worn belt's pocket.
 */
package net.mcreator.lightning.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Actions;
import host.Launcher;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemUtil;

class LightningModCuriosCompatTest {
	private static LightningModVariables.PlayerVariables vars(ServerPlayer player) {
		// Reads the player's attached variables; the test calls it again after ticks and after
		// unequipping, so each check reads the current values.
		return player.getData(LightningModVariables.PLAYER_VARIABLES);
	}

	@Test
	void wornItemsRunTheirEquipTickAndUnequipProcedures() {
		Launcher game = Launcher.start();
		ServerPlayer player = game.player;
		ItemStack belt2 = new ItemStack(LightningModItems.TOOLBELT_2.get());
		ItemStack hammer2 = new ItemStack(LightningModItems.HAMMER_2.get());
		ItemStack claw = new ItemStack(LightningModItems.CLAW.get());
		List<ItemStack> others = List.of(new ItemStack(LightningModItems.TOOLBELT.get()), hammer2, new ItemStack(LightningModItems.HEADLAMP_ITEM.get()), claw, new ItemStack(LightningModItems.MALLOT.get()));
		// The second toolbelt goes in slot 0 and the five others in slots 1 to 5.
		Actions.equipCurio(player, 0, belt2);
		for (int i = 0; i < others.size(); i++)
			Actions.equipCurio(player, i + 1, others.get(i));
		game.tick(1);
		LightningModVariables.PlayerVariables vars = vars(player);
		// After one tick every worn item has set its flag; the mallot's flag is in persistent
		// data, not in the variables.
		assertTrue(vars.toolbelt && vars.tools && vars.hammer && vars.headlamp && vars.claw && player.getPersistentData().getBooleanOr("mallot", false));
		// The hurt flags make belt, claw and hammer each take 1 damage within two ticks, and the
		// flags are then cleared.
		vars.toolbelthurt = true;
		vars.clawhurt = true;
		vars.hammerhurt = true;
		game.tick(2);
		assertEquals(1, belt2.getDamageValue());
		assertEquals(1, claw.getDamageValue());
		assertEquals(1, hammer2.getDamageValue());
		assertFalse(vars(player).toolbelthurt || vars(player).clawhurt || vars(player).hammerhurt);
		// The loop runs up to size inclusive, emptying slots 0 to 5 so the belt in slot 0 comes
		// off too.
		for (int i = 0; i <= others.size(); i++)
			Actions.equipCurio(player, i, ItemStack.EMPTY);
		game.tick(1);
		vars = vars(player);
		assertFalse(vars.toolbelt || vars.tools || vars.hammer || vars.headlamp || vars.claw || player.getPersistentData().getBooleanOr("mallot", true));
	}

	private static ItemStack pocket(ItemStack belt) {
		// Reads slot 0 of the stack's item capability, the belt's pocket.
		return ItemUtil.getStack(belt.getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(belt)), 0);
	}

	// A toolbelt with the tool in its pocket.
	private static ItemStack belt(ItemStack tool) {
		ItemStack belt = new ItemStack(LightningModItems.TOOLBELT.get());
		LightningModItemsTest.put(belt, 0, tool);
		return belt;
	}

	@Test
	void toolswitchKeySwapsTheHandWithTheFirstWornToolbeltsPocket() {
		Launcher game = Launcher.start();
		ServerPlayer player = game.player;
		// Two belts: the hammer is in the first worn one and a clock in the second, which must
		// stay untouched.
		ItemStack belt = belt(new ItemStack(LightningModItems.HAMMER.get()));
		ItemStack second = belt(new ItemStack(Items.CLOCK));
		Actions.equipCurio(player, 0, belt);
		Actions.equipCurio(player, 1, second);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(LightningModItems.ZIRCON.get(), 2));
		game.tick(1);
		// more than one item in hand: nothing happens
		Actions.pressKey("key.lightning.toolswitch");
		assertSame(LightningModItems.ZIRCON.get(), player.getMainHandItem().getItem());
		// With a single item in hand the key swaps it with the first belt's pocket; the pocket's
		// new contents are checked after a tick.
		player.getMainHandItem().setCount(1);
		Actions.pressKey("key.lightning.toolswitch");
		assertSame(LightningModItems.HAMMER.get(), player.getMainHandItem().getItem());
		game.tick(1);
		assertSame(LightningModItems.ZIRCON.get(), pocket(belt).getItem());
		assertSame(Items.CLOCK, pocket(second).getItem());
		// The toolswitch variable is back to false after the swap.
		assertFalse(vars(player).toolswitch);
		// A 'dmg' of 801 in the belt's custom data counts as broken: the key only sends "Pocket
		// Broken" and the hammer stays in hand.
		CustomData.update(DataComponents.CUSTOM_DATA, belt, tag -> tag.putDouble("dmg", 801));
		Actions.pressKey("key.lightning.toolswitch");
		assertEquals("Pocket Broken", player.messages.get(player.messages.size() - 1).getString());
		assertSame(LightningModItems.HAMMER.get(), player.getMainHandItem().getItem());
	}
}
