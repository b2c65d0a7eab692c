// Stand-in for Minecraft's ItemStack: an item, a count, damage and a custom name.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

	private final Item item;
	private int count;
	private int damage;
	private ITextComponent displayName;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || count <= 0;
	}

	/** Air: the item of an empty stack, as in Minecraft. */
	private static final Item AIR = new Item(new Item.Properties());

	/** The item, or air for an empty stack. */
	public Item func_77973_b() {
		return func_190926_b() ? AIR : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int func_77958_k() {
		return item == null ? 0 : item.getMaxDamage(this);
	}

	public boolean func_77984_f() {
		return !func_190926_b() && func_77958_k() > 0;
	}

	/** Adds damage; true when the stack is now broken. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		// Random and player are ignored here: unlike Minecraft, no Unbreaking roll lowers the
		// amount and no criterion is triggered.
		if (!func_77984_f() || amount <= 0) {
			return false;
		}
		damage += amount;
		return damage >= func_77958_k();
	}

	public ITextComponent func_200301_q() {
		// Without a custom name, this stub translates the registry name, where Minecraft uses the
		// item's translation key.
		return displayName != null ? displayName
				: new TranslationTextComponent(item == null ? "air" : String.valueOf(item.getRegistryName()));
	}

	public ItemStack func_200302_a(ITextComponent name) {
		this.displayName = name;
		return this;
	}

	public boolean func_82837_s() {
		return displayName != null;
	}

	@Override
	public String toString() {
		return func_190916_E() + "x" + (item == null ? "air" : item.getRegistryName());
	}
}
