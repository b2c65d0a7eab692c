// Stand-in for Minecraft's Entity: position, motion, rotation and size, moved by its motion each tick.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID;

	private final EntityType<?> type;
	private final int entityId = nextEntityID++;
	public World field_70170_p;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	private Vec3d motion = Vec3d.field_186680_a;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	private AxisAlignedBB boundingBox;
	public boolean field_70122_E;
	public int field_70173_aa;
	public float field_70143_R;
	public boolean field_70128_L;
	protected final Random field_70146_Z = new Random();
	private boolean noGravity;
	private boolean sneaking;
	private boolean invulnerable;
	private ITextComponent customName;

	public Entity(EntityType<?> entityTypeIn, World worldIn) {
		this.type = entityTypeIn;
		this.field_70170_p = worldIn;
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.func_70088_a();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public int func_145782_y() {
		return entityId;
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(CompoundNBT compound);

	protected abstract void func_213281_b(CompoundNBT compound);

	public abstract IPacket<?> func_213297_N();

	public World func_130014_f_() {
		return field_70170_p;
	}

	public float func_213311_cf() {
		return type.func_220345_k();
	}

	public float func_213302_cg() {
		return type.func_220344_l();
	}

	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float w = func_213311_cf() / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + func_213302_cg(), z + w);
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
		this.func_70107_b(x, y, z);
	}

	/** Places the entity and sets its rotation and previous position there too. */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70126_B = yaw;
		this.field_70127_C = pitch;
		this.func_70080_a(x, y, z, yaw, pitch);
	}

	public void func_223102_j(double x, double y, double z) {
		this.func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		this.func_213317_d(new Vec3d(x, y, z));
	}

	public void func_70024_g(double x, double y, double z) {
		this.func_213317_d(motion.func_72441_c(x, y, z));
	}

	/** The look vector from yaw and pitch, in degrees. */
	public Vec3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	/**
	 * Ignores partialTicks and uses the current yaw and pitch, unlike Minecraft, which blends them
	 * with the previous tick's rotation when partialTicks is not 1.
	 */
	public Vec3d func_70676_i(float partialTicks) {
		float pitch = field_70125_A * ((float) Math.PI / 180F);
		float yaw = -field_70177_z * ((float) Math.PI / 180F);
		double cosYaw = Math.cos(yaw);
		double sinYaw = Math.sin(yaw);
		double cosPitch = Math.cos(pitch);
		double sinPitch = Math.sin(pitch);
		return new Vec3d(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70068_e(Entity entity) {
		return func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_190530_aW() {
		return invulnerable;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	/** Forge: called when the world takes the entity in. */
	public void onAddedToWorld() {
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Checks only the material of the block at the entity's position, unlike Minecraft, which
	 * tests the fluid overlapping the bounding box; lava likewise.
	 */
	public boolean func_70090_H() {
		return blockAt(func_180425_c()).func_185904_a() == net.minecraft.block.material.Material.field_151586_h;
	}

	public boolean func_180799_ab() {
		return blockAt(func_180425_c()).func_185904_a() == net.minecraft.block.material.Material.field_151587_i;
	}

	private BlockState blockAt(BlockPos pos) {
		return field_70170_p.func_180495_p(pos);
	}

	public void func_200203_b(ITextComponent name) {
		this.customName = name;
	}

	/**
	 * Falls back to the registry name as plain text, unlike Minecraft, which uses the type's
	 * translated name and adds a hover event.
	 */
	public ITextComponent func_145748_c_() {
		return customName != null ? customName : new StringTextComponent(String.valueOf(type.getRegistryName()));
	}

	/**
	 * Moves by the motion, unlike Minecraft's base Entity tick, which leaves movement to
	 * subclasses.
	 */
	public void func_70071_h_() {
		this.func_70030_z();
		this.moveByMotion();
	}

	/** The start of every tick: the previous position and rotation, and the tick count. */
	public void func_70030_z() {
		this.field_70169_q = field_70165_t;
		this.field_70167_r = field_70163_u;
		this.field_70166_s = field_70161_v;
		this.field_70126_B = field_70177_z;
		this.field_70127_C = field_70125_A;
		++this.field_70173_aa;
	}

	/** Gravity unless no-gravity, a move by the motion, landing on solid blocks, and drag. */
	protected void moveByMotion() {
		// Only blocks straight below the destination are tested, with no sideways or ceiling
		// collision, unlike Minecraft's move, which collides the whole bounding box on every axis.
		Vec3d m = motion;
		if (!noGravity) {
			m = m.func_72441_c(0.0D, -0.08D, 0.0D);
		}
		double x = field_70165_t + m.field_72450_a;
		double y = field_70163_u + m.field_72448_b;
		double z = field_70161_v + m.field_72449_c;
		boolean onGround = false;
		if (m.field_72448_b <= 0.0D) {
			// Lands on the top of the first solid block passed on the way down.
			for (int by = MathHelper.func_76128_c(field_70163_u - 1.0E-7D); by >= MathHelper.func_76128_c(y); --by) {
				if (blockAt(new BlockPos(x, by, z)).func_185904_a().func_76230_c()) {
					y = by + 1;
					m = new Vec3d(m.field_72450_a, 0.0D, m.field_72449_c);
					onGround = true;
					break;
				}
			}
		}
		if (onGround && !field_70122_E) {
			this.field_70143_R = 0.0F;
		} else if (!onGround && m.field_72448_b < 0.0D) {
			this.field_70143_R -= (float) m.field_72448_b;
		}
		this.field_70122_E = onGround;
		this.func_70107_b(x, y, z);
		double drag = onGround ? 0.546D : 0.91D;
		this.motion = new Vec3d(m.field_72450_a * drag, m.field_72448_b * 0.98D, m.field_72449_c * drag);
	}
}
