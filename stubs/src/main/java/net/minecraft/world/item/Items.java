// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.material.Fluids;

public class Items {
	public static final Item AIR = register("air");
	public static final Item AMETHYST_SHARD = register("amethyst_shard");
	public static final Item BUCKET = register("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
	public static final Item CLOCK = register("clock");
	public static final Item DIAMOND = register("diamond");
	public static final Item ECHO_SHARD = register("echo_shard");
	public static final Item FIRE_CHARGE = register("fire_charge");
	public static final Item GHAST_TEAR = register("ghast_tear");
	public static final Item GLOWSTONE_DUST = register("glowstone_dust");
	public static final Item LAPIS_LAZULI = register("lapis_lazuli");
	public static final Item NETHERITE_SCRAP = register("netherite_scrap");
	public static final Item PRISMARINE_CRYSTALS = register("prismarine_crystals");
	public static final Item RECOVERY_COMPASS = register("recovery_compass");
	/**
	 * A plain item in this stub, so using it on a block places nothing, unlike Minecraft, where
	 * shulker box and torch are block items that place their block.
	 */
	public static final Item SHULKER_BOX = register("shulker_box");
	public static final Item TORCH = register("torch");

	static {
		// the game's own item tag data
		Registry.tagged(ItemTags.create(Identifier.withDefaultNamespace("shulker_boxes"))).add(Identifier.withDefaultNamespace("shulker_box"));
	}

	private static Item register(String name) {
		return register(name, new Item(new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), item);
		return item;
	}
}
