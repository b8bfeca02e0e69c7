/*
 * Defines a headlamp armor item whose only concrete form is the nested Helmet. It shares one
 * ArmorMaterial for durability, defence, repair items and the worn model. On each server inventory
 * tick the helmet runs its procedure, but only while it sits in the head slot.
 */
package net.mcreator.lightning.item;

import java.util.Map;

import net.mcreator.lightning.procedures.HeadlampHelmetTickEventProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public abstract class HeadlampItem extends Item {
	/**
	 * Only the helmet uses it: durability factor 15, 1 armor point, no toughness.
	 */
	public static final ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(15, Map.of(ArmorType.HELMET, 1), 9, SoundEvents.ARMOR_EQUIP_GENERIC, 0f, 0f,
			TagKey.create(Registries.ITEM, Identifier.parse("lightning:headlamp_repair_items")), ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("lightning:headlamp")));

	/**
	 * The private constructor limits subclasses to nested ones, such as Helmet.
	 */
	private HeadlampItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends HeadlampItem {
		public Helmet(Item.Properties properties) {
			// humanoidArmor applies the shared material for the helmet slot, which makes the item
			// wearable on the head.
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot slot) {
			super.inventoryTick(itemstack, world, entity, slot);
			// Runs only while worn on the head.
			if (slot == EquipmentSlot.HEAD)
				HeadlampHelmetTickEventProcedure.execute(world, entity, itemstack);
		}
	}
}
