// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.MenuProvider;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	// system messages sent to this player (chat and action bar)
	public final List<Component> messages = new ArrayList<>();
	// the recipes this player has unlocked
	public final Set<ResourceKey<Recipe<?>>> recipes = new HashSet<>();

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	private int containerCounter;

	// Builds the server menu, then the client builds its own from the same bytes.
	public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraData.accept(buffer);
		containerMenu = menu;
		host.Client.openMenu(this, provider.getDisplayName(), buffer);
	}

	public void openMenu(MenuProvider provider, BlockPos pos) {
		openMenu(provider, buf -> buf.writeBlockPos(pos));
	}

	@Override
	public void closeContainer() {
		host.Client.closeMenu();
		doCloseContainer();
	}

	// The game closes a menu that is no longer valid (its block gone, its entity dead).
	@Override
	public void tick() {
		super.tick();
		if (!containerMenu.stillValid(this))
			closeContainer();
	}

	public boolean hasDisconnected() {
		return false;
	}

	public void doCloseContainer() {
		containerMenu.removed(this);
		super.closeContainer();
	}

	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	public void sendSystemMessage(Component message) {
		sendSystemMessage(message, false);
	}

	public void sendSystemMessage(Component message, boolean overlay) {
		messages.add(message);
	}

	// Ids that no recipe file defines are skipped, as the game does.
	public void awardRecipesByKey(List<ResourceKey<Recipe<?>>> keys) {
		for (ResourceKey<Recipe<?>> key : keys)
			if (BuiltInRegistries.lookup(Registries.RECIPE).containsKey(key.location()))
				recipes.add(key);
	}
}
