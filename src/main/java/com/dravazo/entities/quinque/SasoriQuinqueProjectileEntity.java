/*
 * Arrow projectile fired by the Sasori quinque that can't be picked up, breaks glass blocks it
 * enters, and removes itself after 100 ticks. On hitting a living entity other than its shooter it
 * deals attackDamage as bikaku damage credited to the shooter and adds 3 wear to each worn armour
 * piece. Both shooter and attackDamage start at null and 0, so the spawner must set them, as shoot
 * does.
 */
package com.dravazo.entities.quinque;

import com.dravazo.GhoulMod;
import com.dravazo.utils.GhoulDamageSources;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.network.NetworkHooks;

public class SasoriQuinqueProjectileEntity extends ArrowEntity {
	/**
	 * Must be a LivingEntity once set, since the hit handler casts it; while it is null, entity
	 * hits do nothing here.
	 */
	public Entity shooter = null;
	/**
	 * Ticks lived; the projectile is removed once this passes 100, on its 101st tick.
	 */
	int count = 0;
	public float attackDamage = 0f;

	public SasoriQuinqueProjectileEntity(EntityType<? extends ArrowEntity> type, World world) {
		super(type, world);
		this.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	}

	public SasoriQuinqueProjectileEntity(World world) {
		this(GhoulMod.QUINQUE_SASORI_PROJECTILE_ENTITY_TYPE, world);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void func_70071_h_() {
		// Reapplied before super on every tick, so the no-pickup rule holds even if the status was
		// changed after construction.
		this.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
		super.func_70071_h_();
                // The block at the projectile's own position is checked against four Forge glass
                // tags and broken through func_175655_b with true when any of them matches.
                if (this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.GLASS)
				|| this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.GLASS_PANES)
				|| this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.STAINED_GLASS)
				|| this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.STAINED_GLASS_PANES)) {

			this.field_70170_p.func_175655_b(this.func_180425_c(), true);
		}
		this.count++;
		if (this.count > 100) {
			this.func_70106_y();
		}
	}

	@Override
	public int func_184557_n() {
		return -1;
	}

	@Override
	protected void func_184549_a(final RayTraceResult raytraceResultIn) {
		RayTraceResult.Type raytraceresult$type = raytraceResultIn.func_216346_c();
		if (raytraceresult$type == RayTraceResult.Type.ENTITY) {
			EntityRayTraceResult result = (EntityRayTraceResult) raytraceResultIn;
			if (result.func_216348_a() instanceof LivingEntity) {

				LivingEntity living = (LivingEntity) result.func_216348_a();
				// With no shooter, or when the shooter is the target, neither the damage nor the
				// base hit handling runs.
				if (this.shooter != null && this.shooter != living) {

					boolean success = living
							.func_70097_a(
									GhoulDamageSources
											.causeBikakuDamage((LivingEntity) this.shooter),
									this.attackDamage);
					// If the hit is refused, health is lowered directly, so every hit that leaves
					// the target alive still costs attackDamage. A lethal one counts only through
					// func_70097_a, so no target is left at zero health without having died.
					if (!success && living.func_110143_aJ() > this.attackDamage) {

						living.func_70606_j(living.func_110143_aJ() - this.attackDamage);
					}
					// The target records func_212360_k through func_130011_c before the base hit
					// handling, armour wear and removal run.
					living.func_130011_c(this.func_212360_k());
					super.func_184549_a(raytraceResultIn);
					damage(living);

					this.func_70106_y();
				}
			}
		}
		// Block hits go straight to the base handling; other result types are ignored.
		if (raytraceresult$type == RayTraceResult.Type.BLOCK) {
			super.func_184549_a(raytraceResultIn);
		}
	}

	/**
	 * For each of HEAD, CHEST, LEGS and FEET whose stack is not empty under func_190926_b, adds 3
	 * to func_77952_i and writes it back with func_196085_b, so a full set gains 3 on each of four
	 * stacks.
	 */
	protected void damage(LivingEntity living) {

		if (!living.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()) {
			ItemStack stack = living
					.func_184582_a(EquipmentSlotType.HEAD);
			stack.func_196085_b(stack.func_77952_i() + 3);

		}
		if (!living.func_184582_a(EquipmentSlotType.CHEST).func_190926_b()) {
			ItemStack stack = living
					.func_184582_a(EquipmentSlotType.CHEST);
			stack.func_196085_b(stack.func_77952_i() + 3);
		}
		if (!living.func_184582_a(EquipmentSlotType.LEGS).func_190926_b()) {
			ItemStack stack = living
					.func_184582_a(EquipmentSlotType.LEGS);
			stack.func_196085_b(stack.func_77952_i() + 3);

		}
		if (!living.func_184582_a(EquipmentSlotType.FEET).func_190926_b()) {
			ItemStack stack = living
					.func_184582_a(EquipmentSlotType.FEET);
			stack.func_196085_b(stack.func_77952_i() + 3);

		}
	}
}
