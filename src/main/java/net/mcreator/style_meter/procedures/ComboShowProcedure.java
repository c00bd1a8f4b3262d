/*
 * Returns true whenever Combo is positive, which covers both the gray and red ranges; zero, a
 * negative value or a null entity gives false.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class ComboShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo > 0) {
			return true;
		}
		return false;
	}
}
