// Stand-in host: does what the game and its mod loader do for a mod.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;

// Keeps the client's level and player in step with the server's.
public final class Client {
	public static void join(ServerPlayer player) {
		Minecraft minecraft = Minecraft.getInstance();
		// a login (a new player id) or another dimension: a new level, sent the server's chunks
		if (minecraft.level == null || minecraft.level.dimension() != player.level().dimension() || minecraft.player.getId() != player.getId()) {
			minecraft.level = new ClientLevel(player.level().dimension());
			player.serverLevel().sendChunks(minecraft.level);
			player.level().getAllEntities().forEach(Client::entityAdded);
		}
		LocalPlayer local = new LocalPlayer(minecraft.level, player.getScoreboardName());
		local.gameMode = player.gameMode;
		addCopy(local, player, minecraft.level);
		minecraft.player = local;
	}

	// An entity added on the server gets a client copy, made by its type in the client level of its
	// dimension.
	public static void entityAdded(Entity entity) {
		ClientLevel level = Minecraft.getInstance().level;
		if (entity instanceof Player || level == null || level.dimension() != entity.level().dimension())
			return;
		addCopy(entity.getType().create(level), entity, level);
	}

	// A copy has its original's id, UUID and place, and reads its synched data.
	private static void addCopy(Entity copy, Entity original, ClientLevel level) {
		copy.setId(original.getId());
		copy.setUUID(original.getUUID());
		copy.shareSynchedData(original);
		follow(copy, original);
		level.addFreshEntity(copy);
	}

	// Each client tick the copies take the server's positions and motion, go when the server's
	// entity has gone, and tick (the client player is not ticked).
	public static void tickEntities() {
		ClientLevel level = Minecraft.getInstance().level;
		ServerLevel server = level == null || Network.server() == null ? null : Network.server().getLevel(level.dimension());
		if (server == null)
			return;
		for (Entity copy : level.getAllEntities()) {
			Entity original = server.getEntity(copy.getId());
			if (original == null || original.isRemoved()) {
				copy.discard();
				level.removeEntity(copy);
			} else {
				follow(copy, original);
				if (!(copy instanceof Player))
					copy.tick();
			}
		}
	}

	private static void follow(Entity copy, Entity original) {
		copy.setPos(original.getX(), original.getY(), original.getZ());
		copy.setDeltaMovement(original.getDeltaMovement());
		copy.setYRot(original.getYRot());
		copy.setXRot(original.getXRot());
	}

	// The client's side of opening a menu: its menu type builds the client menu from the server's
	// bytes, then the screen registered for that type opens.
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void openMenu(ServerPlayer player, Component title, RegistryFriendlyByteBuf extraData) {
		Minecraft minecraft = Minecraft.getInstance();
		LocalPlayer local = minecraft.player;
		AbstractContainerMenu menu = player.containerMenu.getType().create(player.containerMenu.containerId, local.getInventory(), extraData);
		local.containerMenu = menu;
		syncMenus(player);
		MenuScreens.create((MenuType) menu.getType(), minecraft, menu, title);
	}

	// The client's side of closing: back to the inventory menu; the screen's removal closes the
	// client menu.
	public static void closeMenu() {
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.player.containerMenu = minecraft.player.inventoryMenu;
		minecraft.setScreen(null);
	}

	// What the game sends as it changes: the player's inventory and the open menu's slots.
	public static void syncMenus(ServerPlayer player) {
		LocalPlayer local = Minecraft.getInstance().player;
		if (local == null || player == null)
			return;
		for (int i = 0; i < player.getInventory().getContainerSize(); i++)
			local.getInventory().setItem(i, player.getInventory().getItem(i).copy());
		local.getInventory().setSelectedSlot(player.getInventory().getSelectedSlot());
		if (local.containerMenu.containerId == player.containerMenu.containerId && local.containerMenu.slots.size() == player.containerMenu.slots.size())
			for (Slot slot : player.containerMenu.slots)
				local.containerMenu.slots.get(slot.index).set(slot.getItem().copy());
	}
}
