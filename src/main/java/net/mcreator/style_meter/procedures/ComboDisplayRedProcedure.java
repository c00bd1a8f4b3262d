/*
 * Returns true when Combo is 15 or more, starting where the gray check ends; a null entity gives
 * false.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class ComboDisplayRedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo >= 15) {
			return true;
		}
		return false;
	}
}
