// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

@SuppressWarnings("unchecked")
public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
		// Registering twice for one type replaces the earlier provider here; NeoForge keeps both
		// and asks them in order.
		capability.register(type, (ICapabilityProvider<BlockEntity, C, T>) provider);
	}

	public <T, C, E extends Entity> void registerEntity(EntityCapability<T, C> capability, EntityType<E> type, ICapabilityProvider<? super E, C, T> provider) {
		capability.register(type, (ICapabilityProvider<Entity, C, T>) provider);
	}

	public <T, C> void registerItem(ItemCapability<T, C> capability, ICapabilityProvider<ItemStack, C, T> provider, ItemLike... items) {
		for (ItemLike item : items)
			capability.register(item.asItem(), provider);
	}
}
