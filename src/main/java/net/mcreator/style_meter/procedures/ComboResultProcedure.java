/*
 * Formats HitsResult with at most two decimals, in italic and underlined, followed by "X"; for
 * example, 3.456 gives "3.46X".
 */
package net.mcreator.style_meter.procedures;

import java.text.DecimalFormat;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class ComboResultProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "\u00A7o\u00A7n" + new DecimalFormat("##.##").format((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).HitsResult) + "X";
	}
}
