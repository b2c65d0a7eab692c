package com.dravazo;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.config.Property;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

/**
 * Plays the game's part for the tests: loads the mod once through the stand-in loader, with the
 * mod's log captured, and builds stone-floored worlds with a survival player in them.
 */
public final class Game {
	public static final List<String> LOG = new ArrayList<>();

	static {
		LoggerContext context = (LoggerContext) LogManager.getContext(false);
		Configuration config = context.getConfiguration();
		AbstractAppender appender = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				LOG.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		LoggerConfig logger = new LoggerConfig(GhoulMod.MOD_ID, Level.INFO, false);
		logger.addAppender(appender, Level.INFO, null);
		config.addLogger(GhoulMod.MOD_ID, logger);
		context.updateLoggers();
		ModLoader.load();
	}

	private Game() {
	}

	public static void load() {
		// the static block above loads the mod once
	}

	/** A world with a 41 by 41 stone floor whose top is at y = 64. */
	public static World world() {
		load();
		World world = new World();
		for (int x = -20; x <= 20; x++) {
			for (int z = -20; z <= 20; z++) {
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
			}
		}
		return world;
	}

	public static ServerPlayerEntity player(World world, ItemStack mainHand) {
		ServerPlayerEntity player = new ServerPlayerEntity(world, "Steve");
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		player.func_184611_a(Hand.MAIN_HAND, mainHand);
		world.func_217376_c(player);
		return player;
	}

	public static <T extends Entity> T spawn(World world, EntityType<T> type, double x, double z) {
		T entity = type.func_220331_a(world, null, null, new BlockPos(x, 64, z), net.minecraft.entity.SpawnReason.SPAWN_EGG, true, false);
		return entity;
	}

	public static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
	}

	/** Ticks until the victim has lost health, for at most 600 ticks; true when it has. */
	public static boolean tickUntilHurt(World world, net.minecraft.entity.LivingEntity victim) {
		float start = victim.func_110143_aJ();
		for (int i = 0; i < 600 && victim.func_110143_aJ() >= start; i++) {
			tick(world, 1);
		}
		return victim.func_110143_aJ() < start;
	}

	/** Holds left Control down, or lets it go. */
	public static void ctrl(boolean down) {
		InputMappings.setKeyDown(341, down);
	}

	public static long count(World world, Class<? extends Entity> type) {
		return world.getEntities().stream().filter(type::isInstance).count();
	}
}
