/*
 * Arrow-style projectile that also implements ItemSupplier, the interface thrown-item renderers
 * query for an item to display. Here both that display item and the pickup item are empty stacks.
 */
package net.mcreator.lightning.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlindnessBombEntity extends AbstractArrow implements ItemSupplier {
	public BlindnessBombEntity(EntityType<BlindnessBombEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return ItemStack.EMPTY;
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}
}
