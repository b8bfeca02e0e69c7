// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;

public class EnchantmentEffectComponents {
	public static final DataComponentType<Boolean> PREVENT_EQUIPMENT_DROP = new DataComponentType<>("minecraft:prevent_equipment_drop", null);
}
