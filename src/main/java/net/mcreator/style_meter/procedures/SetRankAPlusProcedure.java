/*
 * Puts a player straight into rank 5: Combo 26 falls in the 25 to 35 band. StackingTimer 260 with
 * RunOuts 0 passes the tick procedure's effect gate, so the next tick plays the rank-5 sound and
 * fireworks unless PreviousCombo is already 5.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class SetRankAPlusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.Combo = 26.0;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.StackingTimer = 260.0;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.RunOuts = 0;
			entityData.syncPlayerVariables(entity);
		}
	}
}
