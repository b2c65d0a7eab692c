// Stand-in for Forge's NetworkHooks: the spawn packet of a modded entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	/** A plain spawn packet naming the entity's type and its id. */
	public static class SpawnEntity implements IPacket<Object> {
		public final String typeName;
		public final int entityId;

		SpawnEntity(Entity entity) {
			this.typeName = String.valueOf(entity.func_200600_R().getRegistryName());
			this.entityId = entity.func_145782_y();
		}
	}

	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntity(entity);
	}
}
