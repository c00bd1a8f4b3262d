/*
 * On each player tick, after the tick has been processed, it derives two display values from
 * StackingTimer. CooldownBar is proportional to StackingTimer, and CooldownSpriteIndex is a
 * floored step of CooldownBar. The second step reads the CooldownBar value that the first step has
 * just written, so the two blocks must stay in this order. For example, a StackingTimer of 240
 * gives a bar of 38 and an index of 5.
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
public class BarCounterProcedure {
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
		{
			StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
			// Scales the StackingTimer field; a value of 120 scales to 19.
			_vars.CooldownBar = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).StackingTimer * 19 / 120;
			_vars.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
			// Floor of CooldownBar*18/120; e.g. a StackingTimer of 120 gives bar 19 and index 2.
			_vars.CooldownSpriteIndex = Math.floor((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CooldownBar * 18 / 120);
			_vars.syncPlayerVariables(entity);
		}
	}
}
