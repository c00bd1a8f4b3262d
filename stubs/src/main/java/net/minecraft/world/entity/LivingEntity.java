// Stand-in for the game (Minecraft 1.21.1): a living entity, such as a mob or a player.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public LivingEntity(Level level) {
		super(level);
	}
}
