/*
 * Returns true when Combo is in the range 5 inclusive to 10 exclusive; a null entity gives false.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class CComboProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo >= 5 && 10 > (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo)) {
			return true;
		}
		return false;
	}
}
