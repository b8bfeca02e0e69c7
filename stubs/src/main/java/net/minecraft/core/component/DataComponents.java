// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.core.component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.enchantment.Enchantment;
import com.mojang.serialization.Codec;

public class DataComponents {
	public static final List<DataComponentType<?>> ALL = new ArrayList<>();
	public static final DataComponentType<CustomData> CUSTOM_DATA = register("custom_data", CustomData.CODEC);
	public static final DataComponentType<ItemContainerContents> CONTAINER = register("container", ItemContainerContents.CODEC);
	public static final DataComponentType<Integer> DAMAGE = register("damage", Codec.of(IntTag::valueOf, tag -> ((NumericTag) tag).box().intValue()));
	public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", null);
	public static final DataComponentType<FoodProperties> FOOD = register("food", null);
	public static final DataComponentType<Map<Holder<Enchantment>, Integer>> ENCHANTMENTS = register("enchantments", null);

	private static <T> DataComponentType<T> register(String name, Codec<T> codec) {
		DataComponentType<T> type = new DataComponentType<>("minecraft:" + name, codec);
		if (codec != null)
			ALL.add(type);
		return type;
	}
}
