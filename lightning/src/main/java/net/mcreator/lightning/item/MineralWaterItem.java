/*
 * Defines a bucket of the mod's mineral water fluid, using the standard bucket place-and-pick-up
 * behaviour.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.init.LightningModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class MineralWaterItem extends BucketItem {
	public MineralWaterItem(Item.Properties properties) {
		// The fluid holder is resolved during construction; crafting with it leaves an empty
		// bucket, and it does not stack.
		super(LightningModFluids.MINERAL_WATER.get(), properties.craftRemainder(Items.BUCKET).stacksTo(1).rarity(Rarity.COMMON));
	}
}
