/*
 * One segment of a chain that follows a parent entity, hurts living things it touches and fires
 * KirishimaKaguneProjectileEntity shots. setUp places the segment relative to its parent. Each
 * call of func_70071_h_ then moves it, updates stun, damages and deflects what overlaps it, and
 * runs three timed states. Those states are the two-projectile burst started by shooting, the
 * one-projectile-per-call run started by shot2, and the removal countdown. All three share the
 * single count field, so running them together changes each one's timing.
 */
package com.dravazo.entities.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.quinque.SasoriQuinqueProjectileEntity;
import com.dravazo.items.kagune.KirishimaKaguneItem;
import com.dravazo.utils.GhoulDamageSources;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.ShulkerBulletEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class KirishimaKaguneEntity extends AbstractKaguneEntity {

    /**
     * Replaced wholesale by the array passed to specialAttack; nothing in this class reads it.
     */
    public KirishimaKaguneEntity[] attackKagune = new KirishimaKaguneEntity[1000];
    /**
     * Vertical offset from the parent, set by setUp.
     */
    public float y;
    public float yaw;
    public boolean front;
    public boolean up;
    public boolean down;
    public boolean ySlide;
    public KirishimaKaguneItem asItem;
    public boolean doRemove = false;
    public int removeLimit = 0;
    public boolean normalAttack = false;
    public boolean specialAttack;
    private int count = 0;

    /**
     * Step added to or subtracted from y when exactly one of up and down is set.
     */
    private float pitch = 0.1f;
    public boolean isShooting = false;
    public boolean hasGravity = false;
    private ItemStack itemstack;
    private PlayerEntity player;
    private LivingEntity jumper;
    public boolean shot = false;
    public LivingEntity user;
    public int attackDamage = 6;

    public KirishimaKaguneEntity(EntityType<? extends Entity> type, World world) {
        super(type, world);
    }

    public KirishimaKaguneEntity(World world) {
        this(GhoulMod.KAGUNE_KIRISHIMA_ENTITY_TYPE, world);
    }

    @Override
    public void func_70071_h_() {

        // All movement, contact and attack logic runs only while the parent exists and its
        // func_70089_S check holds.
        if (parent != null && parent.func_70089_S()) {

            // A shooting segment keeps whatever position it has; otherwise it is snapped to the
            // parent on every call.
            if (!isShooting) {
                this.func_189654_d(!hasGravity);
                Vec3d vec = parent.func_70040_Z().func_72432_b().func_186678_a(0.2);

                // Player parents get a fixed placement that ignores yaw, front, up, down and
                // ySlide. The segment sits opposite the first and third components of the parent's
                // normalised func_70040_Z vector, scaled 0.6 and 0.25 lower when func_70093_af is
                // true, or scaled 0.5 otherwise.
                if (parent instanceof PlayerEntity) {
                    if (parent.func_70093_af()) {
                        Vec3d p = parent.func_70040_Z().func_72432_b().func_186678_a(0.6);
                        this.func_70080_a(parent.field_70165_t - p.field_72450_a, parent.field_70163_u + (double) y - 0.25, parent.field_70161_v - p.field_72449_c, parent.field_70177_z, parent.field_70125_A);
                    } else {
                        Vec3d p = parent.func_70040_Z().func_72432_b().func_186678_a(0.5);
                        this.func_70080_a(parent.field_70165_t - p.field_72450_a, parent.field_70163_u + (double) y, parent.field_70161_v - p.field_72449_c, parent.field_70177_z, parent.field_70125_A);
                    }

                } else {
                    // Non-player parents use the 0.2-scaled vector turned by yaw. For example, y =
                    // 1.0 with only up set gives useY = 1.1, and setting both up and down leaves
                    // useY = 1.0.
                    vec = vec.func_178785_b(yaw);
                    float useY = y;

                    if (up && !down) {
                        useY = y + pitch;
                    } else if (!up && down) {
                        useY = y - pitch;
                    }

                    // front picks whether the horizontal components are added or subtracted, and
                    // ySlide picks whether the vertical component is subtracted or added.
                    if (front && ySlide) this.func_70080_a(parent.field_70165_t + vec.field_72450_a, parent.field_70163_u + useY - vec.field_72448_b, parent.field_70161_v + vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
                    else if (front && !ySlide) this.func_70080_a(parent.field_70165_t + vec.field_72450_a, parent.field_70163_u + useY + vec.field_72448_b, parent.field_70161_v + vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
                    else if (!front && ySlide) this.func_70080_a(parent.field_70165_t - vec.field_72450_a, parent.field_70163_u + useY - vec.field_72448_b, parent.field_70161_v - vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
                    else if (!front && !ySlide) this.func_70080_a(parent.field_70165_t - vec.field_72450_a, parent.field_70163_u + useY + vec.field_72448_b, parent.field_70161_v - vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
                }
            }

            // Each overlap with a TsukiyamaKaguneEntity or FueguchiMotherKaguneEntity restarts
            // stun at stunTime = 0. After the last contact, stun stays on for about a dozen more
            // calls and ends once stunTime passes 10.
            List<Entity> check = field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(0.5));
            for (int i = 0; i < check.size(); i++) {
                if (check.get(i) instanceof TsukiyamaKaguneEntity || check.get(i) instanceof FueguchiMotherKaguneEntity) {
                    this.stun = true;
                    this.stunTime = 0;
                }
            }
            if (stun) {
                if (stunTime > 10) {
                    this.stun = false;
                    this.stunTime = 0;
                }
                this.stunTime++;
            }

            List<Entity> entities = field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(0.6));
            for (int i = 0; i < entities.size(); i++) {
                Entity et = entities.get(i);
                if (et instanceof LivingEntity) {
                    LivingEntity living = (LivingEntity)et;
                    // Walk up the kagune chain to the owning entity
                    Entity entity = parent;
                    // Follows parent links through every KirishimaKaguneEntity until a different
                    // kind of entity is reached. That root is never hit, and it must be a
                    // LivingEntity for damage to apply.
                    while (entity instanceof KirishimaKaguneEntity) {
                        KirishimaKaguneEntity kagune = (KirishimaKaguneEntity) entity;
                        entity = kagune.parent;
                    }
                    if (living != entity) {
                        // A stunned segment still runs this loop but deals no damage.
                        if (this.attackable && !this.stun && entity instanceof LivingEntity && !living.func_190530_aW()) {
                            LivingEntity attacker = (LivingEntity)entity;
                            living.func_70097_a(GhoulDamageSources.causeUkakuDamage(attacker), this.getAttackDamage());
                            this.damage(living);
                        }
                    }
                } else if (et instanceof AbstractArrowEntity && !(et instanceof KirishimaKaguneProjectileEntity) && !(et instanceof SasoriQuinqueProjectileEntity) || et instanceof DamagingProjectileEntity || et instanceof ThrowableEntity || et instanceof ShulkerBulletEntity) {
                    et.func_70024_g(0.0, -5.0, 0.0);
                }
            }

            // count advances while shot is set, which also times the doRemove countdown, and
            // removal needs count to equal removeLimit exactly. With the default removeLimit of 0,
            // setting doRemove while count is 0 and shot is off removes the segment on the next
            // call.
            if (shot) {
                count++;
            }
            if (doRemove) {
                if(count == removeLimit) this.func_70106_y();
            }

            // jumper is set only by specialAttack, which also sets specialAttack. The flag is
            // cleared as soon as any of the five checks on jumper holds, including isOnWall.
            if (specialAttack && (jumper.field_70122_E || jumper.func_70090_H() || jumper.func_180799_ab() || jumper.func_70617_f_() || isOnWall(jumper))) {
                specialAttack = false;
            }

            // Two projectiles fire on every call until count passes 20, which ends the burst.
            if (shot) {

                // Starting from count 0, the burst lasts 21 calls and fires 42 projectiles.
                shot(player, field_70170_p, user);
                if (count > 20) {
                    shot = false;
                    count = 0;
                }
            }

            // Ten projectiles fire, on calls where count is 0 through 9. On the eleventh call
            // count is reset, but the increment below leaves it at 1, which shortens a later burst
            // or removal that expects 0. A running burst also advances count, so fewer shots fire.
            if (normalAttack) {
                if (count < 10) specialAttack2(player, field_70170_p, user);
                else if (count >= 10) {
                    count = 0;
                    normalAttack = false;
                }
                count++;
            }

        } else if (parent == null || !parent.func_70089_S()) {
            // Reached whenever the first branch is skipped; it turns off the setting that the
            // movement code controls through hasGravity.
            this.func_189654_d(false);
        }

        // The segment removes itself once its parent is gone, but only where field_72995_K is
        // false.
        if (!field_70170_p.field_72995_K) {
            if (parent == null || !parent.func_70089_S()) {
                this.func_70106_y();
            }
        }

        super.func_70071_h_();
    }

    /**
     * Fires a single non-penetrating projectile with attackDamage 0, passing 2.0 to func_70239_b
     * and 3.0F as the second-to-last func_184547_a argument.
     */
    public void normalAttack(PlayerEntity player, World world, LivingEntity shooter) {
        this.player = player;
        KirishimaKaguneProjectileEntity projectile = (KirishimaKaguneProjectileEntity) GhoulMod.KAGUNE_KIRISHIMA_PROJECTILE_ENTITY_TYPE.func_220331_a(world, this.itemstack, player, this.func_180425_c(), SpawnReason.SPAWN_EGG, true, true);
        projectile.shooter = shooter;
        Vec3d v = this.func_70040_Z().func_186678_a(0.1);
        projectile.func_212361_a(shooter);
        projectile.func_70107_b(this.field_70165_t + v.field_72450_a, this.field_70163_u + v.field_72448_b, this.field_70161_v + v.field_72449_c);
        projectile.func_70239_b(2.0);
        projectile.attackDamage = 0;
        projectile.penetration = false;
        projectile = customProjectile(projectile);
        projectile.func_184547_a(shooter, shooter.field_70125_A, shooter.field_70177_z, 0.0F, 3.0F, 1.0F);
    }

    /**
     * Called on every burst call, and each call spawns two penetrating projectiles that each deal
     * 2 when they hit.
     */
    public void shot(PlayerEntity player, World world, LivingEntity shooter) {
        this.player = player;
        for (int i = 0; i < 2; i++) {
            KirishimaKaguneProjectileEntity projectile = (KirishimaKaguneProjectileEntity) GhoulMod.KAGUNE_KIRISHIMA_PROJECTILE_ENTITY_TYPE.func_220331_a(world, this.itemstack, player, this.func_180425_c(), SpawnReason.SPAWN_EGG, true, true);
            projectile.shooter = shooter;
            projectile.func_212361_a(shooter);
            Vec3d v = this.func_70040_Z().func_186678_a(0.1);
            projectile.func_70107_b(this.field_70165_t + v.field_72450_a, this.field_70163_u + v.field_72448_b, this.field_70161_v + v.field_72449_c);
            projectile.func_70239_b(0.0);
            projectile.attackDamage = 2;
            projectile.penetration = true;
            projectile = customProjectile(projectile);
            projectile.func_184547_a(shooter, shooter.field_70125_A, shooter.field_70177_z, 0.0F, 1.0F, 5.0F);
        }
    }

    /**
     * Only arms the sequence; func_70071_h_ does the firing through specialAttack2.
     */
    public void shot2(PlayerEntity player, World world, LivingEntity shooter) {
        normalAttack = true;
        this.player = player;
        this.user = shooter;
        count = 0;
    }

    /**
     * Spawns one projectile with rotate set, so it follows the looping path in
     * KirishimaKaguneProjectileEntity and deals 1 when it hits.
     */
    public void specialAttack2(PlayerEntity player, World world, LivingEntity shooter) {
        this.player = player;
        KirishimaKaguneProjectileEntity projectile = (KirishimaKaguneProjectileEntity) GhoulMod.KAGUNE_KIRISHIMA_PROJECTILE_ENTITY_TYPE.func_220331_a(world, this.itemstack, player, this.func_180425_c(), SpawnReason.SPAWN_EGG, true, true);
        projectile.shooter = shooter;
        projectile.rotate = true;
        Vec3d v = this.func_70040_Z().func_186678_a(0.1);
        projectile.func_212361_a(shooter);
        projectile.func_70107_b(this.field_70165_t + v.field_72450_a, this.field_70163_u + v.field_72448_b, this.field_70161_v + v.field_72449_c);
        projectile.func_70239_b(0.0);
        projectile.attackDamage = 1;
        projectile.penetration = true;
        projectile = customProjectile(projectile);
        projectile.func_184547_a(shooter, shooter.field_70125_A, shooter.field_70177_z, 0.0F, 0.5F, 1.0F);
    }

    /**
     * Returns its argument unchanged. Every spawn method passes its projectile through here before
     * calling func_184547_a.
     */
    public KirishimaKaguneProjectileEntity customProjectile(KirishimaKaguneProjectileEntity arrow) {
        return arrow;
    }

    public void shooting(PlayerEntity player, World world, LivingEntity user) {
        // A second call during a burst is ignored and does not reset count.
        if (!shot) {
            shot = true;
            this.player = player;
            this.user = user;
            this.field_70170_p = world;
        }
    }

    public void specialAttack(LivingEntity player, KirishimaKaguneEntity[] kagune) {
        // Ignored while either normalAttack or specialAttack is active, so the first caller's
        // jumper and array stay in place.
        if (!normalAttack) {
            if (!specialAttack) {
                specialAttack = true;
                jumper = player;
                attackKagune = kagune;
            }
        }
    }

    public void item(KirishimaKaguneItem has) {
        asItem = has;
    }

    @Override
    public float getAttackDamage() {
        // Default 6, widened from int to float.
        return this.attackDamage;
    }

    public void setUp(Entity parent, float offsetY, float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
        this.parent = parent;
        y = offsetY;
        this.yaw = yaw;
        this.front = front;
        this.up = up;
        this.down = down;
        this.ySlide = ySlide;
    }

    @Override
    public void attack(AbstractKaguneEntity ukaku, LivingEntity player) {
        // nothing
    }
}
