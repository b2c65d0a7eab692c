// Stand-in for Minecraft's MobEntity: goals and targets, navigator, look and move controllers, senses.
package net.minecraft.entity;

import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.entity.ai.EntitySenses;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected LookController field_70749_g;
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;
	private final EntitySenses senses;
	private LivingEntity attackTarget;
	private boolean aggressive;

	protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70749_g = new LookController(this);
		this.field_70765_h = new MovementController(this);
		this.field_70699_by = new PathNavigator(this);
		this.senses = new EntitySenses(this);
		this.func_184651_r();
	}

	protected void func_184651_r() {
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(LivingEntity target) {
		this.attackTarget = target;
	}

	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	public EntitySenses func_70635_at() {
		return senses;
	}

	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	public LookController func_70671_ap() {
		return field_70749_g;
	}

	public void func_213395_q(boolean aggressive) {
		this.aggressive = aggressive;
	}

	/** Turns yaw and pitch toward the entity, each by at most its limit. */
	public void func_70625_a(Entity entity, float maxYawIncrease, float maxPitchIncrease) {
		double dx = entity.field_70165_t - this.field_70165_t;
		double dz = entity.field_70161_v - this.field_70161_v;
		double dy = entity.field_70163_u + entity.func_70047_e() - (this.field_70163_u + this.func_70047_e());
		double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
		float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
		float pitch = (float) (-(MathHelper.func_181159_b(dy, horizontal) * (180D / Math.PI)));
		this.field_70125_A = turn(this.field_70125_A, pitch, maxPitchIncrease);
		this.field_70177_z = turn(this.field_70177_z, yaw, maxYawIncrease);
	}

	static float turn(float angle, float target, float maxIncrease) {
		float step = MathHelper.func_76142_g(target - angle);
		return angle + Math.max(-maxIncrease, Math.min(maxIncrease, step));
	}

	/** A melee hit with the attack damage attribute. */
	public boolean func_70652_k(Entity target) {
		// Uses only the attack damage attribute, unlike Minecraft, which adds enchantment damage,
		// knockback and fire aspect and records the last attacked entity.
		float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		return target.func_70097_a(new EntityDamageSource("mob", this), damage);
	}

	@Override
	protected void func_70626_be() {
		// Unlike Minecraft, this does not clear the senses cache, count idle time or run a jump
		// controller, all of which the game's action update does each tick.
		this.field_191988_bg = 0.0F;
		this.field_70702_br = 0.0F;
		if (attackTarget != null && !attackTarget.func_70089_S()) {
			this.attackTarget = null;
		}
		this.field_70715_bh.func_75774_a();
		this.field_70714_bg.func_75774_a();
		this.field_70699_by.func_75501_e();
		this.field_70765_h.func_75641_c();
		this.field_70749_g.func_75649_a();
	}
}
