/*
 * Defines a non-stacking item whose tooltip text and per-tick behaviour both come from procedures.
 * The tooltip adds the procedure's string one line at a time. Every server inventory tick, in any
 * slot, passes the holder and its position on to the tick procedure.
 */
package net.mcreator.lightning.item;

import java.util.function.Consumer;

import net.mcreator.lightning.procedures.ItemBubbleItemInInventoryTickProcedure;
import net.mcreator.lightning.procedures.ItemBubbleSpecialInformationProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class ItemBubbleItem extends Item {
	public ItemBubbleItem(Item.Properties properties) {
		// One bubble per slot, so its contents belong to a single stack.
		super(properties.stacksTo(1));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
		// A literal component does not break lines, so the text is split on newlines and each part
		// is added as its own tooltip line. An empty string still yields one empty line, because
		// "".split("\n") returns a single element.
		for (String line : ItemBubbleSpecialInformationProcedure.execute(itemstack).split("\n"))
			componentConsumer.accept(Component.literal(line));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot slot) {
		super.inventoryTick(itemstack, world, entity, slot);
		// There is no slot check here, so this runs for the bubble in any slot of the holder,
		// using the holder's current coordinates.
		ItemBubbleItemInInventoryTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
	}
}
