/*
 * Counts down a player's style timers once per tick, and lowers or ends the combo when its
 * stacking timer runs out. Each step reads and writes two stores: the entity's persistent data
 * ("Killed", "Kills", "ComboBlock", "Done") and its attached player variables, with
 * syncPlayerVariables called after each write. The steps run in a fixed order within one tick:
 * kill window, buff history shift, combo block, then the stacking timer. Later checks therefore
 * see values that were already decremented earlier in the same tick. The first run-out of a combo
 * of at least 5 drops it one tier and sets RunOuts; a later run-out, or one with a smaller combo,
 * ends it and records the results.
 */
package net.mcreator.style_meter.procedures;

import javax.annotation.Nullable;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * The annotation registers onPlayerTick on the event bus, so it runs on each player's post-tick
 * event.
 */
@EventBusSubscriber
public class StackTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code advance every timer by one step outside the tick event, with the same order
	 * and effects as a tick.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity leaves every value unchanged.
		if (entity == null)
			return;
		// A missing "Killed" reads as 0, so "Kills" is cleared on every tick until "Killed" is set
		// above 0 again, from the tick on which "Killed" runs out.
		if (entity.getPersistentData().getDouble("Killed") > 0) {
			entity.getPersistentData().putDouble("Killed", (entity.getPersistentData().getDouble("Killed") - 1));
		}
		if (entity.getPersistentData().getDouble("Killed") <= 0) {
			entity.getPersistentData().putDouble("Kills", 0);
		}
		// PickedTimer counts whole ticks: from 10 it reaches 0 on the tenth tick, and the shift
		// below runs on that same tick.
		if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).PickedTimer > 0) {
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.PickedTimer = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).PickedTimer - 1;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Moves each LastBuff slot down by one, dropping slot 1 and emptying slot 5. Each slot is
		// read before it is overwritten, so the order of these blocks matters; for example,
		// "a","b","c","d","e" becomes "b","c","d","e","". Resetting PickedTimer to 10 gives one
		// shift per 10 ticks.
		if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).PickedTimer <= 0) {
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.LastBuff1 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff2;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.LastBuff2 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff3;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.LastBuff3 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff4;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.LastBuff4 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff5;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.LastBuff5 = "";
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.PickedTimer = 10;
				_vars.syncPlayerVariables(entity);
			}
		}
		// ComboBlock drops by one per tick. While it is above 0 it holds off the run-out check
		// below, even if StackingTimer is already at or below 0.
		if (entity.getPersistentData().getDouble("ComboBlock") > 0) {
			entity.getPersistentData().putDouble("ComboBlock", (entity.getPersistentData().getDouble("ComboBlock") - 1));
		}
		// StackingTimer drains only while Combo is above 0, by half a unit per tick, so a full 160
		// lasts 320 ticks.
		if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo > 0) {
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.StackingTimer = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).StackingTimer - 0.5;
				_vars.syncPlayerVariables(entity);
			}
		}
		// The refill to 160 happens on every run-out, including when Combo is 0. A timer left at
		// or below 0 with no combo is therefore just refilled on the next tick, with nothing else
		// changed.
		if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).StackingTimer <= 0 && entity.getPersistentData().getDouble("ComboBlock") <= 0) {
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.StackingTimer = 160;
				_vars.syncPlayerVariables(entity);
			}
			// On the first run-out of a combo of at least 5, Combo drops by tier: below 10 becomes
			// 1, below 15 becomes 5, below 25 becomes 10, below 35 becomes 15, below 45 becomes
			// 25, otherwise 35. For example, Combo 30 becomes 15 and CurrentStyle falls by 1.
			// RunOuts set to 1 makes the next run-out end the combo.
			if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).RunOuts == 0 && !((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 5)) {
				{
					StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.RunOuts = 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 10) {
					{
						StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
						_vars.Combo = 1;
						_vars.syncPlayerVariables(entity);
					}
				} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 15) {
					{
						StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
						_vars.Combo = 5;
						_vars.syncPlayerVariables(entity);
					}
				} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 25) {
					{
						StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
						_vars.Combo = 10;
						_vars.syncPlayerVariables(entity);
					}
				} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 35) {
					{
						StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
						_vars.Combo = 15;
						_vars.syncPlayerVariables(entity);
					}
				} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 45) {
					{
						StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
						_vars.Combo = 25;
						_vars.syncPlayerVariables(entity);
					}
				} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo >= 45) {
					{
						StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
						_vars.Combo = 35;
						_vars.syncPlayerVariables(entity);
					}
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.CurrentStyle = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle - 1;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo > 0) {
				if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Hits > (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).BestCombo) {
					{
						StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
						_vars.BestCombo = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Hits;
						_vars.syncPlayerVariables(entity);
					}
				}
				// "Done" is only set here and is never cleared in this file.
				entity.getPersistentData().putBoolean("Done", true);
				{
					StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.HitsResult = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Hits;
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.RunOuts = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.Combo = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.CurrentStyle = 0;
					_vars.PreviousCombo = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					// This -1 overrides the 160 set above. With Combo now 0, the next tick refills
					// the timer to 160 through the check above, once ComboBlock is at or below 0.
					_vars.StackingTimer = -1;
					_vars.syncPlayerVariables(entity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.Hits = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
