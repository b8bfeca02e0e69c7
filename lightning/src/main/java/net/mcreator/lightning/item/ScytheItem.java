/*
 * Defines a scythe as an axe-type tool that is fragile and slow to mine with, but deals very high
 * damage.
 */
package net.mcreator.lightning.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class ScytheItem extends AxeItem {
	/**
	 * 60 durability, mining speed 0.5, no extra damage, enchantability 1, repaired from the scythe
	 * repair tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 60, 0.5f, 0f, 1,
			TagKey.create(Registries.ITEM, Identifier.parse("lightning:scythe_repair_items")));

	public ScytheItem(Item.Properties properties) {
		// A damage value of 24 with a -3.8 speed modifier makes attacks hard-hitting but very
		// infrequent.
		super(TOOL_MATERIAL, 24f, -3.8f, properties);
	}
}
