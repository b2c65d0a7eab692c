// Stand-in for Minecraft's EntityType, with Forge's builder settings: makes entities through its factory.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/** The villager. */
	public static final EntityType<VillagerEntity> field_200756_av = vanilla("villager",
			EntityType.Builder.func_220322_a(VillagerEntity::new, EntityClassification.MISC).func_220321_a(0.6F, 1.95F));

	private final EntityType.IFactory<T> factory;
	private final EntityClassification classification;
	private final float width;
	private final float height;
	private final int trackingRange;
	private final BiFunction<NetworkHooks.SpawnEntity, World, T> customClientFactory;
	private final String id;

	private EntityType(EntityType.Builder<T> builder, String id) {
		this.factory = builder.factory;
		this.classification = builder.classification;
		this.width = builder.width;
		this.height = builder.height;
		this.trackingRange = builder.trackingRange;
		this.customClientFactory = builder.customClientFactory;
		this.id = id;
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, EntityType.Builder<T> builder) {
		EntityType<T> type = builder.func_206830_a(id);
		type.setRegistryName(new ResourceLocation("minecraft", id));
		return type;
	}

	public float func_220345_k() {
		return width;
	}

	public float func_220344_l() {
		return height;
	}

	public String func_210760_d() {
		return id;
	}

	/** Makes a new entity of this type for the world, not yet in it. */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	/** Makes an entity, places it at the middle of the block, adds it to the world and returns it. */
	public T func_220331_a(World world, ItemStack stack, PlayerEntity player, BlockPos pos, SpawnReason reason,
			boolean alignToBlock, boolean offsetUp) {
		// Ignores player, reason, alignToBlock and offsetUp and runs no initial-spawn setup,
		// unlike Minecraft, which raises the entity when offsetUp is set, applies the stack's
		// entity tag and runs onInitialSpawn for mobs.
		T entity = func_200721_a(world);
		if (entity == null) {
			return null;
		}
		entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D,
				world.field_73012_v.nextFloat() * 360.0F, 0.0F);
		if (stack != null && stack.func_82837_s()) {
			entity.func_200203_b(stack.func_200301_q());
		}
		world.func_217376_c(entity);
		return entity;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final EntityType.IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6F;
		private float height = 1.8F;
		private int trackingRange = 5;
		private BiFunction<NetworkHooks.SpawnEntity, World, T> customClientFactory;

		private Builder(EntityType.IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory,
				EntityClassification classification) {
			return new EntityType.Builder<>(factory, classification);
		}

		public EntityType.Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType.Builder<T> setTrackingRange(int range) {
			this.trackingRange = range;
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(BiFunction<NetworkHooks.SpawnEntity, World, T> customClientFactory) {
			this.customClientFactory = customClientFactory;
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(this, id);
		}
	}
}
