/*
 * Defines an axe-type item that runs a procedure each tick it is held in the main hand, passing
 * the holder's world and position.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.SapphireBlade10ToolInHandTickProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

public class SapphireBlade10Item extends AxeItem {
	/**
	 * Wooden-tier drops, 100 durability, mining speed 4, no extra attack damage, enchantability 2;
	 * repair items come from its own item tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 100, 4f, 0f, 2,
			TagKey.create(Registries.ITEM, Identifier.parse("lightning:sapphire_blade_10_repair_items")));

	public SapphireBlade10Item(Item.Properties properties) {
		// A plain material, damage 3, speed 1.6.
		super(TOOL_MATERIAL, 3f, -2.4f, properties);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot slot) {
		super.inventoryTick(itemstack, world, entity, slot);
		// == also copes with a null slot, which just fails the test, so off-hand, armour and plain
		// inventory slots never reach the procedure.
		if (slot == EquipmentSlot.MAINHAND)
			SapphireBlade10ToolInHandTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
