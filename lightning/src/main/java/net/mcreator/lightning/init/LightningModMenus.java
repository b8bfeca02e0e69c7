/*
 * Registers twelve menu types under the "lightning" namespace through a deferred register, and
 * defines MenuAccessor, a contract that menus can implement to hold named state. Each menu holder
 * is built from its menu class's constructor only once REGISTRY is attached to the mod bus.
 * MenuAccessor's default methods write a value into the implementer's state map and then push it
 * to the other side. From the server, it goes to that player's client. From the client, it goes to
 * the server, after the open screen is optionally refreshed. Reads use the same key format and
 * fall back to a supplied default.
 */
package net.mcreator.lightning.init;

import java.util.Map;

import net.mcreator.lightning.network.MenuStateUpdateMessage;
import net.mcreator.lightning.world.inventory.BiomeMenu;
import net.mcreator.lightning.world.inventory.BoxMenu;
import net.mcreator.lightning.world.inventory.CChestMenu;
import net.mcreator.lightning.world.inventory.HoldingtotemguiMenu;
import net.mcreator.lightning.world.inventory.LayerGuiMenu;
import net.mcreator.lightning.world.inventory.NshulkerMenu;
import net.mcreator.lightning.world.inventory.SapphireUpgradeMenu;
import net.mcreator.lightning.world.inventory.StatsMenu;
import net.mcreator.lightning.world.inventory.TickMenu;
import net.mcreator.lightning.world.inventory.ToolbeltguiMenu;
import net.mcreator.lightning.world.inventory.ZBarrelMenu;
import net.mcreator.lightning.world.inventory.ZgolemMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LightningModMenus {
	/**
	 * Entries exist only after REGISTRY is registered on the mod event bus; the ids below are
	 * namespaced "lightning".
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "lightning");
	/**
	 * IMenuTypeExtension.create takes a factory that also receives the extra buffer sent when the
	 * server opens the menu, so the client builds the same menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<StatsMenu>> STATS = REGISTRY.register("stats", () -> IMenuTypeExtension.create(StatsMenu::new));
	/**
	 * Every holder below follows the STATS pattern: an id such as "z_barrel" becomes
	 * lightning:z_barrel, and the holder resolves to its MenuType only after registration has run.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<HoldingtotemguiMenu>> HOLDINGTOTEMGUI = REGISTRY.register("holdingtotemgui", () -> IMenuTypeExtension.create(HoldingtotemguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TickMenu>> TICK = REGISTRY.register("tick", () -> IMenuTypeExtension.create(TickMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BoxMenu>> BOX = REGISTRY.register("box", () -> IMenuTypeExtension.create(BoxMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<LayerGuiMenu>> LAYER_GUI = REGISTRY.register("layer_gui", () -> IMenuTypeExtension.create(LayerGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SapphireUpgradeMenu>> SAPPHIRE_UPGRADE = REGISTRY.register("sapphire_upgrade", () -> IMenuTypeExtension.create(SapphireUpgradeMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ToolbeltguiMenu>> TOOLBELTGUI = REGISTRY.register("toolbeltgui", () -> IMenuTypeExtension.create(ToolbeltguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ZgolemMenu>> ZGOLEM = REGISTRY.register("zgolem", () -> IMenuTypeExtension.create(ZgolemMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ZBarrelMenu>> Z_BARREL = REGISTRY.register("z_barrel", () -> IMenuTypeExtension.create(ZBarrelMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CChestMenu>> C_CHEST = REGISTRY.register("c_chest", () -> IMenuTypeExtension.create(CChestMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NshulkerMenu>> NSHULKER = REGISTRY.register("nshulker", () -> IMenuTypeExtension.create(NshulkerMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BiomeMenu>> BIOME = REGISTRY.register("biome", () -> IMenuTypeExtension.create(BiomeMenu::new));

	/**
	 * Menu state is a map keyed "elementType:name", kept on both sides and synced by
	 * MenuStateUpdateMessage.
	 */
	public interface MenuAccessor {
		/**
		 * Must return the same live, mutable map on every call, because sendMenuStateUpdate stores
		 * into it and getMenuState reads from it; a fresh copy each time would lose every update.
		 */
		public Map<String, Object> getMenuState();

		public Map<Integer, Slot> getSlots();

		/**
		 * Stores the value locally before any network send, so a read on this side straight after
		 * the call sees the new value even when no packet goes out.
		 */
		@SuppressWarnings("unchecked")
		default void sendMenuStateUpdate(Player entity, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// For example, elementType 0 and name "text" give the key "0:text"; the reader in
			// getMenuState must build the same key.
			getMenuState().put(elementType + ":" + name, elementState);
			// A server player has the change sent to its own client, and no screen is touched on
			// this side; if the entity is neither a server player nor on the client side, only the
			// local map changes.
			if (entity instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (entity.level().isClientSide()) {
				// needClientUpdate false leaves the open screen as it is; the server is still
				// told.
				if (Minecraft.getInstance().screen instanceof LightningModScreens.ScreenAccessor screenAccessor && needClientUpdate)
					screenAccessor.updateMenuState(elementType, name, elementState);
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Returns defaultValue when nothing is stored under "elementType:name".
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				// Map.getOrDefault returns whatever is stored under the key, even null, so a
				// stored null comes back as null rather than defaultValue. For example, after
				// sendMenuStateUpdate(p, 0, "text", null, false), reading "0:text" yields null.
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
