/*
 * Counts calls in the holder's persistent "wait" value and, on every 20th call, resets it and sets
 * "ready" true on the main-hand item. LCtagProcedure requires that flag before it will mark a
 * target. The counter key is shared with the disc 2 in-hand tick, so holding either disc advances
 * the same count.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class LocatorDiscItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean wait2t = false;
		entity.getPersistentData().putDouble("wait", (entity.getPersistentData().getDoubleOr("wait", 0) + 1));
		if (entity.getPersistentData().getDoubleOr("wait", 0) > 19) {
			entity.getPersistentData().putDouble("wait", 0);
			{
				String tag = "ready";
				boolean flag = true;
				CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity livingUpdate ? livingUpdate.getMainHandItem() : ItemStack.EMPTY, _tag -> _tag.putBoolean(tag, flag));
			}
		}
	}
}
