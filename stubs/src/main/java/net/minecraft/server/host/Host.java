// Stand-in for Minecraft's API: Host, plain, for the stand-in host.
package net.minecraft.server.host;

import com.mojang.authlib.GameProfile;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The host's part of loading: finds the @Mod class and the @EventBusSubscriber classes among the
 * compiled classes under mc/sayda/creraces, constructs the mod with a mod bus, fires the loading
 * events in the loader's order, loads the configs, starts an integrated server with one world and
 * logs in one player, whose client side is Minecraft.getInstance(); then the world's data packs
 * (world/datapacks/NAME) load, their recipes go to the client and JEI starts.
 */
public class Host {
	public static final String MOD_PACKAGE = "mc/sayda/creraces";
	public static IEventBus modBus;
	public static MinecraftServer server;
	public static ServerPlayer player;
	public static Object mod;
	private static boolean started;

	public static synchronized void start() {
		if (started)
			return;
		started = true;
		try {
			load();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		startServer();
	}

	private static void load() throws Exception {
		BuiltInRegistries.bootStrap();
		modBus = new EventBus();
		FMLJavaModLoadingContext.get().modEventBus = modBus;
		ModList.get().loaded.add("creraces");
		List<Class<?>> classes = scan();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				mod = c.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> c : classes) {
			EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
			if (sub != null)
				(sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		}
		postWithWork(new FMLConstructModEvent());
		List<ResourceKey<? extends Registry<?>>> order = new ArrayList<>();
		order.add(Registries.BLOCK);
		order.add(Registries.ITEM);
		for (Registry<?> r : new ArrayList<>(BuiltInRegistries.REGISTRIES.values()))
			if (!order.contains(r.key()))
				order.add(r.key());
		for (ResourceKey<? extends Registry<?>> key : order)
			modBus.post(new RegisterEvent(key));
		postByName("net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent");
		modBus.post(new EntityAttributeModificationEvent());
		postByName("net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent");
		postWithWork(new FMLCommonSetupEvent());
		postWithWork(new FMLClientSetupEvent());
		postByName("net.neoforged.neoforge.client.event.RegisterMenuScreensEvent");
		postByName("net.neoforged.neoforge.client.event.EntityRenderersEvent$RegisterLayerDefinitions");
		postByName("net.neoforged.neoforge.client.event.EntityRenderersEvent$RegisterRenderers");
		postByName("net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent");
		postByName("net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent");
		modBus.post(new RegisterPayloadHandlersEvent());
		loadConfigs();
	}

	private static void postWithWork(ParallelDispatchEvent event) {
		modBus.post(event);
		event.runWork();
	}

	/**
	 * Posts a loading event that another part of the stand-in host defines, through its public
	 * no-argument constructor, then calls its hostDone() where it has one.
	 */
	public static void postByName(String className) {
		postByName(className, modBus);
	}

	public static void postByName(String className, IEventBus bus) {
		try {
			Class<?> c = Class.forName(className);
			Event event = (Event) c.getConstructor().newInstance();
			bus.post(event);
			for (Method m : c.getMethods())
				if (m.getName().equals("hostDone") && m.getParameterCount() == 0)
					m.invoke(event);
		} catch (ClassNotFoundException e) {
			// that part of the host is not there
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void loadConfigs() {
		for (ModLoadingContext.Registered r : ModLoadingContext.get().configs) {
			Path file = Path.of("config", r.fileName());
			// A missing file leaves the spec unloaded here, while NeoForge writes a file with the
			// defaults and loads that.
			if (Files.exists(file) && r.spec() instanceof ModConfigSpec spec)
				spec.load(file);
		}
	}

	private static void startServer() {
		server = new MinecraftServer();
		postByName("net.neoforged.neoforge.event.RegisterCommandsEvent", NeoForge.EVENT_BUS);
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes()), "Dev");
		Minecraft.getInstance().level = new ClientLevel(Level.OVERWORLD);
		player = new ServerPlayer(server, server.overworld(), profile);
		server.getPlayerList().placeNewPlayer(player);
		try {
			DataFiles.load(Path.of("world", "datapacks"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** One game tick on both sides: the server, then the client. */
	public static void tick() {
		server.tick();
		Minecraft.getInstance().tick();
		player = server.getPlayerList().getPlayer(player.getUUID());
	}

	/** The compiled classes of the mod, found on the class path. */
	static List<Class<?>> scan() throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Host.class.getClassLoader();
		Enumeration<URL> roots = loader.getResources(MOD_PACKAGE);
		while (roots.hasMoreElements()) {
			URL url = roots.nextElement();
			if (!url.getProtocol().equals("file"))
				continue;
			Path root = Path.of(url.toURI());
			Path base = root;
			for (String part : MOD_PACKAGE.split("/"))
				base = base.getParent();
			final Path top = base;
			try (Stream<Path> files = Files.walk(root)) {
				for (Path p : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					String name = top.relativize(p).toString().replace('/', '.').replace('\\', '.');
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
				}
			}
		}
		return classes;
	}
}
