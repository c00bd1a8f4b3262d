/*
 * Returns true only while Combo is above 0 and below 5, a narrower band inside the one
 * DisplayPickedGrayProcedure checks; a null entity gives false.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class FComboProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Combo > 0 && 5 > entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Combo) {
			return true;
		}
		return false;
	}
}
