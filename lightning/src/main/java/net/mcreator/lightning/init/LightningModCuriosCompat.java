/*
 * Makes six of the mod's items wearable through Curios by registering, for each one, a factory
 * that wraps the stack being asked about in an anonymous ICurio. Each wrapper forwards the Curios
 * tick, equip and unequip callbacks to three procedure classes, passing the wearer taken from the
 * SlotContext. registerCapabilities carries no subscriber annotation, so it runs only when
 * something hands it the capabilities event.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.procedures.ClawBaubleIsEquippedProcedure;
import net.mcreator.lightning.procedures.ClawBaubleIsUnequippedProcedure;
import net.mcreator.lightning.procedures.ClawsWhileBaubleIsEquippedTickProcedure;
import net.mcreator.lightning.procedures.EeeBaubleIsEquippedProcedure;
import net.mcreator.lightning.procedures.EeeBaubleIsUnequippedProcedure;
import net.mcreator.lightning.procedures.EeeWhileBaubleIsEquippedTickProcedure;
import net.mcreator.lightning.procedures.HeadlampHelmetTickEventProcedure;
import net.mcreator.lightning.procedures.HeadlampbaubleBaubleIsEquippedProcedure;
import net.mcreator.lightning.procedures.HeadlampbaubleBaubleIsUnequippedProcedure;
import net.mcreator.lightning.procedures.MallotSlot2WhileBaubleIsEquippedTickProcedure;
import net.mcreator.lightning.procedures.MallotSlotBaubleIsUnequipped2Procedure;
import net.mcreator.lightning.procedures.MallotSlotBaubleIsUnequippedProcedure;
import net.mcreator.lightning.procedures.Tools2BaubleIsEquippedProcedure;
import net.mcreator.lightning.procedures.Tools2BaubleIsUnequippedProcedure;
import net.mcreator.lightning.procedures.Tools3WhileBaubleIsEquippedTickProcedure;
import net.mcreator.lightning.procedures.ToolsBaubleIsEquippedProcedure;
import net.mcreator.lightning.procedures.ToolsBaubleIsUnequippedProcedure;
import net.mcreator.lightning.procedures.ToolsWhileBaubleIsEquippedTickProcedure;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

/**
 * Gives six items the Curios item capability so they can be worn in Curios slots. Calling get() on
 * the item handles is fine here because capability registration runs after the item registry is
 * filled.
 */
public class LightningModCuriosCompat {
	/**
	 * Each registerItem call ties one factory to one item, which is given as the call's last
	 * argument. A fresh wrapper is built per lookup, and it holds no state beyond the captured
	 * stack.
	 */
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// A new ICurio wraps each ItemStack s on lookup, and the callbacks capture s, so the tick
		// procedures receive the exact stack Curios passed in. curioTick runs every tick while the
		// item is worn. onEquip and onUnequip run on slot changes, with the wearer taken from the
		// SlotContext.
		event.registerItem(CuriosCapability.ITEM, (s, ctx) -> new ICurio() {
			// Returns the captured stack, so Curios and every callback on this wrapper see the
			// same ItemStack instance.
			public ItemStack getStack() {
				return s;
			}

			@Override
			public void curioTick(SlotContext slotContext) {
				// The level and the wearer both come from slotContext.entity(), so the level is
				// always the wearer's current one.
				EeeWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().level(), slotContext.entity(), s);
			}

			@Override
			public void onEquip(SlotContext slotContext, ItemStack prevStack) {
				// prevStack is not passed on: the procedure learns only who equipped the item, not
				// which stack it replaced.
				EeeBaubleIsEquippedProcedure.execute(slotContext.entity());
			}

			@Override
			public void onUnequip(SlotContext slotContext, ItemStack newStack) {
				// newStack is likewise not passed on, so only the entity reaches the unequip
				// procedure.
				EeeBaubleIsUnequippedProcedure.execute(slotContext.entity());
			}
		}, LightningModItems.HAMMER_2.get());
		// This wrapper has the same shape as the one above, for HEADLAMP_ITEM; only the item and
		// its three procedure classes differ.
		event.registerItem(CuriosCapability.ITEM, (s, ctx) -> new ICurio() {
			public ItemStack getStack() {
				return s;
			}

			@Override
			public void curioTick(SlotContext slotContext) {
				HeadlampHelmetTickEventProcedure.execute(slotContext.entity().level(), slotContext.entity(), s);
			}

			@Override
			public void onEquip(SlotContext slotContext, ItemStack prevStack) {
				HeadlampbaubleBaubleIsEquippedProcedure.execute(slotContext.entity());
			}

			@Override
			public void onUnequip(SlotContext slotContext, ItemStack newStack) {
				HeadlampbaubleBaubleIsUnequippedProcedure.execute(slotContext.entity());
			}
		}, LightningModItems.HEADLAMP_ITEM.get());
		event.registerItem(CuriosCapability.ITEM, (s, ctx) -> new ICurio() {
			public ItemStack getStack() {
				return s;
			}

			@Override
			public void curioTick(SlotContext slotContext) {
				// Unlike the other tick procedures, this one receives no level, only the wearer
				// and the stack.
				ToolsWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity(), s);
			}

			@Override
			public void onEquip(SlotContext slotContext, ItemStack prevStack) {
				ToolsBaubleIsEquippedProcedure.execute(slotContext.entity());
			}

			@Override
			public void onUnequip(SlotContext slotContext, ItemStack newStack) {
				ToolsBaubleIsUnequippedProcedure.execute(slotContext.entity());
			}
		}, LightningModItems.TOOLBELT.get());
		// In the claw wrapper, equip and unequip each take only the wearer, while the tick also
		// gets the level and the captured stack.
		event.registerItem(CuriosCapability.ITEM, (s, ctx) -> new ICurio() {
			public ItemStack getStack() {
				return s;
			}

			@Override
			public void curioTick(SlotContext slotContext) {
				ClawsWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().level(), slotContext.entity(), s);
			}

			@Override
			public void onEquip(SlotContext slotContext, ItemStack prevStack) {
				ClawBaubleIsEquippedProcedure.execute(slotContext.entity());
			}

			@Override
			public void onUnequip(SlotContext slotContext, ItemStack newStack) {
				ClawBaubleIsUnequippedProcedure.execute(slotContext.entity());
			}
		}, LightningModItems.CLAW.get());
		// As in the other wrappers, the MALLOT equip and unequip callbacks pass only the wearer,
		// so those procedures never receive the stack itself.
		event.registerItem(CuriosCapability.ITEM, (s, ctx) -> new ICurio() {
			public ItemStack getStack() {
				return s;
			}

			@Override
			public void curioTick(SlotContext slotContext) {
				MallotSlot2WhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().level(), slotContext.entity(), s);
			}

			@Override
			public void onEquip(SlotContext slotContext, ItemStack prevStack) {
				MallotSlotBaubleIsUnequipped2Procedure.execute(slotContext.entity());
			}

			@Override
			public void onUnequip(SlotContext slotContext, ItemStack newStack) {
				MallotSlotBaubleIsUnequippedProcedure.execute(slotContext.entity());
			}
		}, LightningModItems.MALLOT.get());
		// TOOLBELT_2 gets its own wrapper and procedures, separate from TOOLBELT. Matching is by
		// item, so the two never share callbacks.
		event.registerItem(CuriosCapability.ITEM, (s, ctx) -> new ICurio() {
			public ItemStack getStack() {
				return s;
			}

			@Override
			public void curioTick(SlotContext slotContext) {
				// This call passes the same three arguments as most of the other tick calls:
				// level, wearer and captured stack.
				Tools3WhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().level(), slotContext.entity(), s);
			}

			@Override
			public void onEquip(SlotContext slotContext, ItemStack prevStack) {
				Tools2BaubleIsEquippedProcedure.execute(slotContext.entity());
			}

			@Override
			public void onUnequip(SlotContext slotContext, ItemStack newStack) {
				Tools2BaubleIsUnequippedProcedure.execute(slotContext.entity());
			}
		}, LightningModItems.TOOLBELT_2.get());
	}
}
