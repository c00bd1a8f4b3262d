/*
 * Reports whether Combo is 45 or more, the open-ended band the tick procedure maps to rank 7; a
 * null entity gives false.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class SPlusComboProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo >= 45) {
			return true;
		}
		return false;
	}
}
