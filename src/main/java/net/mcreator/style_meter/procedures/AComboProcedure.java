/*
 * Returns true when the entity's Combo player variable is in the range 15 inclusive to 25
 * exclusive, for example 24.9 but not 25; a null entity gives false.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class AComboProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo >= 15 && 25 > (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo)) {
			return true;
		}
		return false;
	}
}
