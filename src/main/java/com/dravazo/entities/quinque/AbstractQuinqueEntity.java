/*
 * Base class for the quinque entities. It holds the shared stun, jump, hurt and limb or rotation
 * fields and wears down the armour of an entity it strikes. On every tick it breaks glass-tagged
 * blocks at its own block position and clears the jump flag once the jumper is grounded, in
 * liquid, climbing or against a wall. Subclasses supply attack() and getAttackDamage(). Only
 * HurtTime and DeathTime are saved, both as shorts.
 */
package com.dravazo.entities.quinque;

import com.dravazo.items.quique.AbstractQuinqueItem;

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
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class AbstractQuinqueEntity extends Entity
{
	public Entity parent;
	/**
	 * attackable starts false, so a subclass attack() that checks it does nothing until some
	 * caller sets it.
	 */
	public boolean attackable = false;
	public boolean stun;
	public int stunTime;
	
	  public boolean jump = false;
	  public LivingEntity jumper;
	  
    public AbstractQuinqueItem asItem;
    public int hurtTime;
    public int deathTime;

    public float prevLimbSwingAmount = 0F;
    public float limbSwingAmount = 0F;
    public float limbSwing = 0F;
    public float renderYawOffset = 0F;
    public float prevRenderYawOffset = 0F;
    public float rotationYawHead = 0F;
    public float prevRotationYawHead = 0F;

    	public AbstractQuinqueEntity(EntityType<?> entityTypeIn, World worldIn)
    	{
    		super(entityTypeIn, worldIn);
    		this.stun = false;
    		this.stunTime = 0;
    		this.jump = false;
    		this.func_189654_d(true);
    	}

    public abstract void attack(AbstractQuinqueEntity quinque, LivingEntity player);
    public abstract float getAttackDamage();
    
    /**
     * Visits HEAD, CHEST, LEGS and FEET in that order and passes to use() each stack that
     * func_190926_b does not report as empty.
     */
    protected void damage(LivingEntity entity) {
		if(!entity.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()) {
			ItemStack itemstack = entity.func_184582_a(EquipmentSlotType.HEAD);
			use(itemstack);
		}
		if(!entity.func_184582_a(EquipmentSlotType.CHEST).func_190926_b()) {
			ItemStack itemstack = entity.func_184582_a(EquipmentSlotType.CHEST);
			use(itemstack);
		}
		if(!entity.func_184582_a(EquipmentSlotType.LEGS).func_190926_b()) {
			ItemStack itemstack = entity.func_184582_a(EquipmentSlotType.LEGS);
			use(itemstack);
		}
		if(!entity.func_184582_a(EquipmentSlotType.FEET).func_190926_b()) {
			ItemStack itemstack = entity.func_184582_a(EquipmentSlotType.FEET);
			use(itemstack);
		}
    }
    
    /**
     * While one more than the func_77952_i value stays below func_77958_k, the stack gets that
     * value; otherwise func_190918_g(1) is called instead. With a value of 8 and a limit of 10, 9
     * < 10, so the value becomes 9. At 9, 10 is not below 10, so the else branch runs.
     */
    public void use(ItemStack itemstack) {
		if(itemstack.func_77952_i() + 1 < itemstack.func_77958_k()) {
			itemstack.func_196085_b(itemstack.func_77952_i() + 1);
		} else {
			itemstack.func_190918_g(1);
		}
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        // Only these two counters are read back under the keys written by func_213281_b; stun and
        // jump are not restored.
        this.hurtTime = compound.func_74765_d("HurtTime");
        this.deathTime = compound.func_74765_d("DeathTime");
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
    compound.func_74777_a("HurtTime", (short) this.hurtTime);
    compound.func_74777_a("DeathTime", (short) this.deathTime);
    }
    
    @Override
    public IPacket<?> func_213297_N()
    {
    	return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected void func_70088_a() {
    }
    
	  /**
	   * A second call while jump is still true is ignored, so jumper stays the first entity until
	   * func_70071_h_ clears the flag.
	   */
	  public void jump(LivingEntity player) {
		  if(!this.jump) {
			  this.jump = true;
			  this.jumper = player;
		  }
	  }

	@Override
	public void func_70071_h_() {
		if (this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.GLASS) ||
				this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.GLASS_PANES) ||
				this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.STAINED_GLASS) ||
				this.field_70170_p.func_180495_p(this.func_180425_c()).func_203425_a(Tags.Blocks.STAINED_GLASS_PANES)) {
			this.field_70170_p.func_175655_b(this.func_180425_c(), true);
		}
		//ジャンプが有効の時
		//Player: 地面についたor水中にいる
		if(this.jump) {
			// jumper is used without a null check whenever jump is true; the first condition that
			// holds ends the jump.
			if((jumper.field_70122_E || jumper.func_70090_H() || jumper.func_180799_ab() || jumper.func_70617_f_()
					|| isOnWall(jumper)
					)) {
				this.jump = false;
			}
		}
		super.func_70071_h_();
	}
	
	  // blocks that do not count as a wall
	  private Block[] isNotWalls = {
			  Blocks.field_150350_a, Blocks.field_150480_ab, Blocks.field_201940_ji,
			  Blocks.field_150427_aO, Blocks.field_201941_jj, Blocks.field_180401_cv,
			  Blocks.field_150448_aq, Blocks.field_189881_dj, Blocks.field_203198_aQ, Blocks.field_203199_aR,
			  Blocks.field_150349_c, Blocks.field_196804_gh
	  };
	  
	  /**
	   * Spectator players never count as on a wall. Otherwise only the sign of the reversed look
	   * vector on x and z is kept, giving an offset of -1, 0 or 1 per axis. The block at that
	   * offset is tested first, then the entity's own block.
	   */
	  protected boolean isOnWall(LivingEntity entity) {
		  boolean isSpectator = (entity instanceof PlayerEntity) ? ((PlayerEntity)entity).func_175149_v() : false;
		  if(isSpectator) return false;
		  World world = entity.func_130014_f_();
		  BlockPos pos = entity.func_180425_c();
		  BlockPos[] aroundPos = new BlockPos[2];
		  Vec3d v = entity.func_70040_Z().func_186678_a(-1);
		  int ix = 0;
		  int iz = 0;
		  if(v.field_72450_a > 0) {
			  ix = 1;
		  } else if(v.field_72450_a < 0) {
			  ix = -1;
		  }
		  if(v.field_72449_c > 0) {
			  iz = 1;
		  } else if(v.field_72449_c < 0) {
			  iz = -1;
		  }
		  aroundPos[0] = pos.func_177982_a(ix, 0, iz);
		  aroundPos[1] = pos;
		  for(BlockPos p: aroundPos) {
			  Block block = world.func_180495_p(p).func_177230_c();
			  boolean check = true;
			  // A block is a wall candidate only if it matches none of the isNotWalls entries by
			  // identity.
			  for(Block isw: this.isNotWalls) if (block == isw) check = false;
			  //search player's position
			  double dx = entity.field_70165_t - (int)entity.field_70165_t;
			  double dz = entity.field_70161_v - (int)entity.field_70161_v;
			  if(dx < 0) dx *= -1;
			  if(dz < 0) dz *= -1;
			  // The block stays a candidate only if either fraction lies strictly between 0.3 and
			  // 0.7. dx = 0.4 passes, while dx = 0.9 with dz = 0.1 fails. The fractions do not
			  // depend on p, so both positions get the same outcome here.
			  if(
					  //fractional x or z closer than 0.2 to the block center
					  (0.3 < dx && dx < 0.7) || 
					  (0.3 < dz && dz < 0.7)
					 ) {
			  } else {
				  check = false;
			  }
			  if(check) return true;
		  }
		  return false;
	  }
}
