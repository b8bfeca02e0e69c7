// Stand-in host: does what the game and its mod loader do for a mod.
package host;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

// Loads the mod once per run: builds it with its mod bus, registers its subscribers and posts the
// loading events. Each start then runs a new integrated server and logs one player in.
public final class Launcher {
	private static IEventBus modBus;
	private static final List<Class<?>> modClasses = new ArrayList<>();
	private final Map<String, Map<String, CompoundTag>> saves;
	public MinecraftServer server;
	public ServerPlayer player;

	private Launcher(Map<String, Map<String, CompoundTag>> saves) {
		this.saves = saves;
		Minecraft.getInstance().level = null;
		Minecraft.getInstance().screen = null;
		server = new MinecraftServer(saves);
		Network.setServer(server);
		player = server.getPlayerList().placeNewPlayer("Player", saves.get("playerdata"));
	}

	/**
	 * Mods load only once per JVM, and each call then builds a new server on an empty save map
	 * held in memory, where the game reads a world folder from disk.
	 */
	public static synchronized Launcher start() {
		if (modBus == null)
			loadMod();
		return new Launcher(new HashMap<>());
	}

	public static IEventBus modBus() {
		return modBus;
	}

	// Saves the world and the player, then starts a new server on what was saved.
	public Launcher restart() {
		// The saves stay in the map in memory and are never written to disk as the game does.
		server.saveEverything();
		return new Launcher(saves);
	}

	/**
	 * The server and client tick one after the other on this thread, whereas the game runs the
	 * integrated server on a thread of its own.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			server.getPlayerList().getPlayers().forEach(Client::syncMenus);
			Minecraft.getInstance().tick();
		}
	}

	public static void main(String[] args) {
		Launcher launcher = start();
		Map<String, Integer> registered = new TreeMap<>();
		for (Registry<?> registry : BuiltInRegistries.all()) {
			long count = registry.keySet().stream().filter(id -> id.getNamespace().equals("lightning")).count();
			if (count > 0)
				registered.put(registry.key().location().toString(), (int) count);
		}
		System.out.println("Loaded mod classes: " + modClasses.stream().map(Class::getSimpleName).toList());
		registered.forEach((registry, count) -> System.out.println("Registered under lightning: " + count + " " + registry));
		launcher.tick(20);
		System.out.println("Server ran " + launcher.server.getTickCount() + " ticks with player " + launcher.player.getScoreboardName() + " in " + launcher.player.level().dimension().location());
	}

	private static void loadMod() {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		modBus = BusBuilder.builder().build();
		List<Class<?>> subscribers = new ArrayList<>();
		Class<?> modClass = null;
		// Only one @Mod class is kept, the last one found, while the mod loader constructs every
		// mod it finds.
		for (Class<?> c : scanClasses()) {
			if (c.isAnnotationPresent(Mod.class))
				modClass = c;
			if (c.isAnnotationPresent(EventBusSubscriber.class))
				subscribers.add(c);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class found");
		modClasses.add(modClass);
		modClasses.addAll(subscribers);
		construct(modClass, new ModContainer());
		subscribers.forEach(Launcher::registerSubscriber);
		NeoForgeRegistries.ATTACHMENT_TYPES.key();
		Blocks.AIR.defaultBlockState(); // the game's bootstrap registers the vanilla blocks first
		List<Registry<?>> registries = new ArrayList<>(BuiltInRegistries.all());
		registries.sort((a, b) -> Integer.compare(order(a), order(b)));
		registries.forEach(registry -> modBus.post(new RegisterEvent(registry)));
		try {
			DataLoader.load();
		} catch (Exception e) {
			throw new IllegalStateException("Data files failed to load", e);
		}
		Curios.load(modBus);
		// Common and client-only events are all posted in one process in this fixed order, whereas
		// the game posts client-only events only on the client.
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterRenderStateModifiersEvent());
		modBus.post(new RegisterParticleProvidersEvent());
		modBus.post(new RegisterColorHandlersEvent.BlockTintSources(Minecraft.getInstance().blockColors));
		modBus.post(new FMLClientSetupEvent());
		// the first resource reload: model layers baked, entity and curio renderers built
		Minecraft.getInstance().getEntityRenderDispatcher().createRenderers(Minecraft.getInstance().getEntityModels());
		CuriosRendererRegistry.load();
		for (CreativeModeTab tab : CreativeModeTabs.allTabs())
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab))));
		modBus.post(new RegisterMenuScreensEvent());
	}

	// As in the game: fluid types and fluids (buckets and liquid blocks need them), blocks, then
	// entity types (spawn eggs need them), then items, then the rest in the order the registries were made.
	private static int order(Registry<?> registry) {
		int i = List.of("fluid_type", "fluid", "block", "entity_type", "item").indexOf(registry.key().location().getPath());
		return i < 0 ? 5 : i;
	}

	private static void construct(Class<?> modClass, ModContainer container) {
		try {
			for (Constructor<?> constructor : modClass.getConstructors()) {
				Class<?>[] types = constructor.getParameterTypes();
				Object[] args = new Object[types.length];
				for (int i = 0; i < types.length; i++)
					args[i] = types[i] == IEventBus.class ? modBus : types[i] == ModContainer.class ? container : null;
				constructor.newInstance(args);
				return;
			}
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Mod constructor failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	// Mod-bus events go to the mod bus, the rest to the game bus.
	@SuppressWarnings("unchecked")
	private static void registerSubscriber(Class<?> subscriber) {
		// Every static one-parameter @SubscribeEvent method is added whatever sides the class's
		// @EventBusSubscriber names, while FML skips a class whose sides exclude the running one.
		for (Method method : subscriber.getDeclaredMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1)
				continue;
			Class<? extends Event> eventType = (Class<? extends Event>) method.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			method.setAccessible(true);
			bus.addListener(annotation.priority(), annotation.receiveCanceled(), (Class<Event>) eventType, event -> {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException runtime)
						throw runtime;
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	private static List<Class<?>> scanClasses() {
		List<Class<?>> classes = new ArrayList<>();
		try {
			for (Map.Entry<String, Path> file : files("", ".class")) {
				String name = file.getKey().replace('/', '.');
				if (name.startsWith("host.") || name.equals("module-info"))
					continue;
				try {
					classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
				} catch (ClassNotFoundException | LinkageError e) {
					// not a loadable class of this run
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}

	// The files of that suffix under a folder of the class path: each with its path in that folder
	// (with '/', without the suffix).
	static List<Map.Entry<String, Path>> files(String folder, String suffix) throws IOException, URISyntaxException {
		List<Map.Entry<String, Path>> found = new ArrayList<>();
		for (URL root : Collections.list(Launcher.class.getClassLoader().getResources(folder))) {
			if (!root.getProtocol().equals("file"))
				continue;
			Path dir = new File(root.toURI()).toPath();
			try (Stream<Path> files = Files.walk(dir)) {
				for (Path file : files.filter(f -> f.toString().endsWith(suffix)).toList()) {
					String name = dir.relativize(file).toString().replace(File.separatorChar, '/');
					found.add(Map.entry(name.substring(0, name.length() - suffix.length()), file));
				}
			}
		}
		return found;
	}
}
