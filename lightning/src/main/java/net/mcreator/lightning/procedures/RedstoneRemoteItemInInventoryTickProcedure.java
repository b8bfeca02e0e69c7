/*
 * Fires a one-shot alert when the map variable beep matches this remote's display name. On a match
 * with the "alert" flag unset, it plays the remote.alert sound, puts a 20-tick cooldown on the
 * stack, shows a message and sets the flag. Any mismatch resets the flag, re-arming the remote for
 * the next match.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RedstoneRemoteItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The comparison uses the full display-name string, so beep must equal it exactly,
		// including any brackets the display name adds.
		if ((LightningModVariables.MapVariables.get(world).beep).equals(itemstack.getDisplayName().getString())) {
			if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("alert", false))) {
				if (world instanceof Level _level) {
					// The server plays the sound to nearby players with no excluded source; the
					// client branch plays it only locally, at volume 0.1 and pitch 1.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:remote.alert")), SoundSource.PLAYERS, 0.1f, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:remote.alert")), SoundSource.PLAYERS, 0.1f, 1, false);
					}
				}
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack, 20);
				// Passing true shows the text on the action bar; brackets are stripped, so a beep
				// of [Door] shows "Door Triggered".
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal((LightningModVariables.MapVariables.get(world).beep.replace("]", "").replace("[", "") + " Triggered")), true);
				String _tagName = "alert";
				boolean _tagValue = true;
				// Setting the flag stops the sound and message from repeating on later ticks while
				// the name still matches.
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
			}
		} else {
			String _tagName = "alert";
			boolean _tagValue = false;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
		}
	}
}
