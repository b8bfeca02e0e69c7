// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public static Item byBlock(Block block) {
		return BY_BLOCK.getOrDefault(block, Items.AIR);
	}

	public int getDefaultMaxStackSize() {
		return properties.maxStackSize;
	}

	public String getDescriptionId() {
		Identifier id = BuiltInRegistries.ITEM.getKey(this);
		return "item." + id.getNamespace() + "." + id.getPath();
	}

	/**
	 * Always passes here; in Minecraft a held food starts being eaten and a wearable item can be
	 * put on.
	 */
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
	}

	// The older form, still called with the inventory index and whether the slot is selected.
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
	}

	public boolean onEntitySwing(ItemStack stack, LivingEntity entity, InteractionHand hand) {
		return false;
	}

	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		return stack;
	}

	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return 0;
	}

	public ItemUseAnimation getUseAnimation(ItemStack stack) {
		return ItemUseAnimation.NONE;
	}

	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
	}

	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {
		};
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		EntityType<?> spawnEgg;

		public Properties stacksTo(int size) {
			maxStackSize = size;
			return this;
		}

		public Properties durability(int damage) {
			maxDamage = damage;
			maxStackSize = 1;
			return this;
		}

		/**
		 * Rarity, fire resistance and craft remainder are dropped here; Minecraft stores each on
		 * the item.
		 */
		public Properties rarity(Rarity rarity) {
			return this;
		}

		public Properties fireResistant() {
			return this;
		}

		public Properties craftRemainder(Item item) {
			return this;
		}

		/**
		 * Only durability is set here; Minecraft also gives the armour its defence and makes it
		 * equippable and repairable.
		 */
		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
			return durability(type.getDurability(material.durability()));
		}

		public Properties spawnEgg(EntityType<?> type) {
			spawnEgg = type;
			return this;
		}
	}
}
