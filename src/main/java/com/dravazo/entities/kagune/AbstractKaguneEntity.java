/*
 * Serves as the base for gravity-free, non-living entities whose subclasses supply the attack and
 * its damage. The damage method wears down each armour piece a target has on through use, which
 * either adds durability loss or removes the item. The isOnWall method scans the target's own
 * block and its eight horizontal neighbours against isNotWalls, and also tests where the target
 * stands inside its block. Each tick first breaks any glass block at the entity's position and
 * only then runs the base tick.
 */
package com.dravazo.entities.kagune;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class AbstractKaguneEntity extends Entity {

	public Entity parent;
	public boolean attackable;

	/**
	 * Blocks that isOnWall treats as open space; any other block at a scanned position can count
	 * as a wall.
	 */
	private Block[] isNotWalls = {Blocks.field_150350_a, Blocks.field_150480_ab, Blocks.field_201940_ji, Blocks.field_150427_aO, Blocks.field_201941_jj, Blocks.field_180401_cv, Blocks.field_150448_aq, Blocks.field_189881_dj, Blocks.field_203198_aQ, Blocks.field_203199_aR, Blocks.field_150349_c, Blocks.field_196804_gh};

	public int hurtTime;
	public int deathTime;

	public boolean stun;
	public int stunTime;

	public float prevLimbSwingAmount;
	public float limbSwingAmount;
	public float limbSwing;

	public float renderYawOffset;
	public float prevRenderYawOffset;

	public float rotationYawHead;
	public float prevRotationYawHead;

	public AbstractKaguneEntity(EntityType<?> entityTypeIn, World worldIn)
	{
		super(entityTypeIn, worldIn);

		this.attackable = false;

		this.prevLimbSwingAmount = 0.0F;
		this.limbSwingAmount = 0.0F;
		this.limbSwing = 0.0F;

		this.renderYawOffset = 0.0F;
		this.prevRenderYawOffset = 0.0F;

		this.rotationYawHead = 0.0F;
		this.prevRotationYawHead = 0.0F;

		this.stun = false;
		this.stunTime = 0;

		// Turns off gravity so the entity stays at the height where it is placed instead of
		// falling.
		this.func_189654_d(true);
	}

	public abstract float getAttackDamage();

	public abstract void attack(AbstractKaguneEntity parent, LivingEntity attacker);

	/**
	 * Only the four armour slots are changed; held items and the entity's health stay as they are.
	 */
	protected void damage(LivingEntity entity) {
		if(!entity.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()) {
			ItemStack head = entity.func_184582_a(EquipmentSlotType.HEAD);
			use(head);//useメソッドの呼び出し
		}
		if(!entity.func_184582_a(EquipmentSlotType.CHEST).func_190926_b()) {
			ItemStack chest = entity.func_184582_a(EquipmentSlotType.CHEST);
			use(chest);//useメソッドの呼び出し
		}
		if(!entity.func_184582_a(EquipmentSlotType.LEGS).func_190926_b()) {
			ItemStack legs = entity.func_184582_a(EquipmentSlotType.LEGS);
			use(legs);//useメソッドの呼び出し
		}
		if(!entity.func_184582_a(EquipmentSlotType.FEET).func_190926_b()) {
			ItemStack feet = entity.func_184582_a(EquipmentSlotType.FEET);
			use(feet);//useメソッドの呼び出し
		}
	}

	public void use(ItemStack item) {
		// Adds 10 durability loss while the result stays below the maximum, so 150 of 165 becomes
		// 160; at 156 the result would be 166, so the stack shrinks by one instead. Items whose
		// maximum is 0 always shrink.
		if(item.func_77952_i()+10<item.func_77958_k()) {
			item.func_196085_b(item.func_77952_i()+10);
		}else {
			item.func_190918_g(1);
		}
	}

	protected boolean isOnWall(LivingEntity entity) {
		boolean isSpectator = (entity instanceof PlayerEntity) ? ((PlayerEntity)entity).func_175149_v() : false;

		if (isSpectator) {
			return false;
		} else {
			World world = entity.func_130014_f_();
			BlockPos pos = entity.func_180425_c();
			// The first eight entries are the horizontal neighbours, and index 8 is the entity's
			// own block, so that block is checked as well.
			BlockPos[] aroundPos = new BlockPos[9];

			aroundPos[0] = pos.func_177982_a(1, 0, 0);
			aroundPos[1] = pos.func_177982_a(0, 0, 1);
			aroundPos[2] = pos.func_177982_a(-1, 0, 0);
			aroundPos[3] = pos.func_177982_a(0, 0, -1);

			aroundPos[4] = pos.func_177982_a(1, 0, 1);
			aroundPos[5] = pos.func_177982_a(-1, 0, -1);
			aroundPos[6] = pos.func_177982_a(1, 0, -1);
			aroundPos[7] = pos.func_177982_a(-1, 0, 1);

			aroundPos[8] = pos;

			for(BlockPos p : aroundPos) {
				Block block = world.func_180495_p(p).func_177230_c();

				boolean check = true;

				for(Block isw : this.isNotWalls) {
					if(block==isw) {
						check = false;
					}
				}

				// Truncation toward zero plus the sign flip gives 0.2 for -2.2, where floor would
				// give 0.8, but the 0.3 to 0.7 window is symmetric around 0.5, so both readings
				// give the same answer.
				double dx = entity.field_70165_t - ((int)entity.field_70165_t);
				double dz = entity.field_70161_v - ((int)entity.field_70161_v);

				if(dx<0) {dx *= -1.0d;}
				if(dz<0) {dz *= -1.0d;}

				// A block only counts when the entity is near the middle of its block on at least
				// one axis; x 10.5 passes even with z 3.9, while x 10.1 with z 3.9 fails.
				if(!(dx>0.3d && dx<0.7d) && !(dz>0.3d && dz<0.7d)) {
					check = false;
				}

				// The method returns at the first scanned position that passes both tests.
				if(check) {
					return true;
				}

			}
		}
		return false;
	}

	//読み取って変数へ
	public void func_70037_a(CompoundNBT compound) {
		this.hurtTime = compound.func_74765_d("HurtTime");
		this.deathTime = compound.func_74765_d("DeathTime");
	}

	//変数を書き込む
	public void func_213281_b(CompoundNBT compound) {
		// The values are cast to short, so counts above 32767 wrap when saved.
		compound.func_74777_a("HurtTime", (short) this.hurtTime);
		compound.func_74777_a("DeathTime", (short) this.deathTime);
	}

	@Override
	public IPacket<?> func_213297_N() {
		// The Forge spawning packet is what lets the client create this modded entity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Left empty because the entity registers no synced data parameters.
	 */
	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		if (field_70170_p.func_180495_p(func_180425_c()).func_203425_a(Tags.Blocks.GLASS)
				|| field_70170_p.func_180495_p(func_180425_c()).func_203425_a(Tags.Blocks.GLASS_PANES)
				|| field_70170_p.func_180495_p(func_180425_c()).func_203425_a(Tags.Blocks.STAINED_GLASS)
				|| field_70170_p.func_180495_p(func_180425_c()).func_203425_a(Tags.Blocks.STAINED_GLASS_PANES)) {
			// The true flag drops the broken glass as an item, and this happens before the base
			// tick runs.
			field_70170_p.func_175655_b(func_180425_c(), true);
		}
		super.func_70071_h_();
	}
}
