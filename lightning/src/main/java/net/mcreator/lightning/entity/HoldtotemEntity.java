/*
 * Mob that carries its own 48-slot inventory and opens HoldingtotemguiMenu when a player interacts
 * with it. The custom slots are joined with the mob's hand and armour equipment into one combined
 * handler, which getCombinedInventory exposes. Opening the menu sends the same three values, the
 * player's block position, a zero byte and this entity's id, both to the server menu and to the
 * client. The custom slots are saved under their own key, reloaded from it, and dropped on death.
 * On the client, animationState0 runs from the first tick, and HoldtotemRenderer reads it to play
 * the rotation animation.
 */
package net.mcreator.lightning.entity;

import io.netty.buffer.Unpooled;

import net.mcreator.lightning.world.inventory.HoldingtotemguiMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.transfer.CombinedResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.neoforged.neoforge.transfer.item.LivingEntityEquipmentWrapper;

public class HoldtotemEntity extends PathfinderMob {
	/**
	 * HoldtotemRenderer reads this through the render state to drive the totem's rotation.
	 */
	public final AnimationState animationState0 = new AnimationState();

	public HoldtotemEntity(EntityType<HoldtotemEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// Only the client starts the state, since only rendering uses it; the condition is
			// always true, so it never stops.
			animationState0.animateWhen(true, this.tickCount);
		}
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Menus open only on the server; on the client this branch is skipped, yet the method
		// still returns SUCCESS.
		if (sourceentity instanceof ServerPlayer serverPlayer) {
			// NeoForge's openMenu builds the server menu through createMenu and sends the bytes
			// written by the second argument to the client, which builds its own menu from them.
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Holdtotem");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Fills a local buffer with the same fields, in the same order, as the client
					// data below, so the server-side menu is built from identical input.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(sourceentity.blockPosition());
					packetBuffer.writeByte(0);
					packetBuffer.writeVarInt(HoldtotemEntity.this.getId());
					return new HoldingtotemguiMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				// Must stay in the same order as the createMenu buffer (block position, byte 0,
				// entity id), or the client and server menus are built from different data.
				buf.writeBlockPos(sourceentity.blockPosition());
				buf.writeByte(0);
				buf.writeVarInt(this.getId());
			});
		}
		// The result of super is ignored; SUCCESS is returned on both sides, so the interaction
		// counts as handled and the hand swings.
		super.mobInteract(sourceentity, hand);
		return InteractionResult.SUCCESS;
	}

	// the 48 slots that HoldingtotemguiMenu binds
	private final ItemStacksResourceHandler inventory = new ItemStacksResourceHandler(48) {
		@Override
		protected int getCapacity(int index, ItemResource resource) {
			// Keeps the smaller of 64 and the base capacity: a base of 16 stays 16, and a base of
			// 99 becomes 64.
			return Math.min(64, super.getCapacity(index, resource));
		}
	};
	/**
	 * Declared after inventory, because field initializers run in order and inventory must already
	 * exist when this line builds the combined view.
	 */
	private final CombinedResourceHandler combined = new CombinedResourceHandler(inventory, LivingEntityEquipmentWrapper.of(this, EquipmentSlot.Type.HAND),
			LivingEntityEquipmentWrapper.of(this, EquipmentSlot.Type.HUMANOID_ARMOR));

	/**
	 * Always returns the same handler instance, so every change made through it reaches the custom
	 * slots or the mob's own equipment.
	 */
	public CombinedResourceHandler getCombinedInventory() {
		return combined;
	}

	@Override
	protected void dropEquipment(ServerLevel level) {
		// super drops the normal equipment; the loop then adds the 48 custom slots.
		super.dropEquipment(level);
		for (int i = 0; i < inventory.size(); i++) {
			ItemStack itemstack = ItemUtil.getStack(inventory, i);
			// Skips empty slots, and keeps back any stack whose enchantments carry the effect that
			// forbids equipment drops.
			if (!itemstack.isEmpty() && !EnchantmentHelper.has(itemstack, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
				this.spawnAtLocation(level, itemstack);
			}
		}
	}

	@Override
	public void addAdditionalSaveData(ValueOutput compound) {
		super.addAdditionalSaveData(compound);
		// Written under its own child key, apart from the fields super saves, so
		// readAdditionalSaveData can find it under the same name.
		this.inventory.serialize(compound.child("InventoryCustom"));
	}

	@Override
	public void readAdditionalSaveData(ValueInput compound) {
		super.readAdditionalSaveData(compound);
		// If the key is missing, every slot stays empty, as the constructor left it.
		compound.child("InventoryCustom").ifPresent(this.inventory::deserialize);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
