// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	public static final EntityType<Player> TYPE = new EntityType<>((type, level) -> null);
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private int attackStrengthTicker;
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public int experienceLevel;
	public int totalExperience;
	public AbstractContainerMenu containerMenu = inventoryMenu;
	// set by /gamemode; a player logs in in survival
	public String gameMode = "survival";

	protected Player(Level level, String name) {
		super(TYPE, level);
		this.name = name;
	}

	// The base attack speed of 4 charges a full blow in 5 ticks.
	public float getAttackStrengthScale(float partialTick) {
		return Math.min(1, (attackStrengthTicker + partialTick) / 5f);
	}

	public void resetAttackStrengthTicker() {
		attackStrengthTicker = 0;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	// On the server each stack ticks, with its slot when held or worn, in both item forms; then
	// the cooldowns count down.
	private void tickInventory() {
		if (level() instanceof ServerLevel level)
			for (int i = 0; i < inventory.getContainerSize(); i++) {
				ItemStack stack = inventory.getItem(i);
				EquipmentSlot worn = null;
				for (EquipmentSlot slot : EquipmentSlot.values())
					if (inventorySlot(slot) == i)
						worn = slot;
				if (!stack.isEmpty()) {
					stack.getItem().inventoryTick(stack, level, this, worn);
					stack.getItem().inventoryTick(stack, level, this, i, i == inventory.getSelectedSlot());
				}
			}
		cooldowns.tick();
	}

	public void giveExperiencePoints(int amount) {
		totalExperience += amount;
	}

	public boolean isCreative() {
		return gameMode.equals("creative");
	}

	public void giveExperienceLevels(int levels) {
		experienceLevel = Math.max(0, experienceLevel + levels);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	// A player's equipment is its inventory: the selected hotbar slot, the offhand, the armour.
	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return inventory.getItem(inventorySlot(slot));
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		inventory.setItem(inventorySlot(slot), stack);
	}

	private int inventorySlot(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedSlot() : slot == EquipmentSlot.OFFHAND ? Inventory.SLOT_OFFHAND : 34 + slot.ordinal();
	}

	// What a player drops waits 40 ticks before it can be picked up.
	public ItemEntity drop(ItemStack stack, boolean traceItem) {
		if (stack.isEmpty())
			return null;
		ItemEntity item = new ItemEntity(level(), getX(), getY() + 1.3, getZ(), stack);
		item.setPickUpDelay(40);
		level().addFreshEntity(item);
		return item;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1);
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	public String getScoreboardName() {
		return name;
	}

	@Override
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		super.tick();
		tickInventory();
		attackStrengthTicker++;
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
}
