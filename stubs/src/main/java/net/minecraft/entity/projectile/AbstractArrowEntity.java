// Stand-in for Minecraft's AbstractArrowEntity: flies by its motion and hits the living entities it touches.
package net.minecraft.entity.projectile;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class AbstractArrowEntity extends Entity implements IProjectile {
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2.0D;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * Creative players get ALLOWED and non-players DISALLOWED; the game's arrow gives creative
	 * players CREATIVE_ONLY and leaves non-players' status alone.
	 */
	public void func_212361_a(Entity entity) {
		this.shooter = entity;
		this.field_70251_a = entity instanceof net.minecraft.entity.player.PlayerEntity ? AbstractArrowEntity.PickupStatus.ALLOWED
				: AbstractArrowEntity.PickupStatus.DISALLOWED;
	}

	public Entity func_212360_k() {
		return shooter;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	/** Shoots from the shooter's angles (degrees), adding the shooter's motion. */
	public void func_184547_a(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
		float x = (float) (-Math.sin(yaw * Math.PI / 180F) * Math.cos(pitch * Math.PI / 180F));
		float y = (float) -Math.sin((pitch + roll) * Math.PI / 180F);
		float z = (float) (Math.cos(yaw * Math.PI / 180F) * Math.cos(pitch * Math.PI / 180F));
		this.func_70186_c(x, y, z, velocity, inaccuracy);
		Vec3d m = shooter.func_213322_ci();
		this.func_213317_d(this.func_213322_ci().func_72441_c(m.field_72450_a, shooter.field_70122_E ? 0.0D : m.field_72448_b, m.field_72449_c));
	}

	/**
	 * Inaccuracy is ignored; the game's arrow adds random spread scaled by it.
	 */
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3d direction = new Vec3d(x, y, z).func_72432_b().func_186678_a(velocity);
		this.func_213317_d(direction);
		float horizontal = MathHelper.func_76133_a(direction.field_72450_a * direction.field_72450_a + direction.field_72449_c * direction.field_72449_c);
		this.field_70177_z = (float) (MathHelper.func_181159_b(direction.field_72450_a, direction.field_72449_c) * (180D / Math.PI));
		this.field_70125_A = (float) (MathHelper.func_181159_b(direction.field_72448_b, horizontal) * (180D / Math.PI));
	}

	/** Moves by the motion; a living entity touched on the way, other than the shooter, or a solid block, is hit. */
	@Override
	public void func_70071_h_() {
		this.func_70030_z();
		// A stuck arrow stays for good; the game's arrow falls if its block goes and despawns
		// after 1200 ticks.
		if (field_70254_i) {
			return;
		}
		Vec3d m = this.func_213322_ci();
		Vec3d from = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
		Vec3d to = from.func_178787_e(m);
		int steps = Math.max(1, (int) Math.ceil(m.func_72433_c() / 0.25D));
		for (int i = 1; i <= steps && this.func_70089_S() && !field_70254_i; ++i) {
			Vec3d at = from.func_178787_e(m.func_186678_a((double) i / steps));
			this.func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			for (Entity e : field_70170_p.func_72839_b(this, this.func_174813_aQ())) {
				// The shooter is never hit; the game's arrow can hit it after five ticks in
				// flight.
				if (e instanceof LivingEntity && e != shooter && e.func_70089_S()) {
					this.func_184549_a(new EntityRayTraceResult(e));
					break;
				}
			}
			BlockPos pos = this.func_180425_c();
			if (this.func_70089_S() && !field_70254_i && field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c()) {
				this.func_184549_a(new BlockRayTraceResult(pos));
			}
		}
		if (this.func_70089_S() && !field_70254_i) {
			this.func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
			// Drag is 0.99 even in water, where the game's arrow uses 0.6.
			m = m.func_186678_a(0.99D);
			if (!this.func_189652_ae()) {
				m = m.func_72441_c(0.0D, -0.05D, 0.0D);
			}
			this.func_213317_d(m);
		}
	}

	/** An entity hit takes the arrow's damage times its speed, credited to the shooter; a block stops the arrow. */
	protected void func_184549_a(RayTraceResult raytraceResultIn) {
		if (raytraceResultIn.func_216346_c() == RayTraceResult.Type.ENTITY) {
			Entity entity = ((EntityRayTraceResult) raytraceResultIn).func_216348_a();
			int amount = (int) Math.ceil(this.func_213322_ci().func_72433_c() * damage);
			Entity owner = shooter == null ? this : shooter;
			if (entity.func_70097_a(new IndirectEntityDamageSource("arrow", this, owner), (float) amount)) {
				this.func_70106_y();
			} else {
				this.func_213317_d(this.func_213322_ci().func_186678_a(-0.1D));
			}
		} else if (raytraceResultIn.func_216346_c() == RayTraceResult.Type.BLOCK) {
			this.field_70254_i = true;
			this.func_213317_d(Vec3d.field_186680_a);
		}
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
