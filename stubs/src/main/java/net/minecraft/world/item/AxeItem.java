// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item;

// A tool: its material gives it its durability.
public class AxeItem extends Item {
	public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties.durability(material.durability()));
	}
}
