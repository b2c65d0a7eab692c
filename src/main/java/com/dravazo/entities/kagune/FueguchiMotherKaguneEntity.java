/*
 * A FueguchiMother segment follows its parent on each update in the same way as the FueguchiFather
 * segments, with placement set through setUp and a yaw swap while the special attack runs. On
 * contact it deals koukaku-sourced damage of 0.5 for the first ancestor that is not a segment, and
 * pushes projectiles down. It also stuns any other kagune or quinque entity it touches, while only
 * Tsukiyama segments stun it. specialAttack opens a five-update window tracked by count, and on
 * the server a segment without a live parent is discarded.
 */
package com.dravazo.entities.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.quinque.AbstractQuinqueEntity;
import com.dravazo.entities.quinque.SasoriQuinqueProjectileEntity;
import com.dravazo.items.kagune.FueguchiKaguneItem;
import com.dravazo.utils.GhoulDamageSources;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.ShulkerBulletEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * 通常時の赫子本体に伸びる根を表すクラス
 *
 */
public class FueguchiMotherKaguneEntity extends AbstractKaguneEntity{

	public FueguchiMotherKaguneEntity[] attackKagune = new FueguchiMotherKaguneEntity[1000];
	public float y;
	public float yaw;
	public boolean front;
	public boolean up;
	public boolean down;
	public boolean ySlide;
	public FueguchiKaguneItem asItem;
	/**
	 * With doRemove set, count advances on each update and the segment is discarded on the update
	 * where count equals removeLimit.
	 */
	public boolean doRemove = false;
	public int removeLimit = 0;
	/**
	 * Counter for removal timing and the special attack window. It advances only while doRemove,
	 * normalAttack or specialAttack is set, and specialAttack() resets it.
	 */
	private int count = 0;
	public boolean normalAttack = false;
	public boolean specialAttack = false;
	private float pitch = 0.1F;
	/**
	 * Takes pitch's starting value once; setPitch leaves it unchanged.
	 */
	public float pitch2 = pitch;
	public ItemStack itemstack;
	public PlayerEntity player;
	public int attackDamage = 0;

	public FueguchiMotherKaguneEntity(EntityType<? extends Entity> type, World world) {
		super(type, world);
	}

	public FueguchiMotherKaguneEntity(World world) {
		this(GhoulMod.KAGUNE_FUEGUCHI_MOTHER_ENTITY_TYPE, world);
	}

	/**
	 * アニメーション
	 */
	@Override
	public void func_70071_h_() {
		//親エンティティが存在しないなら
		if (parent == null || !(parent.func_70089_S())) {
			this.func_189654_d(false);
		}else {
		//親エンティティが存在するなら、
			this.func_189654_d(true);
			// Parent's look vector, normalized and scaled to length 0.2; this is the per-link
			// offset.
			Vec3d vec = parent.func_70040_Z().func_72432_b().func_186678_a(.2);
			if (parent instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) parent;
				// For a sneaking player parent, the offset doubles to 0.4 and the height drops by
				// 0.25. Only the horizontal parts of the offset are used.
				if (player.func_70093_af()) {
					vec = player.func_70040_Z().func_72432_b().func_186678_a(.4);
					this.func_70080_a(player.field_70165_t - vec.field_72450_a, player.field_70163_u + y-0.25, player.field_70161_v - vec.field_72449_c, player.field_70177_z, player.field_70125_A);
				}else {
					vec = player.func_70040_Z().func_72432_b().func_186678_a(.2);
					this.func_70080_a(player.field_70165_t - vec.field_72450_a, player.field_70163_u + y, player.field_70161_v - vec.field_72449_c, player.field_70177_z, player.field_70125_A);
				}
			}else {
				float yaw1 = yaw;
				// While the special attack runs, a yaw of exactly -55 or 55 is swapped for 355 or
				// -355 before rotating. Other yaws, and the stored yaw field, are untouched.
				if(specialAttack) {
					if(yaw1 == -55) {
						yaw1 = +355;
					}else if(yaw1 == 55){
						yaw1 = -355;
					}
				}
				
				vec = vec.func_178785_b(yaw1);
				
				float useY = y;
				// Exactly one of up or down shifts the height by pitch, 0.1 by default; both or
				// neither keep y.
				if(up == true && down == false) {
					useY = y+pitch;
				}else if(up == false && down == true) {
					useY = y-pitch;
				}
				
				// front picks the sign of the horizontal offset and ySlide the sign of its
				// vertical part; the parent's yaw and pitch are copied.
				if(front == true && ySlide == true) {
					this.func_70080_a(parent.field_70165_t + vec.field_72450_a, parent.field_70163_u + useY-vec.field_72448_b, parent.field_70161_v + vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
				}else if(front == true && ySlide == false) {
					this.func_70080_a(parent.field_70165_t + vec.field_72450_a, parent.field_70163_u + useY+vec.field_72448_b, parent.field_70161_v + vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
				}else if(front == false && ySlide == true) {
					this.func_70080_a(parent.field_70165_t - vec.field_72450_a, parent.field_70163_u + useY-vec.field_72448_b, parent.field_70161_v - vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
				}else if(front == false && ySlide == false) {
					this.func_70080_a(parent.field_70165_t - vec.field_72450_a, parent.field_70163_u + useY+vec.field_72448_b, parent.field_70161_v - vec.field_72449_c, parent.field_70177_z, parent.field_70125_A);
				}
			}
			/*
			 * 月山の赫子に触れたらひるむ
			 */
			List<Entity> check = field_70170_p.func_72839_b(this, func_174813_aQ().func_186662_g(0.5D));
			// Only Tsukiyama segments stun this segment. Each contact restarts stunTime, and the
			// stun clears once stunTime passes 10.
			for(int i = 0;i<check.size();i++) {
				if(check.get(i) instanceof TsukiyamaKaguneEntity) {
					stun = true;
					stunTime = 0;
				}
			}
			if(stun) {
				if(stunTime>10) {
					stun = false;
					stunTime = 0;
				}
				stunTime++;
			}
			/*
			 * 攻撃・ひるみ処理
			 */
			float grow = 0.5f;
			List<Entity> entities = field_70170_p.func_72839_b(this, func_174813_aQ().func_186662_g(grow));
			for(int i = 0;i<entities.size();i++) {
				// Arrows other than Kirishima and Sasori projectiles, and any damaging, throwable
				// or shulker projectile, get 5 added to their downward velocity. Kirishima
				// projectiles get the same push only when nextInt(5) returns 0, a one-in-five
				// chance.
				Entity et = entities.get(i);
				//攻撃、ひるみ処理
				if(et instanceof LivingEntity) {
					//攻撃するエンティティ１
					LivingEntity living = (LivingEntity) et;
					//攻撃するエンティティ２
					Entity entity = parent;
					
					// Climbs past parent segments of this type, so damage is credited to the first
					// ancestor that is not one, and that ancestor is never hit.
					while(entity instanceof FueguchiMotherKaguneEntity) {
						FueguchiMotherKaguneEntity kagune = (FueguchiMotherKaguneEntity) entity;
						entity = kagune.parent;
					}
					if(living == entity || attackable == false) {
						continue;
					}else if(stun) {
						continue;
					}else if(entity instanceof LivingEntity) {
						LivingEntity attacker = (LivingEntity) entity;
						// Targets that are not invulnerable take koukaku-sourced damage equal to
						// getAttackDamage, 0.5, followed by the inherited damage(living) call.
						if(!living.func_190530_aW()) {
							living.func_70097_a(GhoulDamageSources.causeKoukakuDamage(attacker), this.getAttackDamage());
							this.damage(living);
						}
					}
				}else if(et instanceof  AbstractArrowEntity && !(et instanceof KirishimaKaguneProjectileEntity) && !(et instanceof SasoriQuinqueProjectileEntity)|| et instanceof DamagingProjectileEntity || et instanceof ThrowableEntity || et instanceof ShulkerBulletEntity) {
					// ベクトル,エンティティを引数に速度をセットするメソット
					et.func_70024_g(0.0, -5, 0.0);
				}else if(et instanceof KirishimaKaguneProjectileEntity) {
					Random rnd = new Random();
					int randomValue = rnd.nextInt(5);
					if (randomValue == 0) {
					      // ベクトル,エンティティを引数に速度をセットするメソット
						et.func_70024_g(0.0, -5, 0.0);
					}
				}else if(et instanceof AbstractKaguneEntity && !(et instanceof FueguchiMotherKaguneEntity)) {
					// Any other kagune entity touched, including FueguchiFather segments but not
					// segments of this class, is stunned and its stun time restarted.
					AbstractKaguneEntity ake = (AbstractKaguneEntity) et;
					ake.stun = true;
					ake.stunTime = 0;
				}else if(et instanceof AbstractQuinqueEntity) {
					// Quinque entities touched are stunned the same way.
					AbstractQuinqueEntity aqe = (AbstractQuinqueEntity) et;
					aqe.stun = true;
					aqe.stunTime = 0;
				}
			}
			// count tracks the updates since the timed state began.
			if(doRemove || normalAttack || specialAttack) {
				count++;
			}
			if(doRemove == true && count == removeLimit) {
				this.func_70106_y();
			}
			/*
			 * 通常攻撃
			 */
			if(normalAttack) {
				switch(count) {
				
				}
			}
			
			// The special window ends when count reaches 5. specialAttack() sets count to 0, each
			// update adds one before this check, and count is then cleared again.
			if(specialAttack && count>4) {
				specialAttack = false;
				count = 0;
			}
			
			
		}
		// Server side only: a segment with no live parent is discarded.
		if(!this.field_70170_p.field_72995_K && (this.parent == null||!this.parent.func_70089_S())) {
			this.func_70106_y();
		}
		super.func_70071_h_();
	}
	

	/**
	 * 攻撃方法
	 * @param player
	 */
	public void normalAttack(ItemStack itemstack, PlayerEntity player) {
		// Ignored while either attack is running.
		if(normalAttack == false && specialAttack == false) {
			normalAttack = true;
			this.itemstack = itemstack;
			this.player = player;
		}
	}
	
	public void specialAttack(ItemStack itemstack, PlayerEntity player) {
		// Unlike normalAttack, this has no guard: each call restarts the window from count 0, even
		// in the middle of an attack.
		specialAttack = true;
		count = 0;
		this.itemstack = itemstack;
		this.player = player;
	}
	
	/**
	 * エンティティの攻撃力を変えるメソッド
	 */
	@Override
	public float getAttackDamage() {
		// Fixed damage per contact; the attackDamage field is not read.
		return 0.5F;
	}
	

	@Override
	public void attack(AbstractKaguneEntity kagune, LivingEntity player) {
	}
	

	
	/**
	 * 各キューの設定
	 * @param parent
	 * @param y
	 * @param yaw
	 * @param front
	 * @param up
	 * @param down
	 * @param ySlide
	 */
	public void setUp(Entity parent,float y,float yaw, boolean front,boolean up,boolean down,boolean ySlide) {
		// Stores the parent and placement values read on each update.
		this.parent = parent;
		this.y = y;
		this.yaw = yaw;
		this.front = front;
		this.up = up;
		this.down = down;
		this.ySlide = ySlide;
	}
	
	//ゲッター、セッター
	public float getPitch() {
		return pitch;
	}
	
	public void setPitch(float pitch) {
		this.pitch = pitch;
	}
}
