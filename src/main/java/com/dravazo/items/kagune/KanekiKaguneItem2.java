/*
 * Gives the player a set of tentacle entities while the item is held. activate spawns a root
 * segment tied to the player, then four chains of eleven segments each hang off it. normalAttack
 * and specialAttack drive those chains through their tip segments. func_77663_a reapplies the
 * Kaneki2 effect every tick while the stack is in hand. It calls deactivate, which removes every
 * segment, once the stored user holds no KanekiKaguneItem2 in either hand. Dropping the item also
 * calls deactivate.
 */
package com.dravazo.items.kagune;

import com.dravazo.GhoulMod;
import com.dravazo.entities.kagune.KanekiKaguneEntity;
import com.dravazo.lists.EffectList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class KanekiKaguneItem2 extends AbstractKaguneItem{

	
	public KanekiKaguneItem2(Item.Properties properties) {
		super(properties);
		
		RcType = "鱗赫";
		Origin = "金木研";
	}
	
	/**
	 * Layout: index 0 is the root, and the chains fill 1–11, 101–111, 201–211 and 301–311. Entries
	 * 11, 111, 211 and 311 are the tips that the attack methods test.
	 */
	private KanekiKaguneEntity[] kagune = new KanekiKaguneEntity[1000];
	
	@Override
	protected void normalAttack(PlayerEntity player, ItemStack itemstack) {
		// The else-if chain starts at most one tentacle per call: the first one whose tip is
		// neither attacking nor special-attacking. For example, if tip 11 is busy, tip 111 attacks
		// with chain start 101 and flag true.
		if(!(kagune[11].normalAttack || kagune[11].specialAttack)) {
			kagune[11].normalAttack(itemstack, player, kagune, 1,false);
			use(itemstack, player);
		}
		else if(!(kagune[111].normalAttack || kagune[111].specialAttack)) {
			kagune[111].normalAttack(itemstack, player, kagune,101,true);
			use(itemstack, player);
		}
		else if(!(kagune[211].normalAttack || kagune[211].specialAttack)) {
			kagune[211].normalAttack(itemstack, player, kagune,201,false);
			use(itemstack, player);
		}
		else if(!(kagune[311].normalAttack || kagune[311].specialAttack)) {
			kagune[311].normalAttack(itemstack, player, kagune,301,true);
			use(itemstack, player);
		}
	}

	@Override
	protected void specialAttack(PlayerEntity player, ItemStack itemstack) {
		// These ifs are separate, unlike normalAttack, so every idle tentacle fires in the same
		// call and each one calls use once.
		if(!(kagune[11].specialAttack || kagune[11].normalAttack)) {
			kagune[11].specialAttack(itemstack, player, kagune,1,false);
			use(itemstack, player);
		}
		if(!(kagune[111].specialAttack || kagune[111].normalAttack)) {
			kagune[111].specialAttack(itemstack, player, kagune,101,true);
			use(itemstack, player);
		}
		if(!(kagune[211].specialAttack || kagune[211].normalAttack)) {
			kagune[211].specialAttack(itemstack, player, kagune,201,false);
			use(itemstack, player);
		}
		if(!(kagune[311].specialAttack || kagune[311].normalAttack)) {
			kagune[311].specialAttack(itemstack, player, kagune,301,true);
			use(itemstack, player);
		}
	}

	@Override
	protected void acceleration(PlayerEntity player) {
		// This runs only while the root segment reports no jump, and the root's jump call below
		// sets that state. The look vector is scaled by 0.8 here.
		if(!this.kagune[0].jump) {
			player.func_71024_bL().func_75113_a(0.1f);
			player.func_213317_d(player.func_70040_Z().func_186678_a(0.8f));
			this.kagune[0].jump(player);
		}
	}

	@Override
	protected void activate(World world,PlayerEntity player, ItemStack itemstack) {
		// The root follows the player at y 0.7. The four chain starts hang off the root at yaw −55
		// and +55, the first pair with up set and the second pair with down set.
		this.kagune[0] =  createKagune(player,0.7f,world, itemstack, player,0, false,  false, false, false);
        this.kagune[1] =  createKagune(this.kagune[0],0,world, itemstack, player,-55, false, true, false, true);
        this.kagune[101] = createKagune(this.kagune[0], 0, world, itemstack, player, +55, false, true, false, true);
        this.kagune[201] = createKagune(this.kagune[0], 0, world, itemstack, player, -55, false, false, true, true);
        this.kagune[301] = createKagune(this.kagune[0], 0, world, itemstack, player, +55, false, false, true, true);
        // right is true for the −55 chains, so their bend segment turns to −45 and the +55 chains
        // turn to +45.
        activateKagune(kagune,1,0,world, itemstack, player, -55, false, true, false, true,true);
        activateKagune(kagune,101,0,world, itemstack, player, +55, false, true, false, true,false);
        activateKagune(kagune,201,0,world, itemstack, player, -55, false, false, true, true,true);
        activateKagune(kagune,301,0,world, itemstack, player, +55, false, false, true, true,false);
        this.isActive = true;
        this.user = player;
	}

	@Override
	public void deactivate() {
		// Every non-null slot is removed before the array is replaced. The next activate then
		// refills an empty array, and count goes back to zero.
		for(int i = 0; i < this.kagune.length; i++) {
			if(kagune[i] != null) {
				this.kagune[i].func_70106_y();
			}
		}
		this.count = 0;
		kagune = new KanekiKaguneEntity[1000];
		this.isActive = false;
	}
	
	private void activateKagune(KanekiKaguneEntity[] kagune,int number,float y,World world, ItemStack itemstack, PlayerEntity player,float yaw, boolean front, boolean up, boolean down, boolean ySlide,boolean right) {
		for(int i = 0; i < 3;i++) {
			// Each new segment takes the previous index as its parent, so the order matters. For
			// number 1, segments 2, 3 and 4 are parented to 1, 2 and 3 and copy the chain's yaw
			// and flags.
			kagune[number + i + 1] = createKagune(kagune[number + i],y, world, itemstack, player, yaw, front, up, down, ySlide);
		}
		int s = 1;
		if(right) s = -1;
		// Segment number+4 bends by 45·s with front set: with right, s is −1, giving −45.
		kagune[number + 3 + 1] = createKagune(kagune[number + 3],y, world, itemstack, player, 45 * s, true, up, down, ySlide);
		for(int i = 4; i < 10;i++) {
			// The last six segments, number+5 to number+10, point straight ahead with yaw 0.
			// number+10 is the tip that the attacks check.
			kagune[number + i + 1] = createKagune(kagune[number + i],0, world, itemstack, player, 0, true, false, false, false);
		}
	}
	
	private KanekiKaguneEntity createKagune(Entity parent,float y, World world, ItemStack itemstack, PlayerEntity player,float yaw, boolean front, boolean up, boolean down, boolean ySlide) {
		BlockPos pos = player.func_180425_c();
		// The segment spawns at the player's block position through the entity type, with reason
		// SPAWN_EGG, and the result is cast.
		KanekiKaguneEntity kagune = (KanekiKaguneEntity) GhoulMod.KAGUNE_KANEKI_ENTITY_TYPE.func_220331_a(world, itemstack, player, pos, SpawnReason.SPAWN_EGG, true, true);
		kagune.setUp(parent, y, yaw, front, up, down, ySlide);
		kagune.attackDamage = 4;
		kagune.asItem = this;
		return kagune;
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if(entityIn instanceof LivingEntity ) {
			LivingEntity living = (LivingEntity) entityIn;
			// This branch runs when the stack is selected or equals the stack from func_184592_cb.
			// The 10-tick effect is renewed each tick, so it lasts only while the item is held.
			if((isSelected || living.func_184592_cb() == stack))
			{
				living.func_195064_c(new EffectInstance(EffectList.Kaneki2, 10, 0));
			
			}
			else if(isSelected || living.func_184592_cb() == stack  || living.func_184614_ca().func_77973_b() instanceof KanekiKaguneItem2 || living.func_184592_cb().func_77973_b() instanceof KanekiKaguneItem2){
				
			}
			else if (living == user) {
				// This is reached only when neither hand holds a KanekiKaguneItem2 and this entity
				// is the one that activated the item.
				deactivate();
			}
		}
		
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
	
	@Override
   public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player)
   {
       // The segments are removed before the drop is handled by the superclass.
       deactivate();
       return super.onDroppedByPlayer(item, player);
   }
}
