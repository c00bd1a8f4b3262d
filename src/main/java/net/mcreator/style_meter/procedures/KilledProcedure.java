/*
 * Scores a style kill for the killer on every living-entity death that has a killer entity. A kill
 * label and bonus come from the damage type, or, for other damage, from a multi-kill chain kept in
 * the killer's persistent data. A ComboBlock above zero zeroes the bonus and leaves the label
 * empty. The bonus is added to the synced Combo value and several timers are reset. The label then
 * either bumps a repeat count on the newest history slot or is pushed onto a five-slot history,
 * LastBuff1 newest to LastBuff5 oldest, which the LastPicked procedures display.
 */
package net.mcreator.style_meter.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class KilledProcedure {
	/**
	 * Runs for each LivingDeathEvent on the event bus and passes the damage source and its entity,
	 * which may be null, to the shared logic.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getSource(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers without an event; it behaves the same as the event path with a null
	 * event.
	 */
	public static void execute(DamageSource damagesource, Entity sourceentity) {
		execute(null, damagesource, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity sourceentity) {
		// Deaths with no killer entity score nothing and change no state.
		if (damagesource == null || sourceentity == null)
			return;
		String KillType = "";
		double comboamount = 0;
		if (damagesource.getEntity() != null) {
			// Damage-type kills are checked first, in this order, and take a fixed bonus without
			// touching the Killed/Kills chain; only damage matching none of them reaches the
			// multi-kill chain.
			if (damagesource.is(DamageTypes.PLAYER_EXPLOSION)) {
				// A ComboBlock above zero keeps comboamount at 0 and KillType empty, yet the kill
				// still goes through the timer and history updates below.
				if (!(damagesource.getEntity().getPersistentData().getDouble("ComboBlock") > 0)) {
					comboamount = 1.5;
					KillType = "EXPLODED";
				}
			} else if (damagesource.is(DamageTypes.TRIDENT)) {
				if (!(damagesource.getEntity().getPersistentData().getDouble("ComboBlock") > 0)) {
					comboamount = 1.5;
					KillType = "IMPALED";
				}
			} else if (damagesource.is(DamageTypes.THORNS)) {
				if (!(damagesource.getEntity().getPersistentData().getDouble("ComboBlock") > 0)) {
					comboamount = 2;
					KillType = "POKED";
				}
			} else if (damagesource.is(DamageTypes.FIREWORKS)) {
				if (!(damagesource.getEntity().getPersistentData().getDouble("ComboBlock") > 0)) {
					comboamount = 2;
					KillType = "CHARRED";
				}
			} else if (damagesource.is(DamageTypes.ARROW)) {
				if (!(damagesource.getEntity().getPersistentData().getDouble("ComboBlock") > 0)) {
					comboamount = 1;
					KillType = "SNIPED";
				}
			} else {
				// "Killed" is the window for chaining kills, "Kills" counts the chain so far
				if (sourceentity.getPersistentData().getDouble("Killed") > 0) {
					// Kills steps through 2, 3, 4 and 5 and then caps at 5, so the sixth and every
					// later chained kill stays MEGA-KILL; each chained kill reopens the window at
					// 60.
					if (sourceentity.getPersistentData().getDouble("Kills") == 5) {
						sourceentity.getPersistentData().putDouble("Killed", 60);
						sourceentity.getPersistentData().putDouble("Kills", 5);
						if (!(sourceentity.getPersistentData().getDouble("ComboBlock") > 0)) {
							comboamount = 6;
							KillType = "MEGA-KILL";
						}
					} else if (sourceentity.getPersistentData().getDouble("Kills") == 4) {
						sourceentity.getPersistentData().putDouble("Killed", 60);
						sourceentity.getPersistentData().putDouble("Kills", 5);
						if (!(sourceentity.getPersistentData().getDouble("ComboBlock") > 0)) {
							comboamount = 5;
							KillType = "QUINTUPLE";
						}
					} else if (sourceentity.getPersistentData().getDouble("Kills") == 3) {
						sourceentity.getPersistentData().putDouble("Killed", 60);
						sourceentity.getPersistentData().putDouble("Kills", 4);
						if (!(sourceentity.getPersistentData().getDouble("ComboBlock") > 0)) {
							comboamount = 4;
							KillType = "QUADRUPLE";
						}
					} else if (sourceentity.getPersistentData().getDouble("Kills") == 2) {
						sourceentity.getPersistentData().putDouble("Killed", 60);
						sourceentity.getPersistentData().putDouble("Kills", 3);
						if (!(sourceentity.getPersistentData().getDouble("ComboBlock") > 0)) {
							comboamount = 3;
							KillType = "TRIPLE";
						}
					} else {
						// Any Kills value other than 2 to 5 lands here and restarts the count at
						// 2.
						sourceentity.getPersistentData().putDouble("Killed", 60);
						sourceentity.getPersistentData().putDouble("Kills", 2);
						if (!(sourceentity.getPersistentData().getDouble("ComboBlock") > 0)) {
							comboamount = 2;
							KillType = "DOUBLE";
						}
					}
				} else {
					// A kill outside any chain opens a window of 40 and does not set Kills.
					sourceentity.getPersistentData().putDouble("Killed", 40);
					if (!(sourceentity.getPersistentData().getDouble("ComboBlock") > 0)) {
						comboamount = 1;
						KillType = "KILLED";
					}
				}
			}
			{
				// add the kill's bonus plus 5% of the current combo
				StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				// For example, Combo 20 and a DOUBLE give 20 + 2 + 20 × 0.05 = 23; with ComboBlock
				// set, the same Combo still grows to 21.
				_vars.Combo = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Combo + comboamount + sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Combo * 0.05;
				_vars.syncPlayerVariables(sourceentity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				// Every scored kill clears RunOuts and restarts PickedTimer at 15 and
				// StackingTimer at 260, whether or not the bonus was blocked.
				_vars.RunOuts = 0;
				_vars.syncPlayerVariables(sourceentity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.PickedTimer = 15;
				_vars.syncPlayerVariables(sourceentity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.StackingTimer = 260;
				_vars.syncPlayerVariables(sourceentity);
			}

			// ComboTrig is set true on the killer's persistent data for every scored kill.
			sourceentity.getPersistentData().putBoolean("ComboTrig", true);
			// Repeating the previous label leaves the history in place and only rewrites the
			// newest slot with a count.
			if (sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastKillType.equals(KillType)) {
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					_vars.RepeatCount = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).RepeatCount + 1;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					// DecimalFormat "##" prints the count with no fraction, so a third SNIPED in a
					// row shows "SNIPED X3".
					_vars.LastBuff1 = KillType + " X" + new DecimalFormat("##").format(sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES).RepeatCount);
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
					_vars.LastKillType = KillType;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					StyleMeterModVariables.PlayerVariables _vars = sourceentity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					// Slots shift from oldest to newest so each one copies its neighbour before
					// that neighbour is overwritten; the old LastBuff5 is dropped, and reversing
					// the order would copy one value into every slot.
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
					_vars.LastBuff1 = KillType;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		}
	}
}
