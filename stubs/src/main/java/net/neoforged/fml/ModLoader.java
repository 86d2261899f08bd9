// Stand-in for NeoForge 21.1 (not the real loader): only what the mod calls.
package net.neoforged.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Finds the @Mod class and the @EventBusSubscriber classes on the class path (outside the stand-in's packages),
 * registers their @SubscribeEvent static methods (mod-bus events on the mod bus, the rest on NeoForge.EVENT_BUS),
 * constructs the mod, then posts the loading events in the game's order. Runs once per JVM.
 */
public final class ModLoader {
	private static final String MOD = "Lnet/neoforged/fml/common/Mod;";
	private static final String SUBSCRIBER = "Lnet/neoforged/fml/common/EventBusSubscriber;";
	private static final List<String> NOT_MODS = List.of("net/minecraft/", "net/neoforged/", "com/mojang/", "standin/", "META-INF/");
	private static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
	private static boolean loaded;

	private ModLoader() {
	}

	public static synchronized void load(Dist dist) {
		if (loaded)
			return;
		loaded = true;
		NeoForge.EVENT_BUS.getClass();
		NeoForgeRegistries.ATTACHMENT_TYPES.size();
		List<Class<?>> mods = new ArrayList<>();
		List<Class<?>> subscribers = new ArrayList<>();
		for (String name : scan()) {
			Class<?> c = loadClass(name, false);
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && Arrays.asList(mod.dist()).contains(dist))
				mods.add(c);
			EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
			if (sub != null && Arrays.asList(sub.value()).contains(dist))
				subscribers.add(c);
		}
		for (Class<?> c : mods) {
			String modId = c.getAnnotation(Mod.class).value();
			IEventBus modBus = BusBuilder.builder().setExceptionHandler((bus, event, listeners, index, throwable) -> {
			}).markerType(IModBusEvent.class).build();
			ModContainer container = new ModContainer(modId, modBus);
			MODS.put(modId, container);
			construct(c, container, dist);
		}
		for (Class<?> c : subscribers) {
			String modId = c.getAnnotation(EventBusSubscriber.class).modid();
			ModContainer container = MODS.containsKey(modId) ? MODS.get(modId) : MODS.values().stream().findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class found"));
			subscribe(loadClass(c.getName(), true), container.getEventBus());
		}
		postModEvents(dist);
	}

	private static void postModEvents(Dist dist) {
		for (Map.Entry<ResourceKey<Registry<?>>, Registry<?>> e : new ArrayList<>(BuiltInRegistries.REGISTRY.entrySet()))
			post(new RegisterEvent(e.getKey(), e.getValue()));
		post(new FMLCommonSetupEvent()).runEnqueuedWork();

		Map<EntityType<? extends LivingEntity>, AttributeSupplier> created = new LinkedHashMap<>();
		post(new EntityAttributeCreationEvent(created));
		created.forEach(DefaultAttributes::put);
		Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> builders = new LinkedHashMap<>();
		for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE)
			if (DefaultAttributes.hasSupplier(type))
				builders.put(livingType(type), new AttributeSupplier.Builder(DefaultAttributes.getSupplier(livingType(type))));
		post(new EntityAttributeModificationEvent(builders));
		builders.forEach((type, builder) -> DefaultAttributes.put(type, builder.build()));

		for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> e : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet())
			post(new BuildCreativeModeTabContentsEvent(e.getValue(), e.getKey()));
		post(new RegisterPayloadHandlersEvent());
		if (dist == Dist.CLIENT) {
			post(new FMLClientSetupEvent()).runEnqueuedWork();
			post(new EntityRenderersEvent.RegisterLayerDefinitions());
			post(new EntityRenderersEvent.RegisterRenderers());
			post(new RegisterParticleProvidersEvent());
			post(new RegisterMenuScreensEvent());
			post(new RegisterKeyMappingsEvent());
		}
	}

	@SuppressWarnings("unchecked")
	private static EntityType<? extends LivingEntity> livingType(EntityType<?> type) {
		return (EntityType<? extends LivingEntity>) type;
	}

	private static <T extends Event> T post(T event) {
		for (ModContainer mod : MODS.values())
			mod.getEventBus().post(event);
		return event;
	}

	private static void construct(Class<?> modClass, ModContainer container, Dist dist) {
		// This stub takes the first public constructor it finds, while NeoForge requires a mod
		// class to have exactly one.
		Constructor<?> ctor = modClass.getConstructors()[0];
		Object[] args = new Object[ctor.getParameterCount()];
		Class<?>[] types = ctor.getParameterTypes();
		for (int i = 0; i < args.length; i++) {
			if (types[i] == IEventBus.class)
				args[i] = container.getEventBus();
			else if (types[i] == ModContainer.class)
				args[i] = container;
			else if (types[i] == Dist.class)
				args[i] = dist;
			else
				throw new IllegalStateException("Unsupported mod constructor argument " + types[i] + " in " + modClass);
		}
		try {
			ctor.newInstance(args);
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct " + modClass, e);
		}
	}

	/** Each @SubscribeEvent static method is added on its own, invoked reflectively. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void subscribe(Class<?> c, IEventBus modBus) {
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
			if (ann == null || !Modifier.isStatic(m.getModifiers()))
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Bad @SubscribeEvent method " + m);
			Class eventType = m.getParameterTypes()[0];
			// The annotation's bus() is ignored here, and each method goes to the bus its event
			// type belongs to; NeoForge instead registers the whole class on the bus that bus()
			// names.
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			m.setAccessible(true);
			bus.addListener(ann.priority(), ann.receiveCanceled(), eventType, event -> {
				try {
					m.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw rethrow(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	private static RuntimeException rethrow(Throwable t) {
		if (t instanceof RuntimeException r)
			throw r;
		if (t instanceof Error e)
			throw e;
		throw new RuntimeException(t);
	}

	private static Class<?> loadClass(String name, boolean init) {
		try {
			return Class.forName(name, init, ModLoader.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- finding the mod's classes ----

	/** Class names whose bytes mention @Mod or @EventBusSubscriber, from class-path folders and non-Maven jars. */
	private static List<String> scan() {
		List<String> found = new ArrayList<>();
		List<String> entries = new ArrayList<>(Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
		// Also the loader's own URLs (e.g. exec:java runs the host in a class loader of its own).
		for (ClassLoader cl = ModLoader.class.getClassLoader(); cl != null; cl = cl.getParent())
			if (cl instanceof URLClassLoader ucl)
				for (URL url : ucl.getURLs())
					if (url.getProtocol().equals("file"))
						entries.add(Path.of(URI.create(url.toString())).toString());
		for (int i = 0; i < entries.size(); i++) {
			if (entries.get(i).isEmpty() || entries.indexOf(entries.get(i)) < i)
				continue;
			Path p = Path.of(entries.get(i));
			try {
				if (Files.isDirectory(p)) {
					try (Stream<Path> files = Files.walk(p)) {
						for (Path f : (Iterable<Path>) files::iterator)
							check(p.relativize(f).toString().replace(File.separatorChar, '/'), () -> Files.newInputStream(f), found);
					}
				} else if (Files.isRegularFile(p) && p.toString().endsWith(".jar")) {
					try (JarFile jar = new JarFile(p.toFile())) {
						Manifest mf = jar.getManifest();
						String cp = mf == null ? null : mf.getMainAttributes().getValue("Class-Path");
						if (cp != null)
							for (String u : cp.trim().split("\\s+"))
								if (!u.isEmpty())
									entries.add(Path.of(URI.create(u).isAbsolute() ? URI.create(u) : p.toUri().resolve(u)).toString());
						// Jars under a Maven repository folder are never searched for classes,
						// though their Class-Path entries were already queued above; NeoForge
						// instead finds mods through the neoforge.mods.toml file in each mod jar.
						if (p.toString().contains(File.separator + ".m2" + File.separator))
							continue;
						for (var en : (Iterable<JarEntry>) jar.stream()::iterator)
							check(en.getName(), () -> jar.getInputStream(en), found);
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("Could not scan " + p, e);
			}
		}
		return found;
	}

	private interface Opener {
		InputStream open() throws IOException;
	}

	private static void check(String path, Opener opener, List<String> found) throws IOException {
		if (!path.endsWith(".class") || path.endsWith("module-info.class") || NOT_MODS.stream().anyMatch(path::startsWith))
			return;
		String bytes;
		try (InputStream in = opener.open()) {
			bytes = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
		String name = path.substring(0, path.length() - 6).replace('/', '.');
		// A class counts when its raw bytes contain either annotation's descriptor text, with no
		// parsing of the class file, while NeoForge reads annotations with a bytecode scanner.
		if ((bytes.contains(MOD) || bytes.contains(SUBSCRIBER)) && !found.contains(name))
			found.add(name);
	}
}
