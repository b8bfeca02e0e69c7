// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	public abstract boolean isFood(ItemStack stack);

	protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
		// Shrinks even in creative, unlike Minecraft, which keeps the stack.
		stack.shrink(1);
	}
}
