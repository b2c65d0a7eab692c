/*
 * Each func_75246_d call that has a target tracks sight in seeTime and steers the mob. While the
 * target is out of range or not yet seen for 20 calls, the mob paths toward it; otherwise it
 * strafes, and strafingTime times the random flips. The mob's attacking flag is raised, and count,
 * shared across calls and runs, triggers a random attack pick at 10. func_75249_e sets
 * func_213395_q to true and func_75251_c sets it back to false.
 */
package com.dravazo.entities.others.ai;

import com.dravazo.entities.others.MobGhoulEntity3N;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * Drives a MobGhoulEntity3N at its target: paths in, strafes once in range and seen long enough,
 * and uses count to pick a random attack every few calls.
 */
public class MobKaguneAttackGoal3N<T extends MobGhoulEntity3N> extends Goal 
{

	private final T entity;
	private final double moveSpeedAmp;
	private int attackCooldown;
	private final float maxAttackDistance;
	private int attackTime = -1;
	/**
	 * Counts consecutive calls with unchanged sight, upward while the target is seen and downward
	 * while it is unseen. Strafing needs at least 20, and func_184602_cy fires once it is below
	 * -60.
	 */
	private int seeTime;
	private boolean strafingClockwise;
	private boolean strafingBackwards;
	private int strafingTime = -1;
	private int count;
   
	public MobKaguneAttackGoal3N(T mob, double moveSpeedAmpIn, int attackCooldownIn, float maxAttackDistanceIn)
	{
		this.entity = mob;
		this.moveSpeedAmp = moveSpeedAmpIn;
		this.attackCooldown = attackCooldownIn;
		// Stored squared, so 16 becomes 256 and the strafing thresholds below become 192 (0.75)
		// and 64 (0.25).
		this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		this.count = 0;
	}
   
	public void setAttackCooldown(int cooldown) 
	{
		this.attackCooldown = cooldown;
	}
   
	public boolean func_75250_a() 
	{
		return this.entity.func_70638_az() != null;
	}
   
	protected boolean isBowInMainhand() 
	{
		ItemStack mainhand = this.entity.func_184614_ca();
		ItemStack offhand = this.entity.func_184592_cb();
		return mainhand.func_77973_b() instanceof BowItem || offhand.func_77973_b() instanceof BowItem;
	}

	/**
	 * True while a target exists or while func_75500_f on func_70661_as is false. The run may
	 * outlast the target, and func_75246_d skips everything while func_70638_az is null.
	 */
	public boolean func_75253_b()
	{
		return this.func_75250_a() || !this.entity.func_70661_as().func_75500_f();
	}
   
	@Override
	public void func_75249_e() 
	{
		super.func_75249_e();
		this.entity.func_213395_q(true);
	}
   
	@Override
	public void func_75251_c() 
	{
		super.func_75251_c();
		this.entity.func_213395_q(false);
		// Only seeTime and attackTime start fresh. count, strafingTime and the strafing flags keep
		// their values into the next run.
		this.seeTime = 0;
		this.attackTime = -1;
		this.entity.func_184602_cy();
	}

	public void func_75246_d() 
	{
		LivingEntity target = this.entity.func_70638_az();
		if(target != null) 
		{
			double distanceToTarget = this.entity.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
			boolean canSeeEnemy = this.entity.func_70635_at().func_75522_a(target);
			boolean targetFlag = this.seeTime > 0;
			// A change from seen to unseen, or the reverse, zeroes seeTime before it is stepped by
			// one. With seeTime at 0 and the target unseen, nothing is reset and seeTime becomes
			// -1.
			if(canSeeEnemy != targetFlag)
			{
				this.seeTime = 0;
			}

			if(canSeeEnemy) 
			{
				++this.seeTime;
			}
			else 
			{
				--this.seeTime;
			}

			if(!(distanceToTarget > (double)this.maxAttackDistance) && this.seeTime >= 20) 
			{
				this.entity.func_70661_as().func_75499_g();
				++this.strafingTime;
			}
			else
			{
				this.entity.func_70661_as().func_75497_a(target, this.moveSpeedAmp);
				this.strafingTime = -1;
			}

			// Flip checks come every 20 strafing calls, or after 21 when strafingTime starts from
			// -1. Each strafing flag flips independently with chance 0.3, then the counter
			// restarts at 0.
			if(this.strafingTime >= 20) 
			{
				if((double)this.entity.func_70681_au().nextFloat() < 0.3D)
				{
					this.strafingClockwise = !this.strafingClockwise;
				}

				if((double)this.entity.func_70681_au().nextFloat() < 0.3D)
				{
					this.strafingBackwards = !this.strafingBackwards;
				}

				this.strafingTime = 0;
			}

			// Past 0.75 of the squared limit the mob always moves forward, and under 0.25 it
			// always backs off; in between the random flag holds. With a limit of 256, 192 and 64
			// are the cut points.
			if(this.strafingTime > -1) 
			{
				if(distanceToTarget > (double)(this.maxAttackDistance * 0.75F))
				{
					this.strafingBackwards = false;
				}
				else if(distanceToTarget < (double)(this.maxAttackDistance * 0.25F))
				{
					this.strafingBackwards = true;
				}

				this.entity.func_70605_aq().func_188488_a(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
				this.entity.func_70625_a(target, 30.0F, 30.0F);
			}
			else
			{
				this.entity.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
			}
		
			if(this.entity.func_184587_cr())
			{
				if(!canSeeEnemy && this.seeTime < -60)
				{
					this.entity.func_184602_cy();
				}
				else if(canSeeEnemy)
				{
					this.entity.func_184602_cy();
					this.attackTime = this.attackCooldown;
				}
			}
			else if(--this.attackTime <= 0 && this.seeTime >= -60)
			{
			}
			
			// Raised on the first call with a target. Nothing in this class lowers it again,
			// func_75251_c included.
			if(!this.entity.attacking)
			{
				this.entity.attacking = true;
			}
			
			if(this.count == 10)
			{
				int choice = new Random().nextInt(9);
				switch(choice)
				{
					// Outcomes of nextInt(9): 0 and 8 give specialAttack, 1 to 4 give
					// normalAttack, and 7 gives shot. 5 and 6 give a lone jump while field_70122_E
					// is set, and otherwise normalAttack and shot. Case 0 may jump before its
					// specialAttack.
					case 0:
					{
						if(this.entity.field_70122_E)
						{
							this.entity.func_70664_aZ();
						}
						this.entity.specialAttack();
						// All nine cases zero count, and the count++ below lifts it to 1. The
						// first pick is on the 11th call with a target, and each later one comes
						// 10 calls after the last.
						this.count = 0;
					}
					break;
					case 1:
					case 2:
					case 3:
					case 4:
					{
						//random x,z offset of one block around the target
						int plusMinusTiles = 2;
						// 0 is mapped to -1, so each axis offset is -1 or +1 and never 0. The aim
						// point is one of the four diagonal blocks around the target, e.g. z 4.6
						// plus 1 gives 5.6, floored by BlockPos to 5.
						int setX1 = new Random().nextInt(plusMinusTiles);
						int setZ1 = new Random().nextInt(plusMinusTiles);
						if(setX1 == 0) setX1-=1;
						if(setZ1 == 0) setZ1-=1;
						BlockPos pos = new BlockPos(target.field_70165_t+setX1, target.field_70163_u, target.field_70161_v+setZ1);
						this.entity.faceEntity(target, pos, 30F, 30F);
						this.entity.normalAttack();
						this.count = 0;
					}
					break;
					case 5:
					{
						//on ground: only jump this time
						if(this.entity.field_70122_E)
						{
							this.entity.func_70664_aZ();
							this.count = 0;
							// The break exits the whole switch, so the attack code after this if
							// is skipped on the ground.
							break;
						}
						int plusMinusTiles = 2;
						int setX1 = new Random().nextInt(plusMinusTiles);
						int setZ1 = new Random().nextInt(plusMinusTiles);
						if(setX1 == 0) setX1-=1;
						if(setZ1 == 0) setZ1-=1;
						BlockPos pos = new BlockPos(target.field_70165_t+setX1, target.field_70163_u, target.field_70161_v+setZ1);
						this.entity.faceEntity(target, pos, 30F, 30F);
						this.entity.normalAttack();
						this.count = 0;
					}
					break;
					case 6:
					{
						//on ground: only jump this time
						if(this.entity.field_70122_E)
						{
							this.entity.func_70664_aZ();
							this.count = 0;
							break;
						}
						this.entity.shot();
						this.count = 0;
					}
					break;
					case 7:
					{
						this.entity.shot();
						this.count = 0;
					}
					break;
					case 8:
					{
						this.entity.specialAttack();
						this.count = 0;
					}
					break;
				}
			}
			this.count++;
		}
	}
}
