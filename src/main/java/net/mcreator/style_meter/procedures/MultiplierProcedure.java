/*
 * Builds the combo label from Hits, underlined and rounded to a whole number, so Hits 7 gives
 * "Combo: §n7X"; a null entity gives an empty string.
 */
package net.mcreator.style_meter.procedures;

import java.text.DecimalFormat;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class MultiplierProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Combo: §n" + new DecimalFormat("##").format(entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Hits) + "X";
	}
}
