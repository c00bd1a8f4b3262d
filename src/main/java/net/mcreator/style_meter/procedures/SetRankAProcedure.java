/*
 * Puts a player straight into rank 4: Combo 16 falls in the 15 to 25 band. StackingTimer 260 with
 * RunOuts 0 passes the tick procedure's effect gate, so the next tick plays the rank-4 sound and
 * fireworks unless PreviousCombo is already 4.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class SetRankAProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.Combo = 16.0;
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
