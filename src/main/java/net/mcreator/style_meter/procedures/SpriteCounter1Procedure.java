/*
 * Advances a per-player frame counter on every player tick, after a startup delay. The tick
 * handler and the public entry point both reach the private execute, which first counts
 * SpriteTimer1 up to 40. After that it steps SpriteCounter1 through 0 to 17 and wraps back to 0,
 * one step per call, syncing after each write.
 */
package net.mcreator.style_meter.procedures;

import javax.annotation.Nullable;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SpriteCounter1Procedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Once the timer reaches 40 this method no longer changes it, so from then on the counter
		// moves on every tick.
		if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).SpriteTimer1 >= 40) {
			// Counter 16 becomes 17 on one tick, then 17 resets to 0 on the next, giving an
			// 18-value cycle.
			if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).SpriteCounter1 < 17) {
				{
					StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.SpriteCounter1 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).SpriteCounter1 + 1;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.SpriteCounter1 = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
		} else {
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.SpriteTimer1 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).SpriteTimer1 + 1;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
