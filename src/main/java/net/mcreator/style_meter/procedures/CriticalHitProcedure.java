/*
 * Rewards a vanilla critical hit on the attacking entity: RunOuts is cleared, StackingTimer gains
 * 60 up to 260, Combo gains 0.5, PickedTimer is set to 15 and CRIT is recorded in the LastBuff
 * history. It also leaves a persistent Critical flag that EntityHitProcedure reads on the
 * following damage, so the same attack is not credited twice. A run of crits shares one history
 * slot with a counter, while a first crit pushes the history down by one.
 */
package net.mcreator.style_meter.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

@EventBusSubscriber
public class CriticalHitProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// event.getEntity() is the player making the attack, so every variable below changes on
		// the attacker.
		execute(event, event.getEntity(), event.isVanillaCritical());
	}

	/**
	 * Runs the same logic without an event, passing null for it; the caller supplies the attacker
	 * and whether the hit is a vanilla critical.
	 */
	public static void execute(Entity sourceentity, boolean isvanillacritical) {
		execute(null, sourceentity, isvanillacritical);
	}

	private static void execute(@Nullable Event event, Entity sourceentity, boolean isvanillacritical) {
		if (sourceentity == null)
			return;
		if (isvanillacritical) {
			{
				StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.RunOuts = 0.0;
				_vars.syncPlayerVariables(sourceentity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				// StackingTimer is capped at 260, and the cap does not depend on RunOuts. For
				// example, 230 + 60 = 290 becomes 260.
				_vars.StackingTimer = Math.min(260, 60 + sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).StackingTimer);
				_vars.syncPlayerVariables(sourceentity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.Combo = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Combo + 0.5;
				_vars.syncPlayerVariables(sourceentity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.PickedTimer = 15;
				_vars.syncPlayerVariables(sourceentity);
			}
			// EntityHitProcedure reads and clears this on the next damage this entity deals; while
			// it is set, that handler skips its own +60 timer and +0.35 Combo.
			sourceentity.getPersistentData().putBoolean("Critical", true);
			// Once a crit has set LastKillType to "CRIT", later crits take this branch:
			// RepeatCount counts up and LastBuff1 is rewritten in place instead of pushing a new
			// entry.
			if (sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastKillType.equals("CRIT")) {
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.RepeatCount = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).RepeatCount + 1;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					// DecimalFormat("##") prints the count with no decimals, so a RepeatCount of 3
					// gives "CRIT X3".
					_vars.LastBuff1 = "CRIT X" + new DecimalFormat("##").format(sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).RepeatCount);
					_vars.syncPlayerVariables(sourceentity);
				}
			} else {
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.RepeatCount = 1;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.LastKillType = "CRIT";
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					// The shift runs from the bottom slot upward so each slot copies the old value
					// above it; A,B,C,D,E becomes CRIT,A,B,C,D and E is dropped. Reversing the
					// order would copy LastBuff1 into every slot.
					_vars.LastBuff5 = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastBuff4;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.LastBuff4 = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastBuff3;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.LastBuff3 = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastBuff2;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.LastBuff2 = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastBuff1;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.LastBuff1 = "CRIT";
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		}
	}
}
