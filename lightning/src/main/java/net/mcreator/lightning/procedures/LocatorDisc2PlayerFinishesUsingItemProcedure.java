/*
 * When the disc is finished using, sets the world's ldx, ldy and ldz to zero, publishes the held
 * stack's display string as ldsignal and flags the map variables for sync. Five server ticks later
 * it reads the coordinates back along with dimen. Zero on all three axes gives "No tag found!";
 * any other value gives a "Tag at" line naming the dimension chosen by dimen. Because the
 * coordinates are zeroed first, only values written during the five-tick wait produce a location.
 * Both messages go to the action bar because the overlay flag is true.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.LightningMod;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class LocatorDisc2PlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String dim = "";
		// Zeroing first keeps a position from an earlier search from being reported, but it also
		// means a tag at exactly 0, 0, 0 reads as not found.
		LightningModVariables.MapVariables.get(world).ldx = 0;
		LightningModVariables.MapVariables.get(world).ldy = 0;
		LightningModVariables.MapVariables.get(world).ldz = 0;
		// A non-living user publishes the display string of ItemStack.EMPTY.
		LightningModVariables.MapVariables.get(world).ldsignal = (entity instanceof LivingEntity livingDisplay ? livingDisplay.getMainHandItem() : ItemStack.EMPTY).getDisplayName().getString();
		LightningModVariables.MapVariables.get(world).markSyncDirty();
		// The lambda captures world and entity and fetches MapVariables again when it runs, so it
		// sees any changes made during the delay.
		LightningMod.queueServerWork(5, () -> {
			{
				// dimen picks the name: 1 Overworld, 2 Nether, 3 End, 4 Underlight, 6 Pocket, and
				// every other value, including 0 and 5, gives Unknown. Each branch repeats the
				// same zero test and message and differs only in that name.
				if (LightningModVariables.MapVariables.get(world).dimen == 1) {
					// A tag counts as missing only when all three coordinates are zero; one
					// nonzero axis is enough to print a location.
					if (LightningModVariables.MapVariables.get(world).ldx == 0 && LightningModVariables.MapVariables.get(world).ldy == 0 && LightningModVariables.MapVariables.get(world).ldz == 0) {
						if (entity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("No tag found!"), true);
					} else {
						// Example: ldx 100.4, ldy 70.5 and ldz -20.5 print "Tag at: 100, 71, -20.
						// Dimension: Overworld".
						if (entity instanceof ServerPlayer _player)
							_player.sendSystemMessage(Component.literal("Tag at: " + Math.round(LightningModVariables.MapVariables.get(world).ldx) + ", "
									+ Math.round(LightningModVariables.MapVariables.get(world).ldy) + ", "
									+ Math.round(LightningModVariables.MapVariables.get(world).ldz) + ". Dimension: Overworld"), true);
					}
				} else {
					if (LightningModVariables.MapVariables.get(world).dimen == 2) {
						if (LightningModVariables.MapVariables.get(world).ldx == 0 && LightningModVariables.MapVariables.get(world).ldy == 0 && LightningModVariables.MapVariables.get(world).ldz == 0) {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("No tag found!"), true);
						} else {
							if (entity instanceof ServerPlayer _player)
								_player.sendSystemMessage(Component.literal("Tag at: " + Math.round(LightningModVariables.MapVariables.get(world).ldx) + ", "
										+ Math.round(LightningModVariables.MapVariables.get(world).ldy) + ", "
										+ Math.round(LightningModVariables.MapVariables.get(world).ldz) + ". Dimension: Nether"), true);
						}
					} else {
						if (LightningModVariables.MapVariables.get(world).dimen == 3) {
							if (LightningModVariables.MapVariables.get(world).ldx == 0 && LightningModVariables.MapVariables.get(world).ldy == 0 && LightningModVariables.MapVariables.get(world).ldz == 0) {
								if (entity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("No tag found!"), true);
							} else {
								if (entity instanceof ServerPlayer _player)
									_player.sendSystemMessage(Component.literal("Tag at: " + Math.round(LightningModVariables.MapVariables.get(world).ldx) + ", "
											+ Math.round(LightningModVariables.MapVariables.get(world).ldy) + ", "
											+ Math.round(LightningModVariables.MapVariables.get(world).ldz) + ". Dimension: End"), true);
							}
						} else {
							if (LightningModVariables.MapVariables.get(world).dimen == 4) {
								if (LightningModVariables.MapVariables.get(world).ldx == 0 && LightningModVariables.MapVariables.get(world).ldy == 0 && LightningModVariables.MapVariables.get(world).ldz == 0) {
									if (entity instanceof ServerPlayer _player)
										_player.sendSystemMessage(Component.literal("No tag found!"), true);
								} else {
									if (entity instanceof ServerPlayer _player)
										_player.sendSystemMessage(Component.literal("Tag at: " + Math.round(LightningModVariables.MapVariables.get(world).ldx) + ", "
												+ Math.round(LightningModVariables.MapVariables.get(world).ldy) + ", "
												+ Math.round(LightningModVariables.MapVariables.get(world).ldz) + ". Dimension: Underlight"), true);
								}
							} else {
								if (LightningModVariables.MapVariables.get(world).dimen == 6) {
									if (LightningModVariables.MapVariables.get(world).ldx == 0 && LightningModVariables.MapVariables.get(world).ldy == 0 && LightningModVariables.MapVariables.get(world).ldz == 0) {
										if (entity instanceof ServerPlayer _player)
											_player.sendSystemMessage(Component.literal("No tag found!"), true);
									} else {
										if (entity instanceof ServerPlayer _player)
											_player.sendSystemMessage(Component.literal("Tag at: " + Math.round(LightningModVariables.MapVariables.get(world).ldx) + ", "
													+ Math.round(LightningModVariables.MapVariables.get(world).ldy) + ", "
													+ Math.round(LightningModVariables.MapVariables.get(world).ldz) + ". Dimension: Pocket"), true);
									}
								} else {
									// Reached for any dimen other than 1, 2, 3, 4 and 6.
									if (LightningModVariables.MapVariables.get(world).ldx == 0 && LightningModVariables.MapVariables.get(world).ldy == 0 && LightningModVariables.MapVariables.get(world).ldz == 0) {
										if (entity instanceof ServerPlayer _player)
											_player.sendSystemMessage(Component.literal("No tag found!"), true);
									} else {
										if (entity instanceof ServerPlayer _player)
											_player.sendSystemMessage(Component.literal("Tag at: " + Math.round(LightningModVariables.MapVariables.get(world).ldx) + ", "
													+ Math.round(LightningModVariables.MapVariables.get(world).ldy) + ", "
													+ Math.round(LightningModVariables.MapVariables.get(world).ldz) + ". Dimension: Unknown"), true);
									}
								}
							}
						}
					}
				}
			}
		});
	}
}
