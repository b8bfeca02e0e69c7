/*
 * An axe-type item with no custom behaviour, built only from its tool material and the AxeItem
 * base.
 */
package net.mcreator.lightning.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class SapphireBlade5Item extends AxeItem {
	/**
	 * Wooden-tier drops, 100 durability, mining speed 4, no attack bonus, enchantability 2,
	 * repaired by items in its own tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 100, 4f, 0f, 2,
			TagKey.create(Registries.ITEM, Identifier.parse("lightning:sapphire_blade_5_repair_items")));

	public SapphireBlade5Item(Item.Properties properties) {
		// A plain material, damage 3, speed 1.6.
		super(TOOL_MATERIAL, 3f, -2.4f, properties);
	}
}
