// Stand-in for Forge's mod loader: loads the mod as Forge does at start, and prints what it registered.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ModLoader {
	private static Object modInstance;

	public static void main(String[] args) {
		Object mod = load();
		String modId = mod.getClass().getAnnotation(Mod.class).value();
		System.out.println("Loaded mod " + modId + ": " + count(ForgeRegistries.BLOCKS, modId) + " blocks, "
				+ count(ForgeRegistries.ITEMS, modId) + " items, " + count(ForgeRegistries.ENTITIES, modId) + " entity types, "
				+ count(ForgeRegistries.POTIONS, modId) + " effects, " + RenderingRegistry.countRenderFactories() + " renderers bound");
	}

	/** Loads the mod once per JVM and returns its instance. */
	public static synchronized Object load() {
		if (modInstance != null) {
			return modInstance;
		}
		List<Class<?>> classes = modClasses();
		Class<?> modClass = null;
		// Only one mod loads: if several classes carry @Mod, the last one met wins, where Forge
		// loads every mod it finds.
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.class)) {
				modClass = c;
			}
		}
		if (modClass == null) {
			throw new IllegalStateException("No class annotated @Mod on the class path");
		}
		String modId = modClass.getAnnotation(Mod.class).value();
		IEventBus modBus = new EventBus();
		FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBus));
		try {
			modInstance = modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct " + modClass, e);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
		}
		post(modBus, net.minecraft.block.Block.class, ForgeRegistries.BLOCKS);
		post(modBus, net.minecraft.item.Item.class, ForgeRegistries.ITEMS);
		post(modBus, net.minecraft.entity.EntityType.class, ForgeRegistries.ENTITIES);
		post(modBus, net.minecraft.potion.Effect.class, ForgeRegistries.POTIONS);
		post(modBus, net.minecraft.tileentity.TileEntityType.class, ForgeRegistries.TILE_ENTITIES);
		post(modBus, net.minecraft.world.gen.feature.Feature.class, ForgeRegistries.FEATURES);
		// Both client setup and server starting are posted in one run here, where Forge posts
		// client setup only on the client.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent(Minecraft::func_71410_x));
		modBus.post(new InterModEnqueueEvent());
		modBus.post(new InterModProcessEvent(modId));
		// Posted at load here, where Forge posts it only when a server starts.
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
		FMLJavaModLoadingContext.setCurrent(null);
		return modInstance;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void post(IEventBus bus, Class<?> type, IForgeRegistry<?> registry) {
		bus.post(new RegistryEvent.Register(type, registry));
	}

	private static long count(IForgeRegistry<?> registry, String modId) {
		return registry.getValues().stream().filter(v -> modId.equals(((IForgeRegistryEntry<?>) v).getRegistryName().func_110624_b())).count();
	}

	/** The classes compiled beside this loader, outside the game's and Forge's packages, not initialised. */
	private static List<Class<?>> modClasses() {
		List<Class<?>> classes = new ArrayList<>();
		Path root;
		try {
			root = Paths.get(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
				String name = root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				if (name.startsWith("net.minecraft.") || name.startsWith("net.minecraftforge.")) {
					return;
				}
				try {
					classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
				} catch (ClassNotFoundException | LinkageError e) {
					// not a loadable class of the mod
				}
			});
		} catch (IOException e) {
			throw new IllegalStateException("Could not read " + root, e);
		}
		return classes;
	}
}
