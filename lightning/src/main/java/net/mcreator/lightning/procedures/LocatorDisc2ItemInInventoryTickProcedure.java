/*
 * Each call compares the world's shared leavemark with this stack's display string. On a match, a
 * server player receives the rounded lx, ly and lz in chat. leavemark is then overwritten with a
 * fixed string and the map variables are flagged for sync, so each match sends only one message.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class LocatorDisc2ItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Example: lx 10.5, ly 64.2 and lz -3.5 print "Tag left at: 11, 64, -3".
		if (LightningModVariables.MapVariables.get(world).leavemark.equals(itemstack.getDisplayName().getString())) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("Tag left at: " + Math.round(LightningModVariables.MapVariables.get(world).lx) + ", "
						+ Math.round(LightningModVariables.MapVariables.get(world).ly) + ", "
						+ Math.round(LightningModVariables.MapVariables.get(world).lz)), false);
			LightningModVariables.MapVariables.get(world).leavemark = "38cjdjd2icn83zoij289sj982j3ncdi";
			LightningModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
