// Stand-in for the game (NeoForge 1.21.1): posted when a living entity takes damage.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingDamageEvent extends LivingEvent {
	protected LivingDamageEvent(LivingEntity entity) {
		super(entity);
	}

	/** Posted after the damage is dealt. */
	public static class Post extends LivingDamageEvent {
		private final DamageSource source;

		public Post(LivingEntity entity, DamageSource source) {
			super(entity);
			this.source = source;
		}

		public DamageSource getSource() {
			return source;
		}
	}
}
