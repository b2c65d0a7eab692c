// Stand-in for Minecraft's PlayerEntity: a named living entity with abilities, food, stats and items it can drop.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class PlayerEntity extends LivingEntity {
	public static final EntityType<PlayerEntity> TYPE = EntityType.Builder.<PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC)
			.func_220321_a(0.6F, 1.8F).func_206830_a("player");
	static {
		TYPE.setRegistryName(new ResourceLocation("minecraft", "player"));
	}

	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	protected FoodStats field_71100_bB = new FoodStats();
	private final Map<Stat<?>, Integer> stats = new HashMap<>();
	private final String name;
	private boolean spectator;

	public PlayerEntity(World world, String name) {
		super(TYPE, world);
		this.name = name;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(name);
	}

	public boolean func_175149_v() {
		return spectator;
	}

	public void func_71029_a(Stat<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	/** Eating feeds the player, then the stack shrinks. */
	@Override
	public ItemStack func_213357_a(World world, ItemStack stack) {
		Food food = stack.func_77973_b().func_219967_s();
		field_71100_bB.func_75122_a(food.func_221466_a(), food.func_221469_b());
		return super.func_213357_a(world, stack);
	}

	/** Puts an item entity holding the stack into the world at the player's eyes. */
	public ItemEntity func_71019_a(ItemStack droppedItem, boolean traceItem) {
		if (droppedItem.func_190926_b()) {
			return null;
		}
		ItemEntity item = new ItemEntity(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, droppedItem);
		item.func_213317_d(func_70040_Z().func_186678_a(0.3D));
		field_70170_p.func_217376_c(item);
		return item;
	}

	/** The drop key: the item may refuse; otherwise the held stack leaves the hand for the world. */
	public boolean dropHeldItem() {
		ItemStack stack = func_184614_ca();
		if (stack.func_190926_b() || !stack.func_77973_b().onDroppedByPlayer(stack, this)) {
			return false;
		}
		func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		return func_71019_a(stack, true) != null;
	}

	/** A player's tick, with Forge's tick events before and after; the items in the hands and armour are ticked as the inventory does. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		int slot = 0;
		for (EquipmentSlotType type : EquipmentSlotType.values()) {
			ItemStack stack = func_184582_a(type);
			if (!stack.func_190926_b()) {
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, slot, type == EquipmentSlotType.MAINHAND);
			}
			++slot;
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
