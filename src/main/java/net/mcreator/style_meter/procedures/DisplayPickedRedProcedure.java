/*
 * Returns true once Combo reaches 15, exactly where DisplayPickedGrayProcedure stops; a null
 * entity gives false.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayPickedRedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Combo >= 15) {
			return true;
		}
		return false;
	}
}
