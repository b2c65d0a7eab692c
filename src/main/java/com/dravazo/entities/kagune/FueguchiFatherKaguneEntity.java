/*
 * A segment of a chained tentacle that, on each update, rides on its parent entity. A player
 * parent puts it just behind the player; a parent segment puts it at an offset set by setUp
 * through yaw, direction and height flags. While attached, it hurts living entities it touches on
 * behalf of the first ancestor that is not a segment, and pushes nearby projectiles downward.
 * Touching Tsukiyama or FueguchiMother segments stuns it. normalAttack arms a sequence driven by
 * count: on updates 1 to 18 it spawns two segments per update, each parented to the one before,
 * builds a 36-link chain, times the links for removal from the tip back, and clears the flag on
 * update 27. On the server, a segment whose parent is missing or dead is discarded.
 */
package com.dravazo.entities.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.quinque.SasoriQuinqueProjectileEntity;
import com.dravazo.items.kagune.AbstractKaguneItem;
import com.dravazo.utils.GhoulDamageSources;

import java.util.List;
import java.util.Random;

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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class FueguchiFatherKaguneEntity extends AbstractKaguneEntity{

	/**
	 * Holds the segments spawned by the normal attack. Only indices 0 to 35 are filled, each
	 * parented to the entry before it, and index 0 is parented to this segment.
	 */
	public FueguchiFatherKaguneEntity[] attackKagune = new FueguchiFatherKaguneEntity[1000];
	/**
	 * Vertical offset from the parent's position, applied on each update and set by setUp.
	 */
	public float y;
	/**
	 * Angle used to rotate the look-vector offset about the vertical axis when the parent is not a
	 * player.
	 */
	public float yaw;
	/**
	 * front chooses whether the horizontal offset is added to or subtracted from the parent's
	 * position. up and down, when exactly one is set, raise or lower the segment by pitch. ySlide
	 * chooses whether the vertical part of the offset is subtracted or added.
	 */
	public boolean front;
	public boolean up;
	public boolean down;
	public boolean ySlide;
	public AbstractKaguneItem asItem;
	/**
	 * When set, count advances on every update and the segment is discarded on the update where
	 * count equals removeLimit. The test is equality, so a limit that count has already passed is
	 * never met.
	 */
	public boolean doRemove = false;
	public int removeLimit = 0;
	/**
	 * Update counter shared by removal timing and the normal attack sequence. It advances only
	 * while doRemove, normalAttack or specialAttack is set.
	 */
	private int count = 0;
	public boolean normalAttack = false;
	public boolean specialAttack = false;
	private float pitch = 0.1F;
	/**
	 * Copies pitch's starting value once, at construction; setPitch does not change it.
	 */
	public float pitch2 = pitch;
	public int attackDamage = 0;
	/**
	 * Entity whose landing ends the jump state. jump() sets it, and it is read on every update
	 * while jump is true.
	 */
	private LivingEntity jumper;
	public boolean jump = false;

	/**
	 * Item and player stored by normalAttack or specialAttack and passed to every segment spawned
	 * in the sequence.
	 */
	public ItemStack itemstack;
	public PlayerEntity player;

	public FueguchiFatherKaguneEntity(EntityType<? extends Entity> type, World world) {
		super(type, world);
	}

	public FueguchiFatherKaguneEntity(World world) {
		this(GhoulMod.KAGUNE_FUEGUCHI_FATHER_ENTITY_TYPE, world);
	}

	/**
	 * アニメーション
	 */
	@Override
	public void func_70071_h_() {
		//親エンティティが存在しないなら
		if (parent == null || !(parent.func_70089_S())) {
			// With no live parent, gravity is turned back on and all placement, contact and attack
			// logic is skipped; the check at the end then discards the segment on the server.
			this.func_189654_d(false);
		}else {
		//親エンティティが存在するなら、
			this.func_189654_d(true);
			// Parent's look direction, normalized and scaled to 0.2 blocks; this is the offset
			// between a segment and its parent.
			Vec3d vec = parent.func_70040_Z().func_72432_b().func_186678_a(.2);
			if (parent instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) parent;
				// A sneaking player pulls the segment 0.4 blocks behind instead of 0.2, and 0.25
				// lower. Only the horizontal parts of the offset are used, so the player's pitch
				// does not lift it.
				if (player.func_70093_af()) {
					vec = player.func_70040_Z().func_72432_b().func_186678_a(.4);
					this.func_70080_a(player.field_70165_t - vec.field_72450_a, player.field_70163_u + y-0.25, player.field_70161_v - vec.field_72449_c, player.field_70177_z, player.field_70125_A);
				}else {
					vec = player.func_70040_Z().func_72432_b().func_186678_a(.2);
					this.func_70080_a(player.field_70165_t - vec.field_72450_a, player.field_70163_u + y, player.field_70161_v - vec.field_72449_c, player.field_70177_z, player.field_70125_A);
				}
			}else {
				// For a segment parent, the offset is rotated about the vertical axis by yaw. With
				// yaw 0, which every segment spawned here uses, it stays along the parent's look
				// direction.
				vec = vec.func_178785_b(yaw);
				
				float useY = y;
				// Exactly one of up and down shifts the height by pitch; both or neither leave y
				// unchanged. Example: y 0, up true and pitch 0.1 give useY 0.1.
				if(up == true && down == false) {
					useY = y+pitch;
				}else if(up == false && down == true) {
					useY = y-pitch;
				}
				
				// The four front/ySlide combinations pick the signs of the horizontal and vertical
				// offset parts. The segment also copies the parent's yaw and pitch, so a chain of
				// front, non-slide links lines up along the look direction. Example: 36 links at
				// 0.2 each put the tip 7.2 blocks ahead of this segment.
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
			 * ひるみ処理
			 */
			List<Entity> check = field_70170_p.func_72839_b(this, func_174813_aQ().func_186662_g(0.5D));
			// Touching a Tsukiyama or FueguchiMother segment within 0.5 blocks of this box stuns
			// this segment and restarts its stun time, so repeated contact keeps the stun going.
			for(int i = 0;i<check.size();i++) {
				//月山か笛口母の赫子に触れたらひるむ
				if(check.get(i) instanceof TsukiyamaKaguneEntity || check.get(i) instanceof FueguchiMotherKaguneEntity) {
					stun = true;
					stunTime = 0;
				}
			}
			// Stun ends on the first check after stunTime passes 10, so a contact keeps the segment
			// stunned for about 11 more updates. The increment also runs on the clearing update,
			// leaving stunTime at 1.
			if(stun) {
				if(stunTime>10) {
					stun = false;
					stunTime = 0;
				}
				stunTime++;
			}
			
			/*
			 * ジャンプ処理
			 */
			if(jump) {
				//着地時にジャンプを解除
				if(jumper.field_70122_E || jumper.func_70090_H() || jumper.func_180799_ab() || jumper.func_70617_f_() || isOnWall(jumper)) {
					// Jump state clears once the jumper lands, enters water or lava, climbs a
					// ladder or clings to a wall. jump() always sets jumper together with jump, so
					// jumper is non-null here.
					jump = false;
				}
			}
			/*
			 * 攻撃・ひるみ処理
			 */
			List<Entity> entities = field_70170_p.func_72839_b(this, func_174813_aQ().func_186662_g(0.5D));
			for(int i = 0;i<entities.size();i++) {
				// Living entities may take damage. Arrows other than Kirishima and Sasori
				// projectiles, and any damaging, throwable or shulker projectile, get 5 added to
				// their downward velocity. The exclusions apply only to arrows because && binds
				// tighter than ||.
				Entity et = entities.get(i);
				//攻撃、ひるみ処理
				if(et instanceof LivingEntity) {
					//攻撃するエンティティ１
					LivingEntity living = (LivingEntity) et;
					//攻撃するエンティティ２
					Entity entity = parent;
					
					// Walks up through parent segments of this type to the first ancestor that is
					// not one, so damage is credited to the root player or mob. Example: from
					// attackKagune[5], the walk passes entries 4 to 0 and this segment, then
					// reaches this segment's parent.
					while(entity instanceof FueguchiFatherKaguneEntity) {
						FueguchiFatherKaguneEntity kagune = (FueguchiFatherKaguneEntity) entity;
						entity = kagune.parent;
					}
					// The root itself is never hit, and a segment that is not attackable or is
					// stunned deals no damage. Segments built by activateKagune are always
					// attackable.
					if(living == entity || attackable == false) {
						continue;
					}else if(stun) {
						continue;
					}else if(entity instanceof LivingEntity) {
						LivingEntity attacker = (LivingEntity) entity;
						// Invulnerable targets are skipped. Others take rinkaku-sourced damage
						// from the root equal to getAttackDamage, 5, followed by the inherited
						// damage(living) call.
						if(!living.func_190530_aW()) {
							living.func_70097_a(GhoulDamageSources.causeRinkakuDamage(attacker), this.getAttackDamage());
							this.damage(living);
						}
					}
				}else if(et instanceof  AbstractArrowEntity && !(et instanceof KirishimaKaguneProjectileEntity) && !(et instanceof SasoriQuinqueProjectileEntity)|| et instanceof DamagingProjectileEntity || et instanceof ThrowableEntity || et instanceof ShulkerBulletEntity) {
					// ベクトル,エンティティを引数に速度をセットするメソット
					et.func_70024_g(0.0, -5, 0.0);
				}else if(et instanceof KirishimaKaguneProjectileEntity) {
					// Kirishima projectiles skip the general push and instead get the same
					// downward push only when nextInt(5) returns 0, a one-in-five chance.
					Random rnd = new Random();
					int randomValue = rnd.nextInt(5);
					if (randomValue == 0) {
					      // ベクトル,エンティティを引数に速度をセットするメソット
						et.func_70024_g(0.0, -5, 0.0);
					}
				}
			}
			// count advances once per update while any timed state is active, so it measures
			// updates since that state began.
			if(doRemove || normalAttack || specialAttack) {
				count++;
			}
			// Spawned segments have normalAttack false, so their count starts moving only once
			// doRemove is set, and they are discarded removeLimit updates later.
			if(doRemove == true && count == removeLimit) {
				this.func_70106_y();
			}
			/*
			 * 通常攻撃
			 */
			if(normalAttack) {
				// Each step spawns two more links from the array entry written on the previous
				// update, so the steps depend on count rising by exactly one per update from 1.
				// Steps 1 to 18 build entries 0 to 35.
				switch(count) {
				case 1: 
					// Entry 0 hangs off this segment; every later entry hangs off the one before
					// it.
					attackKagune[0] = activateKagune(
							this, 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[1] = activateKagune(
							attackKagune[0], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 2: 
					attackKagune[2] = activateKagune(
							attackKagune[1], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[3] = activateKagune(
							attackKagune[2], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 3: 
					attackKagune[4] = activateKagune(
							attackKagune[3], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[5] = activateKagune(
							attackKagune[4], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 4: 
					attackKagune[6] = activateKagune(
							attackKagune[5], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[7] = activateKagune(
							attackKagune[6], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 5: 
					attackKagune[8] = activateKagune(
							attackKagune[7], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[9] = activateKagune(
							attackKagune[8], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 6: 
					attackKagune[10] = activateKagune(
							attackKagune[9], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[11] = activateKagune(
							attackKagune[10], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 7: 
					attackKagune[12] = activateKagune(
							attackKagune[11], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[13] = activateKagune(
							attackKagune[12], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 8: 
					attackKagune[14] = activateKagune(
							attackKagune[13], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[15] = activateKagune(
							attackKagune[14], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 9: 
					attackKagune[16] = activateKagune(
							attackKagune[15], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[17] = activateKagune(
							attackKagune[16], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 10: 
					attackKagune[18] = activateKagune(
							attackKagune[17], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[19] = activateKagune(
							attackKagune[18], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 11: 
					attackKagune[20] = activateKagune(
							attackKagune[19], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[21] = activateKagune(
							attackKagune[20], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 12: 
					attackKagune[22] = activateKagune(
							attackKagune[21], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[23] = activateKagune(
							attackKagune[22], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 13: 
					attackKagune[24] = activateKagune(
							attackKagune[23], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[25] = activateKagune(
							attackKagune[24], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 14: 
					attackKagune[26] = activateKagune(
							attackKagune[25], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[27] = activateKagune(
							attackKagune[26], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 15: 
					attackKagune[28] = activateKagune(
							attackKagune[27], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[29] = activateKagune(
							attackKagune[28], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 16: 
					attackKagune[30] = activateKagune(
							attackKagune[29], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[31] = activateKagune(
							attackKagune[30], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 17: 
					attackKagune[32] = activateKagune(
							attackKagune[31], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[33] = activateKagune(
							attackKagune[32], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
			    break;
				case 18: 
					attackKagune[34] = activateKagune(
							attackKagune[33], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
					attackKagune[35] = activateKagune(
							attackKagune[34], 
							0, 
							field_70170_p, 
							itemstack, 
							player,
							0, 
							true, 
							false, 
							false, 
							false);
				
					// Once all 36 links exist, each is timed for removal, with the limit falling
					// by one every four links. Entries 0 to 3 get 10 updates and entries 32 to 35
					// get 2, so the chain is removed from the tip back toward this segment.
					for(int i = 0;i<36;i++) {
						attackKagune[i].doRemove = true;
						int group = i/4;
						attackKagune[i].removeLimit = 10 - group;
					}
			    break;
				// Updates 19 to 26 do nothing. At 27 the attack ends and count returns to 0, so a
				// later normalAttack starts a fresh sequence.
				case 27: 
					normalAttack = false;
					count = 0;
			    break;
				}
			}
			if(specialAttack) {
				
			}
			
		}
		// Server side only: a segment without a live parent is discarded, which also removes a
		// chain link whose predecessor is gone.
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
		// Starts only when no attack is running; a call during an attack is ignored, including its
		// item and player.
		if(normalAttack == false && specialAttack == false) {
			normalAttack = true;
			this.itemstack = itemstack;
			this.player = player;
		}
	}
	
	public void specialAttack(ItemStack itemstack, PlayerEntity player) {
		// Same guard as normalAttack; only the flag that gets set differs.
		if(specialAttack == false && normalAttack == false) {
			specialAttack = true;
			this.itemstack = itemstack;
			this.player = player;
		}
	}
	
	public void jump(LivingEntity player) {
		// Ignored while either attack runs or a jump is already in progress.
		if(normalAttack == false && specialAttack == false && jump == false) {
			jump = true;
			jumper = player;
		}
	}
	
	/**
	 * エンティティの攻撃力を変えるメソッド
	 */
	@Override
	public float getAttackDamage() {
		// Fixed amount dealt to each living entity touched; the attackDamage field is not read
		// here.
		return 5;
	}
	

	@Override
	public void attack(AbstractKaguneEntity kagune, LivingEntity player) {
	}
	
	/**
	 * 呼び出すメソッド
	 * @param parentEntity 親になるエンティティ
	 * @param yPlus y方向にどれぐらいずらすか
	 * @param world 同じワールド
	 * @param item 手に持っているアイテム
	 * @param player 同じプレイヤー
	 * @param yaw 向き
	 * @param front キューの配置を親の前にするか
	 * @param up キューの配置を上にするか
	 * @param down 下にするか
	 * @param ySlide 飛び出すか前後にするか
	 * @return 呼び出したエンティティ
	 */
	private FueguchiFatherKaguneEntity activateKagune(
			Entity parentEntity,
			float yPlus,
			World world,
			ItemStack item,
			PlayerEntity player,
			float yaw,
			boolean front,
			boolean up,
			boolean down,
			boolean ySlide
			) {
		// The spawn point comes from this segment's block position. The new segment's first update
		// moves it onto its parent anyway.
		BlockPos pos = this.func_180425_c();
		pos = pos.func_177963_a(0, 0.7, 0);
		// Spawns through the entity type, using the given item and player with the spawn-egg
		// reason. The result is cast to this class and configured directly.
		FueguchiFatherKaguneEntity kagune = (FueguchiFatherKaguneEntity) GhoulMod.KAGUNE_FUEGUCHI_FATHER_ENTITY_TYPE.func_220331_a(
				world, 
				item, 
				player, 
				pos, 
				SpawnReason.SPAWN_EGG, 
				true, 
				true);
		// Every spawned link is marked attackable, which the contact damage check requires.
		kagune.setUp(parentEntity, yPlus,yaw,front,up,down,ySlide);
		kagune.attackable = true;
		return kagune;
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
		// Stores the parent and placement values that every update reads; no position is set here.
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
		// A new pitch changes the step that up and down apply on the next update.
		this.pitch = pitch;
	}
}
