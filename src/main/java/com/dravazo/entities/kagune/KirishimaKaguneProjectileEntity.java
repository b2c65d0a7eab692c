/*
 * An ArrowEntity subclass fired by KirishimaKaguneEntity. Each call of func_70071_h_ breaks any
 * glass or glass-pane tagged block at its position and removes the projectile once count passes
 * 100. With rotate set, it also steers the motion through a repeating loop around its first
 * motion. On hitting an entity other than its shooter, it wears the target's armour, applies
 * normal or penetrating damage, and pushes itself by (0, -5, 0).
 */
package com.dravazo.entities.kagune;

import com.dravazo.GhoulMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.network.NetworkHooks;

public class KirishimaKaguneProjectileEntity extends ArrowEntity {
    /**
     * Hits on this entity are ignored entirely.
     */
    public Entity shooter = null;
    int count = 0;
    public int attackDamage = 0;
    public boolean penetration = false;
    public boolean rotate = false;
    public int mode = 0;
    /**
     * First motion, saved on the first call; every loop step is added to it.
     */
    public Vec3d dVec;

    public KirishimaKaguneProjectileEntity(EntityType<? extends ArrowEntity> type, World world) {
        super(type, world);
    }

    public KirishimaKaguneProjectileEntity(World world) {
        super(GhoulMod.KAGUNE_KIRISHIMA_PROJECTILE_ENTITY_TYPE, world);
        // Only this constructor disables pickup; the type-and-world constructor leaves the
        // inherited setting.
        this.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
    }

    public IPacket<?> func_213297_N() {
        // Forge's NetworkHooks builds the spawn packet so clients can create this custom entity
        // type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        if (this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.GLASS) || this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.GLASS_PANES) || this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.STAINED_GLASS) || this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.STAINED_GLASS_PANES)) {
            this.field_70170_p.func_175655_b(this.func_180425_c(), true);
        }

        if (this.count > 200) this.func_70106_y();

        if (this.rotate) {
            // Keeps rotating shots from becoming pickable whatever the parent code sets.
            if (this.field_70251_a == AbstractArrowEntity.PickupStatus.ALLOWED) {
                this.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
            }
            // On the first call the motion becomes dVec plus the normalised motion turned by -55
            // horizontally, and func_189654_d(true) is set for the rest of the flight.
            if (this.count == 0) {
                dVec = this.func_213322_ci();
                Vec3d v = this.func_213322_ci();
                Vec3d v2 = v.func_178785_b(-55.0F).func_72432_b();
                this.func_213293_j(v2.field_72450_a + dVec.field_72450_a, 0.0 + dVec.field_72448_b, v2.field_72449_c + dVec.field_72449_c);
                this.func_189654_d(true);
            } else if (this.count % 2 == 0) {
                // Every second later call, motion steps through up 0.8, sideways (turned 55, scaled
                // 4), down 0.8 and the other side (turned -55). A full loop takes 8 calls, and mode
                // wraps from 3 to 0.
                Vec3d v = this.func_213322_ci();

                switch (mode) {
                    case 0:
                        this.func_213293_j(0.0 + dVec.field_72450_a, 0.8 + dVec.field_72448_b, 0.0 + dVec.field_72449_c);
                        break;
                    case 1:
                        Vec3d v3 = v.func_178785_b(55.0F).func_186678_a(4.0);
                        this.func_213293_j(v3.field_72450_a + dVec.field_72450_a, 0.0 + dVec.field_72448_b, v3.field_72449_c + dVec.field_72449_c);
                        break;
                    case 2:
                        this.func_213293_j(0.0 + dVec.field_72450_a, -0.8 + dVec.field_72448_b, 0.0 + dVec.field_72449_c);
                        break;
                    case 3:
                        Vec3d v2 = v.func_178785_b(-55.0F).func_186678_a(4.0);
                        this.func_213293_j(v2.field_72450_a + dVec.field_72450_a, 0.0 + dVec.field_72448_b, v2.field_72449_c + dVec.field_72449_c);
                        break;
                }

                if (mode != 3) mode++;
                else if (mode == 3) mode = 0;
            }
        }

        if (this.count > 100) this.func_70106_y();

        count++;
    }

    public int func_184557_n() {
        return -1;
    }

    /**
     * Called when the arrow hits an entity or a block
     */
    @Override
    protected void func_184549_a(RayTraceResult raytraceResultIn) {
        RayTraceResult.Type raytraceresult$type = raytraceResultIn.func_216346_c();
        if (raytraceresult$type == RayTraceResult.Type.ENTITY) {
            EntityRayTraceResult result = (EntityRayTraceResult)raytraceResultIn;
            if (this.shooter != null) {
                // A shooter hit returns before any damage, push or super handling.
                if (result.func_216348_a() == shooter) {
                    return;
                }
            }
        }
        if (raytraceresult$type == RayTraceResult.Type.ENTITY) {
            EntityRayTraceResult result = (EntityRayTraceResult)raytraceResultIn;
            if (result.func_216348_a() instanceof LivingEntity) {
                LivingEntity living = (LivingEntity)result.func_216348_a();
                // Armour is worn whether the shot penetrates or not.
                this.damage((LivingEntity) result.func_216348_a());
                // Penetrating shots subtract attackDamage from health directly before super
                // handles the hit. For example, 2 on a target with 20 health leaves 18. A shot
                // that would leave no health deals its damage as a hit instead, so the target dies
                // the ordinary way.
                if (!this.penetration) {
                    super.func_184549_a(raytraceResultIn);
                } else {
                    if (living.func_110143_aJ() > attackDamage) living.func_70606_j(living.func_110143_aJ() - attackDamage);
                    else living.func_70097_a(new IndirectEntityDamageSource("arrow", this, func_212360_k()), attackDamage);
                    // The cast picks the PlayerEntity overload of func_130011_c when
                    // func_212360_k() returns a player.
                    if (func_212360_k() instanceof PlayerEntity) {
                        living.func_130011_c((PlayerEntity) func_212360_k());
                    } else {
                        living.func_130011_c(func_212360_k());
                    }
                    super.func_184549_a(raytraceResultIn);
                }
            }
            // Applied after every entity hit, including non-living targets.
            this.func_70024_g(0.0, -5.0, 0.0);
        }

        // Rotating shots ignore block hits and keep flying. Other shots take the normal hit
        // handling, with pickup forced off afterwards.
        if (raytraceresult$type == RayTraceResult.Type.BLOCK && !rotate) {
            super.func_184549_a(raytraceResultIn);
            this.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
        }
    }

    /**
     * Raises the func_77952_i value of each occupied armour slot by 3, and skips empty slots.
     */
    protected void damage(LivingEntity living) {
        if (!living.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()) {
            ItemStack stack = living.func_184582_a(EquipmentSlotType.HEAD);
            stack.func_196085_b(stack.func_77952_i() + 3);
        }
        if (!living.func_184582_a(EquipmentSlotType.CHEST).func_190926_b()) {
            ItemStack stack = living.func_184582_a(EquipmentSlotType.CHEST);
            stack.func_196085_b(stack.func_77952_i() + 3);
        }
        if (!living.func_184582_a(EquipmentSlotType.LEGS).func_190926_b()) {
            ItemStack stack = living.func_184582_a(EquipmentSlotType.LEGS);
            stack.func_196085_b(stack.func_77952_i() + 3);
        }
        if (!living.func_184582_a(EquipmentSlotType.FEET).func_190926_b()) {
            ItemStack stack = living.func_184582_a(EquipmentSlotType.FEET);
            stack.func_196085_b(stack.func_77952_i() + 3);
        }
    }
}
