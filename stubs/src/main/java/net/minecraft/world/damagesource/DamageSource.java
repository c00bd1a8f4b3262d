// Stand-in for the game (Minecraft 1.21.1): a hit of some damage type, credited to the entity that caused
// it, if any.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Entity entity;

	public DamageSource(ResourceKey<DamageType> type, @Nullable Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}

	public boolean is(ResourceKey<DamageType> type) {
		return this.type.equals(type);
	}
}
