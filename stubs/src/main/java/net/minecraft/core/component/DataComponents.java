// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.core.component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.enchantment.Enchantment;
import com.mojang.serialization.Codec;

public class DataComponents {
	public static final List<DataComponentType<?>> ALL = new ArrayList<>();
	public static final DataComponentType<CustomData> CUSTOM_DATA = register("custom_data", CustomData.CODEC);
	public static final DataComponentType<ItemContainerContents> CONTAINER = register("container", ItemContainerContents.CODEC);
	/**
	 * Negative damage decodes here; the game's codec rejects it.
	 */
	public static final DataComponentType<Integer> DAMAGE = register("damage", Codec.of(IntTag::valueOf, tag -> ((NumericTag) tag).box().intValue()));
	/**
	 * Saved as plain text and loaded back as a literal; the game keeps the full styled component.
	 */
	public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", Codec.of(name -> StringTag.valueOf(name.getString()), tag -> Component.literal(((StringTag) tag).value())));
	/**
	 * With no codec, food is left out of ALL; the game saves food with the stack.
	 */
	public static final DataComponentType<FoodProperties> FOOD = register("food", null);
	// Saved as enchantment id to level; the ids are looked up again on load.
	public static final DataComponentType<Map<Holder<Enchantment>, Integer>> ENCHANTMENTS = register("enchantments", Codec.of(enchantments -> {
		CompoundTag tag = new CompoundTag();
		enchantments.forEach((enchantment, level) -> tag.putInt(enchantment.unwrapKey().orElseThrow().location().toString(), level));
		return tag;
	}, tag -> {
		Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
		for (String id : ((CompoundTag) tag).keySet())
			enchantments.put(RegistryAccess.INSTANCE.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse(id))), ((CompoundTag) tag).getIntOr(id, 0));
		return enchantments;
	}));

	private static <T> DataComponentType<T> register(String name, Codec<T> codec) {
		DataComponentType<T> type = new DataComponentType<>("minecraft:" + name, codec);
		if (codec != null)
			ALL.add(type);
		return type;
	}
}
