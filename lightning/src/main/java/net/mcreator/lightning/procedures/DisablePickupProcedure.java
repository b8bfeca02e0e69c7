/*
 * Returns true for any stack in the minecraft:shulker_boxes tag or the mod's netherite shulker
 * item, and false for everything else.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModItems;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class DisablePickupProcedure {
	public static boolean execute(ItemStack itemstack) {
		return itemstack.is(ItemTags.create(Identifier.parse("minecraft:shulker_boxes"))) || (itemstack.getItem() == LightningModItems.NETHERITE_SHULKER.get());
	}
}
