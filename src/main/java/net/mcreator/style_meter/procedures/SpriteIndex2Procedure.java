/*
 * Returns the entity's SpriteCounter2 as a double, or 0 when the entity is null.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class SpriteIndex2Procedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).SpriteCounter2;
	}
}
