/*
 * Returns true when Combo is above 0 and below 15. Because ComboDisplayRed covers 15 and above,
 * any positive Combo selects exactly one of the two.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class ComboDisplayGrayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo > 0 && (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 15)) {
			return true;
		}
		return false;
	}
}
