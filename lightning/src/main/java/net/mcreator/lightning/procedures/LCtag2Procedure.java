/*
 * On a main-hand entity right-click, tests the held stack three ways: it must be the locator disc
 * 2 item, its display string must equal the target's "mark" entry, and its "ready" custom-data
 * flag must be true. If all three hold, writes a fixed sentinel string into the target's mark and
 * stores a plain locator disc named after the held one in the player-variables slot ld. It then
 * puts a one-item copy of that disc in the main hand and clears "ready" on it. LCtagProcedure does
 * the reverse swap and treats this sentinel as unmarked, so the two handlers pass a disc back and
 * forth between marking and unmarking.
 */
package net.mcreator.lightning.procedures;

import javax.annotation.Nullable;

import net.mcreator.lightning.init.LightningModItems;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Right-clicking an entity marked with the held locator disc 2's name clears the mark,
 * then swaps the disc back to a plain locator disc with the same name.
 */
@EventBusSubscriber
public class LCtag2Procedure {

	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event can be raised for each hand, so returning on the off hand stops one
		// click from running the swap twice.
		if (event.getHand() != InteractionHand.MAIN_HAND) {
			return;
		}
		execute(event, event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers outside the event bus; it passes null as the event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null) {
			return;
		}
		// A non-living source yields ItemStack.EMPTY, which fails the item test, so only living
		// entities get past this check. Example: a disc whose display string is "[Alpha]" matches
		// only a target whose mark is exactly "[Alpha]".
		if ((sourceentity instanceof LivingEntity livingHeld ? livingHeld.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == LightningModItems.LOCATOR_DISC_2.get()
				&& (sourceentity instanceof LivingEntity livingHeld ? livingHeld.getMainHandItem() : ItemStack.EMPTY)
						.getDisplayName().getString().equals(entity.getPersistentData().getStringOr("mark", ""))
				&& (sourceentity instanceof LivingEntity livingHeld ? livingHeld.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getBooleanOr("ready", false)) {
			// The mark is overwritten with the sentinel rather than removed, and LCtagProcedure
			// accepts this exact value the same way it accepts an empty mark.
			entity.getPersistentData().putString("mark", "13u8neu81o2lsujn98usnshi182hsc1u8sunzs2h");
			{
				LightningModVariables.PlayerVariables _vars = sourceentity
						.getData(LightningModVariables.PLAYER_VARIABLES);
				// The stored stack starts new and unnamed; the next step adds the name to this
				// stored copy.
				_vars.ld = new ItemStack(LightningModItems.LOCATOR_DISC.get()).copy();
				_vars.markSyncDirty();
			}
			// Square brackets are removed before the string becomes a custom name, so "[Alpha]"
			// becomes "Alpha" and a bracketed display string is not wrapped again on each swap.
			sourceentity.getData(LightningModVariables.PLAYER_VARIABLES).ld.set(DataComponents.CUSTOM_NAME,
					Component.literal(
							(sourceentity instanceof LivingEntity livingName
									? livingName.getMainHandItem()
									: ItemStack.EMPTY).getDisplayName().getString()
									.replace("[", "").replace("]", "")));
			if (sourceentity instanceof LivingEntity livingEntity) {
				// The hand gets a copy with count 1, while ld stays in the player variables as its
				// own stack.
				ItemStack _setstack = sourceentity.getData(LightningModVariables.PLAYER_VARIABLES).ld.copy();
				_setstack.setCount(1);
				livingEntity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (livingEntity instanceof Player player) {
					player.getInventory().setChanged();
				}
			}
			{
				String tag = "ready";
				boolean flag = false;
				// This runs after setItemInHand, so it clears the flag on the newly placed disc.
				// LCtagProcedure receives the same event, finds ready false and cannot swap the
				// disc straight back.
				CustomData.update(DataComponents.CUSTOM_DATA, sourceentity instanceof LivingEntity livingUpdate
						? livingUpdate.getMainHandItem() : ItemStack.EMPTY, _tag -> _tag.putBoolean(tag, flag));
			}
		}
	}
}
