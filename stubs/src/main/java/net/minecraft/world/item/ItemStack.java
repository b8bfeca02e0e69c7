// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.capabilities.ItemCapability;
import com.mojang.serialization.Codec;

// A stack: item, count and its data components (damage, custom data, contents, enchantments ...).
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	public static final Codec<ItemStack> OPTIONAL_CODEC = Codec.of(ItemStack::save, tag -> parse((CompoundTag) tag));
	private final Item item;
	private int count;
	private Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public ItemStack copy() {
		return isEmpty() ? EMPTY : copyWithCount(count);
	}

	/**
	 * An empty stack still gets a fresh copy here, while Minecraft returns EMPTY for an empty
	 * stack.
	 */
	public ItemStack copyWithCount(int count) {
		ItemStack copy = new ItemStack(item, count);
		copy.components = new LinkedHashMap<>(components);
		return copy;
	}

	public ItemStack split(int amount) {
		ItemStack part = copyWithCount(Math.min(amount, count));
		shrink(part.count);
		return part;
	}

	public boolean is(Item item) {
		return getItem() == item;
	}

	public boolean is(TagKey<Item> tag) {
		return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag);
	}

	/**
	 * This reads only the item's default, so a max stack size component set on the stack is
	 * ignored here; Minecraft reads that component.
	 */
	public int getMaxStackSize() {
		return getItem().getDefaultMaxStackSize();
	}

	public boolean isStackable() {
		return getMaxStackSize() > 1;
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && (a.isEmpty() || a.components.equals(b.components));
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		T value = get(type);
		return value != null ? value : fallback;
	}

	public <T> void set(DataComponentType<T> type, @Nullable T value) {
		if (value == null)
			components.remove(type);
		else
			components.put(type, value);
	}

	public Component getHoverName() {
		Component name = get(DataComponents.CUSTOM_NAME);
		return name != null ? name : Component.translatable(getItem().getDescriptionId());
	}

	/**
	 * This gives a plain literal of the bracketed name, with no rarity colour, hover text or
	 * style, unlike Minecraft's display name.
	 */
	public Component getDisplayName() {
		return Component.literal("[" + getHoverName().getString() + "]");
	}

	public int getDamageValue() {
		return getOrDefault(DataComponents.DAMAGE, 0);
	}

	/**
	 * The damage is only floored at zero here, while Minecraft also caps it at the stack's maximum
	 * damage.
	 */
	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, Math.max(0, damage));
	}

	// Wears the stack by amount; at its durability it breaks: onBreak is told and one is used up.
	public void hurtAndBreak(int amount, ServerLevel level, @Nullable ServerPlayer player, Consumer<Item> onBreak) {
		// The player is not read, so a creative player's stack still wears, and no enchantment
		// changes the amount, unlike Minecraft.
		int maxDamage = getItem().properties.maxDamage;
		if (maxDamage == 0)
			return;
		setDamageValue(getDamageValue() + amount);
		if (getDamageValue() >= maxDamage) {
			Item broken = getItem();
			shrink(1);
			onBreak.accept(broken);
		}
	}

	public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
		return getOrDefault(DataComponents.ENCHANTMENTS, Map.<Holder<Enchantment>, Integer>of()).getOrDefault(enchantment, 0);
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>(getOrDefault(DataComponents.ENCHANTMENTS, Map.<Holder<Enchantment>, Integer>of()));
		enchantments.merge(enchantment, level, Math::max);
		set(DataComponents.ENCHANTMENTS, enchantments);
	}

	@Nullable
	public <T, C> T getCapability(ItemCapability<T, C> capability, C context) {
		return capability.getCapability(this, context);
	}

	// Components with a codec are saved by name under "components".
	@SuppressWarnings("unchecked")
	private CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		if (!isEmpty()) {
			tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
			tag.putInt("count", count);
			CompoundTag saved = new CompoundTag();
			components.forEach((type, value) -> {
				if (type.codec() != null)
					saved.put(type.name(), ((Codec<Object>) type.codec()).encodeTag(value).getOrThrow());
			});
			if (!saved.isEmpty())
				tag.put("components", saved);
		}
		return tag;
	}

	@SuppressWarnings("unchecked")
	private static ItemStack parse(CompoundTag tag) {
		Item item = tag.getString("id").map(id -> BuiltInRegistries.ITEM.getValue(Identifier.parse(id))).orElse(null);
		if (item == null)
			return EMPTY;
		ItemStack stack = new ItemStack(item, tag.getIntOr("count", 1));
		CompoundTag saved = tag.getCompoundOrEmpty("components");
		for (DataComponentType<?> type : DataComponents.ALL)
			if (saved.contains(type.name()))
				stack.components.put(type, ((Codec<Object>) type.codec()).decodeTag(saved.get(type.name())).getOrThrow());
		return stack;
	}

	@Override
	public String toString() {
		return getCount() + " " + BuiltInRegistries.ITEM.getKey(getItem());
	}
}
