/*
 * Puts an entity's player variables into a fixed state: Combo becomes 1, StackingTimer 260 and
 * RunOuts 0; a null entity leaves everything unchanged.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class SetRankFProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Each of the three blocks fetches the attachment, writes one field and syncs, so one
			// call sends three syncs.
			StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			_vars.Combo = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			_vars.StackingTimer = 260;
			_vars.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			_vars.RunOuts = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
