/*
 * Defines an axe-type item whose swing runs a procedure with the swinger's level and the stack;
 * stats come from its tool material.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.SapphireBlade10eEntitySwingsItemProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

public class SapphireBlade10eItem extends AxeItem {
	/**
	 * Wooden-tier drops, 100 durability, mining speed 4, no extra attack damage, enchantability 2,
	 * repaired by items in its own tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 100, 4f, 0f, 2,
			TagKey.create(Registries.ITEM, Identifier.parse("lightning:sapphire_blade_10e_repair_items")));

	public SapphireBlade10eItem(Item.Properties properties) {
		// A plain material, damage 3, speed 1.6.
		super(TOOL_MATERIAL, 3f, -2.4f, properties);
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity, InteractionHand hand) {
		boolean retval = super.onEntitySwing(itemstack, entity, hand);
		// The parent's return value is kept, so whatever the procedure does, it has no say in
		// cancelling the swing.
		SapphireBlade10eEntitySwingsItemProcedure.execute(entity.level(), entity, itemstack);
		return retval;
	}
}
