// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

// Builds the client's menu from the bytes the server wrote when it opened the menu.
public class MenuType<T extends AbstractContainerMenu> {
	public interface Factory<T> {
		T create(int id, Inventory inventory, RegistryFriendlyByteBuf extraData);
	}

	private final Factory<T> factory;

	public MenuType(Factory<T> factory) {
		this.factory = factory;
	}

	public T create(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		return factory.create(id, inventory, extraData);
	}
}
