/*
 * Returns the newest history slot, LastBuff1, after the italic code and "+ ", or an empty string
 * when the slot is empty or the entity is null.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class LastPickedProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (!(entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastBuff1).equals("")) {
			return "§o+ " + entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastBuff1;
		}
		return "";
	}
}
