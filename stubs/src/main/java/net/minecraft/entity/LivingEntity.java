// Stand-in for Minecraft's LivingEntity: attributes, health, hurting and dying, effects, hands and armour.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private AbstractAttributeMap attributes;
	private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	private boolean dead;
	private LivingEntity revengeTarget;
	private Entity lastAttackedEntity;
	private Hand activeHand;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemStackUseCount;
	public float field_70747_aH = 0.02F;
	public float field_70759_as;
	public float field_191988_bg;
	public float field_70702_br;
	protected float moveSpeed;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
		super(type, worldIn);
		this.func_110147_ax();
		this.func_70606_j(this.func_110138_aP());
	}

	protected void func_110147_ax() {
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
	}

	public AbstractAttributeMap func_110140_aT() {
		if (attributes == null) {
			attributes = new AbstractAttributeMap();
		}
		return attributes;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return func_110140_aT().func_111151_a(attribute);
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
		return net.minecraftforge.fml.network.NetworkHooks.getEntitySpawningPacket(this);
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
	}

	public final float func_110138_aP() {
		return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	/**
	 * Posts no heal event, unlike Forge, where a listener can change or cancel the amount.
	 */
	public void func_70691_i(float amount) {
		if (func_110143_aJ() > 0.0F) {
			this.func_70606_j(func_110143_aJ() + amount);
		}
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && func_110143_aJ() > 0.0F;
	}

	/** Hurts the entity: refused while invulnerable or dead; the attacker becomes the revenge target. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Skips armour, effect reduction, knockback, hurt-resistance ticks and Forge's attack and
		// hurt events, unlike Minecraft; the damage event here carries the raw amount.
		if (this.func_190530_aW() || this.field_70170_p.field_72995_K || dead || func_110143_aJ() <= 0.0F) {
			return false;
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof LivingEntity) {
			this.func_70604_c((LivingEntity) attacker);
		}
		LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		this.func_70606_j(func_110143_aJ() - event.getAmount());
		if (func_110143_aJ() <= 0.0F) {
			this.func_70645_a(source);
		}
		return true;
	}

	/** Dies: posts the death event, then leaves the world. */
	public void func_70645_a(DamageSource cause) {
		// Ignores a cancelled death event and removes the entity at once, unlike Forge, where
		// cancelling stops the death, and Minecraft, which removes it after the death animation.
		if (!dead) {
			dead = true;
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause));
			this.func_70106_y();
		}
	}

	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	public void func_70604_c(LivingEntity livingBase) {
		this.revengeTarget = livingBase;
	}

	public void func_130011_c(Entity entity) {
		this.lastAttackedEntity = entity;
	}

	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance current = activePotionsMap.get(effect.func_188419_a());
		if (current == null) {
			EffectInstance added = new EffectInstance(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c());
			activePotionsMap.put(effect.func_188419_a(), added);
			effect.func_188419_a().func_111185_a(func_110140_aT(), added.func_76458_c());
			return true;
		}
		if (current.func_199308_a(effect)) {
			effect.func_188419_a().func_111187_a(func_110140_aT(), current.func_76458_c());
			effect.func_188419_a().func_111185_a(func_110140_aT(), current.func_76458_c());
		}
		return true;
	}

	public boolean func_70644_a(Effect potion) {
		return activePotionsMap.containsKey(potion);
	}

	public EffectInstance func_70660_b(Effect potion) {
		return activePotionsMap.get(potion);
	}

	/** Counts each effect down and removes it, with its modifiers, when it runs out. */
	protected void func_70679_bo() {
		for (EffectInstance effect : new ArrayList<>(activePotionsMap.values())) {
			if (!effect.tick()) {
				activePotionsMap.remove(effect.func_188419_a());
				effect.func_188419_a().func_111187_a(func_110140_aT(), effect.func_76458_c());
			}
		}
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		ItemStack stack = equipment.get(slot);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EquipmentSlotType.OFFHAND);
	}

	/**
	 * Starts using the item in the hand for its use duration; its onUsingTick runs each tick, and when
	 * the duration runs out the hand gets what the item's func_77654_b returns.
	 */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			this.activeItemStack = stack;
			this.activeHand = hand;
			this.activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	public boolean func_184587_cr() {
		return !activeItemStack.func_190926_b();
	}

	public void func_184602_cy() {
		this.activeItemStack = ItemStack.field_190927_a;
		this.activeHand = null;
		this.activeItemStackUseCount = 0;
	}

	private void updateActiveHand() {
		if (!func_184587_cr()) {
			return;
		}
		if (func_184586_b(activeHand) != activeItemStack) {
			func_184602_cy();
			return;
		}
		activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, --activeItemStackUseCount);
		if (activeItemStackUseCount <= 0) {
			ItemStack used = activeItemStack;
			Hand hand = activeHand;
			func_184602_cy();
			func_184611_a(hand, used.func_77973_b().func_77654_b(used, field_70170_p, this));
		}
	}

	/** Eating: the stack shrinks by one. */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		// Only shrinks the stack, unlike Minecraft, which also plays the eating sound and applies
		// the food's effects.
		stack.func_190918_g(1);
		return stack;
	}

	/**
	 * Always sets 0.42 upward, unlike Minecraft, which adds jump boost and a forward push while
	 * sprinting and posts a jump event.
	 */
	public void func_70664_aZ() {
		Vec3d m = func_213322_ci();
		this.func_213293_j(m.field_72450_a, 0.42D, m.field_72449_c);
	}

	/**
	 * Always false here, unlike Minecraft, which checks the block at the entity's feet for a
	 * ladder or similar climbable.
	 */
	public boolean func_70617_f_() {
		return false;
	}

	public float func_70689_ay() {
		return moveSpeed;
	}

	public void func_70659_e(float speed) {
		this.moveSpeed = speed;
	}

	@Override
	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	@Override
	public void func_70071_h_() {
		this.func_70030_z();
		this.func_70679_bo();
		this.updateActiveHand();
		this.func_70636_d();
	}

	/** The living part of a tick: decisions, then the move from the walking inputs and the motion. */
	public void func_70636_d() {
		this.func_70626_be();
		if (field_191988_bg != 0.0F || field_70702_br != 0.0F) {
			// This walk ignores block slipperiness, fluids and the in-air factor field_70747_aH,
			// all of which shape Minecraft's travel.
			float speed = func_70689_ay();
			double yaw = field_70177_z * Math.PI / 180.0D;
			double forwardX = -Math.sin(yaw);
			double forwardZ = Math.cos(yaw);
			double x = (forwardX * field_191988_bg + forwardZ * field_70702_br) * speed;
			double z = (forwardZ * field_191988_bg - forwardX * field_70702_br) * speed;
			Vec3d m = func_213322_ci();
			// The walk adds to the motion what the drag takes off, so a steady walk keeps its speed
			// and a push the mob gave itself (a rush, a leap) carries on, as the game's travel does.
			double drag = field_70122_E ? 0.546D : 0.91D;
			this.func_213293_j(m.field_72450_a + x * (1.0D - drag), m.field_72448_b, m.field_72449_c + z * (1.0D - drag));
		}
		this.moveByMotion();
	}

	protected void func_70626_be() {
	}
}
