// Stand-in for Minecraft's World: the entities and block states it holds (what is not set is air), on the server side or, made so, on the client.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public World() {
		this(false);
	}

	/** Host side: a client's world when remote is true. */
	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	public boolean func_217376_c(Entity entity) {
		if (entities.contains(entity)) {
			return false;
		}
		entity.field_70170_p = this;
		entities.add(entity);
		entity.onAddedToWorld();
		return true;
	}

	/** The entities in the world now, removed ones left out. */
	public List<Entity> getEntities() {
		List<Entity> list = new ArrayList<>();
		for (Entity e : entities) {
			if (!e.field_70128_L) {
				list.add(e);
			}
		}
		return list;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : entities) {
			if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box)) {
				list.add(e);
			}
		}
		return list;
	}

	/** The closest player within the distance (any distance when it is negative), spectators left out. */
	public PlayerEntity func_217362_a(Entity entity, double distance) {
		PlayerEntity closest = null;
		double best = -1.0D;
		for (Entity e : entities) {
			if (!(e instanceof PlayerEntity) || e.field_70128_L || ((PlayerEntity) e).func_175149_v()) {
				continue;
			}
			double d = e.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			if ((distance < 0.0D || d < distance * distance) && (best == -1.0D || d < best)) {
				closest = (PlayerEntity) e;
				best = d;
			}
		}
		return closest;
	}

	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}

	/** Breaks the block to air; true when there was one. */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState old = blocks.remove(pos);
		return old != null && old.func_177230_c() != Blocks.field_150350_a;
	}

	/** One world tick: every entity in the world ticks, then the removed ones are dropped. */
	public void tick() {
		for (Entity e : new ArrayList<>(entities)) {
			if (!e.field_70128_L) {
				e.func_70071_h_();
			}
		}
		entities.removeIf(e -> e.field_70128_L);
	}
}
