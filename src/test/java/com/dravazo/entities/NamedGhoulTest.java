package com.dravazo.entities;

import org.junit.jupiter.api.Test;

import com.dravazo.Game;
import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.AbstractKaguneEntity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;

class NamedGhoulTest {
	private void probe(EntityType<? extends MobEntity> type, boolean hurt, boolean tank) {
		int maxHit = -1; int minHit = 9999; StringBuilder exc = new StringBuilder(); int kaguneMin = 9999; int lostTarget = 0;
		for (int run = 0; run < 40; run++) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
			if (tank) { player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(1000); player.func_70606_j(1000); }
			MobEntity ghoul = Game.spawn(world, type, 0.5, 6.5);
			int hit = -1;
			try {
				if (hurt) {
					Game.tick(world, 1);
					ghoul.func_70097_a(new EntityDamageSource("player", player), 1);
				}
				for (int t = 0; t < (tank ? 600 : 300); t++) {
					Game.tick(world, 1);
					if (hit < 0 && player.func_110143_aJ() < (tank ? 1000 : 20)) hit = t;
					if (tank) player.func_70606_j(1000);
					if (t == 20) kaguneMin = (int) Math.min(kaguneMin, Game.count(world, AbstractKaguneEntity.class));
				}
			} catch (Throwable e) {
				exc.append(" EXC " + e);
				for (StackTraceElement el : e.getStackTrace()) { if (el.getClassName().startsWith("com.dravazo")) { exc.append(" at " + el); break; } }
			}
			if (tank && ghoul.func_70638_az() != player) lostTarget++;
			if (hit < 0) exc.append(" NOHIT");
			else { maxHit = Math.max(maxHit, hit); minHit = Math.min(minHit, hit); }
			if (player.func_70643_av() != ghoul) exc.append(" NOREV");
		}
		System.out.println(type.func_210760_d() + (tank ? " tank" : "") + " hit " + minHit + ".." + maxHit + " kagune@20>=" + kaguneMin + " lost=" + lostTarget + exc);
	}

	//@Test
	void trace() {
		for (int run = 0; run < 3; run++) {
			World world = Game.world();
			ServerPlayerEntity player = Game.player(world, ItemStack.field_190927_a);
			player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(1000); player.func_70606_j(1000);
			MobEntity ghoul = Game.spawn(world, GhoulMod.GHOUL_TSUKIYAMA_ENTITY_TYPE, 0.5, 6.5);
			StringBuilder sb = new StringBuilder();
			boolean had = true;
			for (int t = 0; t < 600; t++) {
				Game.tick(world, 1);
				player.func_70606_j(1000);
				boolean has = ghoul.func_70638_az() == player;
				if (t % 50 == 0 || has != had) sb.append(String.format("%n t=%d g=%.1f,%.1f,%.1f p=%.1f,%.1f,%.1f tgt=%s alive=%s", t, ghoul.field_70165_t, ghoul.field_70163_u, ghoul.field_70161_v, player.field_70165_t, player.field_70163_u, player.field_70161_v, has, player.func_70089_S()));
				had = has;
			}
			System.out.println("run" + run + sb);
		}
	}
	//@Test
	void probeAll() {
		for (boolean tank : new boolean[] {false, true}) {
		probe(GhoulMod.GHOUL_KANEKI_ENTITY_TYPE3, true, tank);
		probe(GhoulMod.GHOUL_KANEKI_ENTITY_TYPE4, false, tank);
		probe(GhoulMod.GHOUL_KANEKI_ENTITY_TYPE6, false, tank);
		probe(GhoulMod.GHOUL_KANEKI_ENTITY_TYPE8, false, tank);
		probe(GhoulMod.GHOUL_KANEKI_HALF_KAKUJA_ENTITY_TYPE, false, tank);
		probe(GhoulMod.GHOUL_NISHIO_ENTITY_TYPE, false, tank);
		probe(GhoulMod.GHOUL_KIRISHIMA_ENTITY_TYPE, false, tank);
		probe(GhoulMod.GHOUL_KIRISHIMA_ENTITY_TYPE2, false, tank);
		probe(GhoulMod.GHOUL_TSUKIYAMA_ENTITY_TYPE, false, tank);
		probe(GhoulMod.GHOUL_FUEGUCHI_ENTITY_TYPE, true, tank);
		}
	}
}
