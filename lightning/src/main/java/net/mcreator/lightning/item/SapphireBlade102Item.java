/*
 * Defines an axe-type item whose swing triggers a procedure; its combat and mining stats come from
 * its tool material and the AxeItem base.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.SapphireBlade102EntitySwingsItemProcedure;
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

public class SapphireBlade102Item extends AxeItem {
	/**
	 * ToolMaterial fields in order: wooden-tier drops, 100 durability, mining speed 4, no extra
	 * attack damage, enchantability 2, and anvil repair by items in its own tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 100, 4f, 0f, 2,
			TagKey.create(Registries.ITEM, Identifier.parse("lightning:sapphire_blade_102_repair_items")));

	public SapphireBlade102Item(Item.Properties properties) {
		// A plain material, damage 3, speed 1.6.
		super(TOOL_MATERIAL, 3f, -2.4f, properties);
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity, InteractionHand hand) {
		boolean retval = super.onEntitySwing(itemstack, entity, hand);
		// Uses the swinger's own level; the parent's return value passes through, so the procedure
		// has no say in whether the swing goes on.
		SapphireBlade102EntitySwingsItemProcedure.execute(entity.level(), entity, itemstack);
		return retval;
	}
}
