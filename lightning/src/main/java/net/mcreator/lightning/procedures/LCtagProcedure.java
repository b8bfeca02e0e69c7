/*
 * On a main-hand entity right-click with a plain locator disc whose "ready" custom-data flag is
 * true, marks a target whose "mark" entry is empty or holds the sentinel that LCtag2Procedure
 * writes. The mark is the held stack's display string. Then stores a locator disc 2 carrying the
 * bracket-stripped name in the player-variables slot ld, places a one-item copy in the main hand
 * and sets "ready" false on it. The full display string kept in the mark is what LCtag2Procedure
 * and LocatorDisc2ItemInHandTickProcedure compare with the held disc's display string.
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
 * Right-clicking an unmarked entity with a ready locator disc marks it with the disc's name,
 * then swaps the disc for a locator disc 2 with the same name.
 */
@EventBusSubscriber
public class LCtagProcedure {

	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event can be raised for each hand; acting only on the main hand keeps a
		// single click to one swap.
		if (event.getHand() != InteractionHand.MAIN_HAND) {
			return;
		}
		execute(event, event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point without an event for callers outside the event bus.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null) {
			return;
		}
		// Any other non-empty mark is refused, so a disc cannot overwrite an existing mark.
		// Example: a mark of "" or the sentinel passes, while "[Beta]" fails.
		if ((sourceentity instanceof LivingEntity livingHeld ? livingHeld.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == LightningModItems.LOCATOR_DISC.get()
				&& ((sourceentity instanceof LivingEntity livingHeld ? livingHeld.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getBooleanOr("ready", false)
						&& (entity.getPersistentData().getStringOr("mark", "").equals("")
								|| entity.getPersistentData().getStringOr("mark", "")
										.equals("13u8neu81o2lsujn98usnshi182hsc1u8sunzs2h")))) {
			// Stores the unstripped string, for example "[Alpha]", in the same
			// getDisplayName().getString() form that later comparisons read.
			entity.getPersistentData().putString("mark",
					(sourceentity instanceof LivingEntity livingName ? livingName.getMainHandItem() : ItemStack.EMPTY)
							.getDisplayName().getString());
			{
				LightningModVariables.PlayerVariables _vars = sourceentity
						.getData(LightningModVariables.PLAYER_VARIABLES);
				// Replaces whatever ld held before with a fresh locator disc 2; the name is
				// applied in the next step.
				_vars.ld = new ItemStack(LightningModItems.LOCATOR_DISC_2.get()).copy();
				_vars.markSyncDirty();
			}
			sourceentity.getData(LightningModVariables.PLAYER_VARIABLES).ld.set(DataComponents.CUSTOM_NAME,
					Component.literal(
							(sourceentity instanceof LivingEntity livingName
									? livingName.getMainHandItem()
									: ItemStack.EMPTY).getDisplayName().getString()
									.replace("[", "").replace("]", "")));
			// Only living sources receive the new disc, and the item test above already excludes
			// every other kind of entity.
			if (sourceentity instanceof LivingEntity livingEntity) {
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
				// Clears the flag on the disc just placed in the hand. LCtag2Procedure handles the
				// same event and, seeing ready false, cannot undo the mark straight away.
				CustomData.update(DataComponents.CUSTOM_DATA, sourceentity instanceof LivingEntity livingUpdate
						? livingUpdate.getMainHandItem() : ItemStack.EMPTY, _tag -> _tag.putBoolean(tag, flag));
			}
		}
	}
}
