/*
 * Handles a click on the sword upgrade menu's button by checking the open menu's two input slots
 * against a fixed list of blade and ingredient recipes, each locked behind a "lightning:"
 * advancement. execute first returns when the output slot is occupied, then splits on the 30-level
 * gate: players below it get an action-bar message sent through the server's command dispatcher,
 * and everyone else has every recipe tested in source order. A matching recipe plays the upgrade
 * sound, clears the upgrade flag in the player's synced PLAYER_VARIABLES attachment, takes one
 * item from each input slot, deducts levels and writes a fresh blade into the output slot. A
 * branch only shrinks the input stacks and never changes which item they hold, and no two recipes
 * share a blade and ingredient pair, so at most one recipe fires per call.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.init.LightningModMenus;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Server-side handler for the sword upgrade menu's button. Slot 0 holds the blade, slot 1 the
 * ingredient and slot 2 receives the result. Every path assumes the open menu exposes at least
 * three slots through MenuAccessor.
 */
public class Buttonclicked2Procedure {
	/**
	 * Runs the first tier whose recipe matches. Nothing happens when the player has another kind
	 * of menu open, because both slot reads then give ItemStack.EMPTY and match no recipe. The
	 * only feedback for a failed attempt is the XP message in the else branch.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The pattern tests below would simply be false for null, but the else branch calls
		// level() and getServer() on entity for its message, which would throw, so the null case
		// has to end here.
		if (entity == null)
			return;
		// Every tier sets slot 2 outright, so nothing is upgraded while an earlier result still
		// lies there.
		if (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor _menu && !_menu.getSlots().get(2).getItem().isEmpty())
			return;
		// Requires at least 30 levels, which covers the largest single cost below (30). For
		// example, 30 levels minus the first tier's 10 leaves 20. A non-player entity counts as
		// level 0, so it always falls through to the message.
		if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) > 29) {
			// Tier 1: SAPPHIRE_BLADE plus lapis lazuli, gated on the
			// "lightning:the_journey_begins" advancement. The ServerPlayer and ServerLevel tests
			// mean an upgrade only fires on the server. On a client-side call the whole block is
			// skipped and no sound or slot change happens there.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == Items.LAPIS_LAZULI
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:the_journey_begins"))).isDone()) {
				// Tiers are independent ifs, not else-if, and each one re-reads the slots. A later
				// tier in the same call sees whatever an earlier branch left in slots 0 and 1.
				if (world instanceof Level _level) {
					// This split tests the world argument, not the player's level, so whether the
					// sound is broadcast or played locally follows the level the caller passed in,
					// while the advancement test above used the player's own level.
					if (!_level.isClientSide()) {
						// A null player argument broadcasts the sound to everyone nearby,
						// including the one who clicked.
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						// Reached only when world is a client level. The advancement check has
						// already required a server player, so this branch plays the sound locally
						// only.
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					// Clears the player's upgrade flag and syncs it before any items are taken.
					// The flag therefore ends up false even if a slot step below does nothing.
					boolean _setval = false;
					// The upgrade flag lives in the entity's PLAYER_VARIABLES attachment, so it
					// belongs to the clicking player rather than to the menu or its block. getData
					// is called afresh for the write and again for the sync mark.
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					// The mark comes after the write, so whatever sync it triggers carries the
					// cleared value.
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Consumes one blade from slot 0. broadcastChanges pushes the slot update to the
				// client so the screen matches the server.
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					// Slot.remove(1) splits off a single item. With three SAPPHIRE_BLADE items
					// stacked in slot 0, two stay behind after this line.
					_player.containerMenu.broadcastChanges();
				}
				// Consumes one ingredient from slot 1. It is the same pattern as slot 0, with a
				// separate broadcast.
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					// Only one ingredient is used per click. Five lapis lazuli become four, and
					// the rest wait for later clicks once slot 2 has been emptied.
					_player.containerMenu.broadcastChanges();
				}
				// A negative amount subtracts levels. This tier costs 10, so a player at exactly
				// 30 keeps 20.
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -10);
				{
					// The result is always a single fresh stack, set into the empty slot 2.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_2.get()).copy();
					// new ItemStack(item) already holds one item and copy() keeps that count, so
					// setCount(1) only restates it. A larger output count would be set here.
					_setstack.setCount(1);
					// Output is written only after both inputs are consumed and the levels are
					// taken. A caller that stops halfway through would leave the inputs gone with
					// no output.
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						// From this broadcast on, slot 2 is occupied, so the guard at the top of
						// execute turns away every later click until the player takes the blade
						// out.
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// Tier 2: SAPPHIRE_BLADE_2 plus DARKSTONE, gated on "lightning:underdog". It costs 15
			// levels and yields SAPPHIRE_BLADE_3. The sound, flag, consume and output steps match
			// tier 1.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_2.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModBlocks.DARKSTONE.get().asItem()
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:underdog"))).isDone()) {
				// isDone in the condition above is true only once every criterion of that
				// advancement is complete for this player. getOrStartProgress starts tracking for
				// a player with no progress yet, and such progress reports not done.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// BlockPos.containing floors each coordinate, so a click at x = 10.7, z =
						// -0.5 plays at block x 10, z -1. The sound is placed at the caller's
						// coordinates, which need not be where the player stands.
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						// The final false turns off the distance delay, so the client hears the
						// sound at once. Volume and pitch 1 match the server-side call.
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					// The flag is written as false even when it already is false, and the sync
					// mark is raised either way.
					boolean _setval = false;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Removes one SAPPHIRE_BLADE_2. The item test that chose this branch ignores
				// count, so a stack of any size qualifies and loses exactly one.
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				// Removes one DARKSTONE item. The condition compared it through
				// DARKSTONE.get().asItem(), the block's item form, because slots hold items, not
				// blocks.
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				// Cost rises by 5 per tier up to tier 5, then stays at 30 for every later recipe.
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -15);
				{
					// Worked cost for tier 2: a player at 32 levels pays 15 above and keeps 17,
					// and one at the minimum 30 keeps 15.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_3.get()).copy();
					_setstack.setCount(1);
					// Slot 2 is still empty at this write. The top guard ensured it, and no other
					// branch of this call can have filled it, since each recipe needs a different
					// blade and ingredient pair.
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						// Each upgrade broadcasts three times, once after each slot change, and
						// each call pushes whatever has changed since the previous one.
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// Tier 3: SAPPHIRE_BLADE_3 plus ECHO_STONE, gated on "lightning:traveler_sword". It
			// costs 20 levels and yields SAPPHIRE_BLADE_4.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_3.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModBlocks.ECHO_STONE.get().asItem()
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:traveler_sword"))).isDone()) {
				// Tier 3 gets here only with an ECHO_STONE block item in slot 1 and traveler_sword
				// done. The sound then takes the same server or client split as the tiers before
				// it.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					boolean _setval = false;
					// Writes false for tier 3. No branch in this method ever sets the flag to
					// true.
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// One SAPPHIRE_BLADE_3 leaves slot 0. If it was the last one, slot 0 turns empty
				// and no longer matches any recipe.
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				// Tier 3 charges 20 levels, so 30 becomes 10 and 47 becomes 27.
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -20);
				{
					// SAPPHIRE_BLADE_4 is the slot 0 input of the echo shard recipe that follows.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_4.get()).copy();
					_setstack.setCount(1);
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// Tier 4: SAPPHIRE_BLADE_4 plus an echo shard, gated on "lightning:alien_slayer". It
			// costs 25 levels and yields SAPPHIRE_BLADE_5.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_4.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == Items.ECHO_SHARD
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:alien_slayer"))).isDone()) {
				// The echo shard is matched by item identity alone, so a renamed shard, or one
				// carrying other components, still qualifies.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					boolean _setval = false;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Removes one SAPPHIRE_BLADE_4 from slot 0, even when several are stacked there.
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				// Tier 4 charges 25 levels, so a player at 30 is left with 5.
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -25);
				{
					// The result is built from scratch, so enchantments, damage or a custom name
					// on the consumed blade are not carried over to SAPPHIRE_BLADE_5.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_5.get()).copy();
					_setstack.setCount(1);
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// Tier 5: SAPPHIRE_BLADE_5 plus a fire charge, gated on "lightning:traveler_sword_2".
			// It costs 30 levels and yields SAPPHIRE_BLADE_6. From here on every tier costs the
			// full 30 the entry check guarantees.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_5.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == Items.FIRE_CHARGE
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:traveler_sword_2"))).isDone()) {
				// The fire charge in slot 1, like every ingredient, is checked for item type only,
				// not for count.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					boolean _setval = false;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				// Tier 5 charges 30 levels: a player at exactly 30 reaches level 0, and one at 36
				// keeps 6.
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -30);
				{
					// SAPPHIRE_BLADE_6 is the input of the diamond recipe that follows.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_6.get()).copy();
					_setstack.setCount(1);
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// SAPPHIRE_BLADE_6 plus a diamond, gated on "lightning:seapower", yields
			// SAPPHIRE_BLADE_7.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_6.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == Items.DIAMOND
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:seapower"))).isDone()) {
				// The seapower gate goes through the same ServerPlayer and ServerLevel chain as
				// every tier, so a client-side call never gets this far.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					boolean _setval = false;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// One SAPPHIRE_BLADE_6 is taken here, and the diamond in the next block.
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				// Another 30-level charge, so 41 levels become 11.
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -30);
				{
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_7.get()).copy();
					_setstack.setCount(1);
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// SAPPHIRE_BLADE_7 plus blue ice, gated on "lightning:wind_power", yields
			// SAPPHIRE_BLADE_8.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_7.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == Blocks.BLUE_ICE.asItem()
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:wind_power"))).isDone()) {
				// The blue ice test above compares with Blocks.BLUE_ICE.asItem(), the vanilla
				// block's item form, because a slot holds items, not blocks.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					boolean _setval = false;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				// Same 30-level cost. A player at 60 drops to 30 and still passes the entry check
				// for another upgrade on the next click.
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -30);
				{
					// SAPPHIRE_BLADE_8 is the shared slot 0 input of the netherite, prismarine and
					// amethyst branches below.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_8.get()).copy();
					_setstack.setCount(1);
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// SAPPHIRE_BLADE_8 is the input for three recipes, and the slot 1 ingredient picks
			// which one. Netherite scrap here, with "lightning:sharp_edge", yields
			// SAPPHIRE_BLADE_9. Only one ingredient can be in slot 1, so at most one of the three
			// matches.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_8.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == Items.NETHERITE_SCRAP
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:sharp_edge"))).isDone()) {
				// Netherite scrap selects this branch among the SAPPHIRE_BLADE_8 recipes, and it
				// is the only one of them gated on sharp_edge rather than sharper_edge.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					boolean _setval = false;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Only one SAPPHIRE_BLADE_8 is consumed, even though three recipes accept it.
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -30);
				{
					// SAPPHIRE_BLADE_9 is matched only in slot 0, so the player has to move it out
					// of slot 2 before the last branch can upgrade it.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_9.get()).copy();
					_setstack.setCount(1);
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// SAPPHIRE_BLADE_8 plus prismarine crystals, gated on "lightning:sharper_edge", yields
			// SAPPHIRE_BLADE_93. It shares that advancement with the amethyst recipe below.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_8.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == Items.PRISMARINE_CRYSTALS
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:sharper_edge"))).isDone()) {
				// Reached with prismarine crystals in slot 1. This path needs sharper_edge, so a
				// player who has only sharp_edge can take the netherite path but not this one.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					boolean _setval = false;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -30);
				{
					// SAPPHIRE_BLADE_93 is the slot 0 input of the ghast tear branch right below.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_93.get()).copy();
					_setstack.setCount(1);
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// SAPPHIRE_BLADE_93 plus a ghast tear, gated on "lightning:master_pace", yields
			// SAPPHIRE_BLADE_103. Ghast tear is also the ingredient for the SAPPHIRE_BLADE_9
			// recipe. The blade in slot 0 and the advancement tell the two apart.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_93.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == Items.GHAST_TEAR
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:master_pace"))).isDone()) {
				// master_pace is checked only on this path, after the same slot and server tests
				// as every other branch.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					boolean _setval = false;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				// Charges 30 levels, like every branch from tier 5 on.
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -30);
				{
					// No branch in this method takes SAPPHIRE_BLADE_103 as slot 0 input, so this
					// line of upgrades ends here.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_103.get()).copy();
					_setstack.setCount(1);
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// SAPPHIRE_BLADE_8 plus an amethyst shard, gated on "lightning:sharper_edge", yields
			// SAPPHIRE_BLADE_92.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_8.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == Items.AMETHYST_SHARD
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:sharper_edge"))).isDone()) {
				// Once sharper_edge is done, the ingredient alone picks between SAPPHIRE_BLADE_93
				// and SAPPHIRE_BLADE_92: prismarine crystals for one, an amethyst shard for the
				// other.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					boolean _setval = false;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -30);
				{
					// SAPPHIRE_BLADE_92 is the input of the compressed deepslate fragment branch
					// next.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_92.get()).copy();
					_setstack.setCount(1);
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// SAPPHIRE_BLADE_92 plus COMPRESSED_DEEPSLATE_FRAGMENT, gated on "lightning:toughest",
			// yields SAPPHIRE_BLADE_102.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_92.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.COMPRESSED_DEEPSLATE_FRAGMENT.get()
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:toughest"))).isDone()) {
				// COMPRESSED_DEEPSLATE_FRAGMENT is a mod item read through its registry holder's
				// get(), unlike the vanilla Items constants the other ingredient tests use.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					boolean _setval = false;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				// One fragment leaves slot 1, and any others stay for later clicks.
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -30);
				{
					// As with SAPPHIRE_BLADE_103, no branch here takes SAPPHIRE_BLADE_102 as
					// input.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_102.get()).copy();
					_setstack.setCount(1);
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// SAPPHIRE_BLADE_9 plus a ghast tear, gated on "lightning:master_sword", yields
			// SAPPHIRE_BLADE_10. It runs last, so any earlier branch in this call has already
			// changed slots 0 and 1 before this check reads them.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getItem() == LightningModItems.SAPPHIRE_BLADE_9.get()
					&& (entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor ? ((LightningModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1).getItem() : ItemStack.EMPTY)
					.getItem() == Items.GHAST_TEAR
					&& entity instanceof ServerPlayer _plrAdv && _plrAdv.level() instanceof ServerLevel
					&& _plrAdv.getAdvancements().getOrStartProgress(_plrAdv.level().getServer().getAdvancements().get(Identifier.parse("lightning:master_sword"))).isDone()) {
				// master_sword gates this last step. A player who took the prismarine path holds
				// SAPPHIRE_BLADE_93 instead, which never reaches this branch.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("lightning:sword.upgrade")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
				{
					boolean _setval = false;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).upgrade = _setval;
					entity.getData(LightningModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
					((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				// The last 30-level charge. After it the level-gated block closes, and the method
				// returns with no further step.
				if (entity instanceof Player _player)
					_player.giveExperienceLevels((int) -30);
				{
					// No branch takes SAPPHIRE_BLADE_10 as input, so the netherite path ends with
					// this blade.
					ItemStack _setstack = new ItemStack(LightningModItems.SAPPHIRE_BLADE_10.get()).copy();
					_setstack.setCount(1);
					if (entity instanceof Player _player && _player.containerMenu instanceof LightningModMenus.MenuAccessor) {
						((LightningModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2).set(_setstack);
						// A successful upgrade ends without any message, and so does a click at 30
						// levels or more that matches no recipe. Only the else branch below sends
						// text.
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		} else {
			{
				// Reached for any entity under 30 levels, whatever the slots hold. An empty menu
				// click therefore still shows the message.
				Entity _ent = entity;
				// The command runs only on the server. The source uses permission level 4 so
				// /title is allowed, and @s resolves to this entity. CommandSource.NULL discards
				// the command's own output, so the player sees only the action-bar text.
				if (!_ent.level().isClientSide() && _ent.getServer() != null)
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, LevelBasedPermissionSet.OWNER,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"title @s actionbar \"Not enough xp.\"");
			}
		}
	}
}
