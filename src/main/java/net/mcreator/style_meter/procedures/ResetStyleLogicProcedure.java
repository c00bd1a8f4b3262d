/*
 * Clears a player's combo state. It copies Hits into HitsResult, zeroes RunOuts, Combo,
 * CurrentStyle, PreviousCombo and Hits, sets StackingTimer to -1, and flags Done in the entity's
 * persistent data. BestRank is left unchanged.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class ResetStyleLogicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("Done", true);
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			// Must run before Hits is zeroed below, or HitsResult would always read 0.
			entityData.HitsResult = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Hits;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.RunOuts = 0;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.Combo = 0;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			// With Combo at 0 the tick procedure stops recomputing the rank, so CurrentStyle and
			// the rank it last saw are zeroed here directly.
			entityData.CurrentStyle = 0;
			entityData.PreviousCombo = 0;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			// A negative timer fails the StackingTimer > 0 test in the tick procedure, so no
			// rank-up effects play until something sets the timer positive again.
			entityData.StackingTimer = -1.0;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.Hits = 0;
			entityData.syncPlayerVariables(entity);
		}
	}
}
