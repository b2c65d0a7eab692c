/*
 * Builds attacker-tagged damage sources: each of the four static factories wraps the given living
 * entity in a new EntityDamageSource named by one of four fixed type strings.
 */
package com.dravazo.utils;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;

public class GhoulDamageSources {

    public static DamageSource causeRinkakuDamage(LivingEntity ghoul) {
        return new EntityDamageSource("rinkaku", ghoul);
    }

    public static DamageSource causeBikakuDamage(LivingEntity ghoul) {
        return new EntityDamageSource("bikaku", ghoul);
    }

    public static DamageSource causeUkakuDamage(LivingEntity ghoul) {
        return new EntityDamageSource("ukaku", ghoul);
    }

    public static DamageSource causeKoukakuDamage(LivingEntity ghoul) {
        return new EntityDamageSource("koukaku", ghoul);
    }
}
