/*
 * Defines an axe-type hammer tool built on a low-tier material, and hooks a custom procedure into
 * every inventory tick. While the stack sits in an entity's inventory, the game calls
 * inventoryTick each tick, which runs the vanilla behaviour and then passes the holding entity to
 * the procedure.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.HammerToolInInventoryTickProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;

public class HammerItem extends AxeItem {
	/**
	 * Blocks tagged as incorrect for wooden tools drop nothing when mined; 100 durability, mining
	 * speed 1, no extra damage, enchantability 2, repaired with items from the hammer repair tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 100, 1f, 0f, 2,
			TagKey.create(Registries.ITEM, Identifier.parse("lightning:hammer_repair_items")));

	public HammerItem(Item.Properties properties) {
		// The 5 attack damage and -3 attack-speed modifier (applied to the player's base speed)
		// give slow, heavy swings.
		super(TOOL_MATERIAL, 5f, -3f, properties);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The superclass tick runs first so that the normal item updates still happen before the
		// custom procedure.
		super.inventoryTick(itemstack, world, entity, slot, selected);
		HammerToolInInventoryTickProcedure.execute(entity);
	}
}
