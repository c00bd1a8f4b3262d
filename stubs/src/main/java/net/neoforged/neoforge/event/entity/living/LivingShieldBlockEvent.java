// Stand-in for the game (NeoForge 1.21.1): posted when a living entity blocks with a shield.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingShieldBlockEvent extends LivingEvent {
	public LivingShieldBlockEvent(LivingEntity blocker) {
		super(blocker);
	}
}
