// Stand-in for the game (NeoForge 1.21.1): posted when a totem saves a living entity from death.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingUseTotemEvent extends LivingEvent {
	public LivingUseTotemEvent(LivingEntity entity) {
		super(entity);
	}
}
