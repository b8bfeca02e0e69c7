/*
 * When the key is pressed, swaps the player's main-hand item with the tool in slot 0 of the first
 * toolbelt in the player's Curios inventory. The hand item is copied into temp and toolswitch is
 * set, and the tick procedure reads both later. A belt whose dmg is above 800 refuses the swap and
 * shows "Pocket Broken" instead.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.LightningMod;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;

public class ToolswitchOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _playerHasItem9) {
			// A null inventory skips everything, so nothing happens for a player without one.
			ResourceHandler<ItemResource> inventory11 = LightningMod.CuriosApiHelper.getCuriosInventory(_playerHasItem9);
			if (inventory11 != null) {
				// Only the first toolbelt found in the Curios inventory is used: temp holds one hand
				// item, and the first belt's tick puts it back.
				for (int i = 0; i < inventory11.size(); i++) {
					ItemStack itemstackiterator = ItemUtil.getStack(inventory11, i);
					// The hand must hold at most one item, so a stack of several is never swapped.
					// An empty hand counts as 0 and passes.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount() <= 1 && itemstackiterator.getItem() == LightningModItems.TOOLBELT.get()) {
						// Above 800 is the same cut-off as the "[Broken]" label, so exactly 800
						// still allows the switch.
						if (!((itemstackiterator.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("dmg", 0) > 800)) {
							{
								LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
								// The hand item is saved before the hand is overwritten below; in
								// the other order, temp would hold the belt's tool instead.
								_vars.temp = (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).copy();
								_vars.markSyncDirty();
							}
							if (entity instanceof LivingEntity _entity) {
								// The slot-0 tool is copied and cut to a count of one, so the
								// belt's stack is not touched here. An empty slot leaves the hand
								// empty.
								ItemStack _setstack9 = getItemStackFromItemStackSlot(0, itemstackiterator).copy();
								_setstack9.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack9);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
							{
								LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
								_vars.toolswitch = true;
								_vars.markSyncDirty();
							}
						} else {
							// Only a server-side player gets the message, and it is shown in the
							// action bar because overlay is true.
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Pocket Broken"), true);
						}
						// A broken first belt also ends the search, so a later working belt is
						// never tried.
						break;
					}
				}
			}
		}
	}

	/**
	 * Reads one slot from an item's own item storage. An item without that capability returns an
	 * empty stack.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		ResourceHandler<ItemResource> itemHandler = itemStack.getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(itemStack));
		if (itemHandler != null)
			return ItemUtil.getStack(itemHandler, slotID);
		return ItemStack.EMPTY;
	}
}
