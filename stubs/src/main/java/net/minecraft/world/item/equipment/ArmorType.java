// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item.equipment;

public enum ArmorType {
	HELMET(11);

	private final int unitDurability;

	ArmorType(int unitDurability) {
		this.unitDurability = unitDurability;
	}

	public int getDurability(int factor) {
		return unitDurability * factor;
	}
}
