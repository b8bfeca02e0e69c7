// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer.item;

import java.util.Arrays;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

// The entity's equipment slots of one type, in the order of EquipmentSlot.
public class LivingEntityEquipmentWrapper extends StackResourceHandler {
	private final LivingEntity entity;
	private final EquipmentSlot[] slots;

	private LivingEntityEquipmentWrapper(LivingEntity entity, EquipmentSlot.Type type) {
		this.entity = entity;
		this.slots = Arrays.stream(EquipmentSlot.values()).filter(slot -> slot.getType() == type).toArray(EquipmentSlot[]::new);
	}

	public static LivingEntityEquipmentWrapper of(LivingEntity entity, EquipmentSlot.Type type) {
		return new LivingEntityEquipmentWrapper(entity, type);
	}

	public int size() {
		return slots.length;
	}

	protected ItemStack get(int index) {
		return entity.getItemBySlot(slots[index]);
	}

	protected void put(int index, ItemStack stack) {
		entity.setItemSlot(slots[index], stack);
	}
}
