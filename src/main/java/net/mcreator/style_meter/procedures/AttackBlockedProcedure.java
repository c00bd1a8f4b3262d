/*
 * Reacts when an entity blocks with a shield, but only if its SpawnTimer persistent value is zero
 * or below. It clears RunOuts, extends StackingTimer, raises Combo slightly and sets PickedTimer.
 * It then updates a history of recent actions held in LastBuff1 to LastBuff5. A block that repeats
 * the previous action rewrites the top entry with a counter, while a block after any other action
 * shifts the history down one slot and puts "BLOCKED" on top. Each single field change fetches the
 * attachment again and calls syncPlayerVariables.
 */
package net.mcreator.style_meter.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingShieldBlockEvent;

@EventBusSubscriber
public class AttackBlockedProcedure {
	/**
	 * Only a non-null blocking entity is passed on; the event's own outcome is neither read nor
	 * changed.
	 */
	@SubscribeEvent
	public static void whenEntityBlocksWithShield(LivingShieldBlockEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A missing SpawnTimer key reads as 0, so the reward applies unless a positive timer is
		// stored.
		if (entity.getPersistentData().getDouble("SpawnTimer") <= 0) {
			{
				StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
				_vars.RunOuts = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
				// Adds 30 but caps the result at 260; for example 100 becomes 130 and 240 becomes
				// 260.
				_vars.StackingTimer = Math.min(260, 30 + (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).StackingTimer);
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
				// Combo is fractional here, so five blocks add about 1.0 in total.
				_vars.Combo = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo + 0.2;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
				_vars.PickedTimer = 9;
				_vars.syncPlayerVariables(entity);
			}
			// A repeat of the previous action leaves the history in place and only rewrites its
			// top entry.
			if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastKillType.equals("BLOCKED")) {
				{
					StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
					_vars.RepeatCount = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).RepeatCount + 1.0;
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
					// RepeatCount is a whole number, so the second block in a row shows "BLOCKED
					// X2" and the third shows "BLOCKED X3".
					_vars.LastBuff1 = "BLOCKED X" + new DecimalFormat("##").format((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).RepeatCount);
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
					_vars.RepeatCount = 1.0;
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
					_vars.LastKillType = "BLOCKED";
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
					// The shift runs from the oldest slot upward so that each slot copies its
					// neighbour before that neighbour is overwritten; the old LastBuff5 value is
					// dropped.
					_vars.LastBuff5 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff4;
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
					_vars.LastBuff4 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff3;
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
					_vars.LastBuff3 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff2;
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
					_vars.LastBuff2 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff1;
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES));
					_vars.LastBuff1 = "BLOCKED";
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
