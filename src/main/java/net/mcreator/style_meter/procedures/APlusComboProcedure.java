/*
 * Returns true when Combo is in the range 25 inclusive to 35 exclusive, the band just above
 * AComboProcedure's; a null entity gives false.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class APlusComboProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo >= 25 && 35 > (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo)) {
			return true;
		}
		return false;
	}
}
