/*
 * Credits the attacker after living damage is applied: Hits goes up by one, and unless the
 * critical-hit handler already credited this attack, StackingTimer gains 60 and Combo 0.35. Only
 * an attacker with Combo above 0 is credited, so plain hits extend a combo but never start one.
 */
package net.mcreator.style_meter.procedures;

import javax.annotation.Nullable;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber
public class EntityHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Post event) {
		if (event.getEntity() != null) {
			// The attacker, not the damaged entity, is passed on, so damage with no attacking
			// entity, such as falling, stops at the null check below.
			execute(event, event.getSource(), event.getSource().getEntity());
		}
	}

	public static void execute(DamageSource damagesource, Entity sourceentity) {
		execute(null, damagesource, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity sourceentity) {
		if (damagesource == null || sourceentity == null)
			return;
		if (damagesource.getEntity() != null && sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Combo > 0) {
			{
				StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.Hits = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Hits + 1;
				_vars.syncPlayerVariables(sourceentity);
			}
			// A set flag means CriticalHitProcedure already added its larger bonus for this
			// attack; clearing it lets the next ordinary hit count again.
			if (sourceentity.getPersistentData().getBoolean("Critical")) {
				sourceentity.getPersistentData().putBoolean("Critical", false);
			} else {
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					// The cap drops to 160 while RunOuts is positive: from 130, a hit gives
					// min(160, 190) = 160 with RunOuts 1 but 190 with RunOuts 0.
					_vars.StackingTimer = Math.min(sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).RunOuts > 0 ? 160 : 260,
							60 + sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).StackingTimer);
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.Combo = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Combo + 0.35;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		}
	}
}
