/*
 * Reports whether the player's Combo lies between 35 and 45, including 35 but not 45, the band the
 * tick procedure maps to rank 6. A null entity gives false.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class SComboProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo >= 35) && (45 > (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo)) {
			return true;
		}
		return false;
	}
}
