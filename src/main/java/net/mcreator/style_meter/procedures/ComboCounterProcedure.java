/*
 * Builds the combo label using the §o italic and §n underline codes, with Combo rounded to a whole
 * number; for example, 4.6 gives "Combo: 5X".
 */
package net.mcreator.style_meter.procedures;

import java.text.DecimalFormat;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class ComboCounterProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "\u00A7oCombo: \u00A7n" + new DecimalFormat("##").format((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo) + "X";
	}
}
