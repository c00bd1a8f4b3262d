/*
 * Returns true only while Combo is above 0 and below 15, the band under
 * DisplayPickedRedProcedure's; a null entity gives false.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayPickedGrayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Combo > 0 && entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Combo < 15) {
			return true;
		}
		return false;
	}
}
