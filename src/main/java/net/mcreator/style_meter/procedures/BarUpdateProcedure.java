/*
 * On each player tick, after the tick has been processed, it picks a sprite frame from
 * StackingTimer. The full scale is 160 while RunOuts is positive and 260 otherwise, and the frame
 * is stored in SpriteFrame only when it differs from the current value. AttackBlockedProcedure
 * clears RunOuts on a block, which switches the scale back to 260.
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
public class BarUpdateProcedure {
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
		double newFrame = 0;
		//Maps the stacking timer onto a sprite frame between 1 and 99
		newFrame = Math.round((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).StackingTimer * 99 / (((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).RunOuts > 0) ? 160 : 260));
		// Values above 99 reset to frame 1 instead of being clamped to 99; for example, a
		// StackingTimer of 260 with a positive RunOuts maps past 99 and so shows frame 1.
		if (newFrame > 99) {
			newFrame = 1;
		}
		if (newFrame < 1) {
			newFrame = 1;
		}
		// The value is written and synced only on change, while FrameTimer below is zeroed on
		// every tick either way.
		if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).SpriteFrame != newFrame) {
			{
				StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
				_vars.SpriteFrame = newFrame;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
			_vars.FrameTimer = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
