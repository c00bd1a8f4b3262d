/*
 * Reads back the SpriteFrame value that BarUpdateProcedure recomputes on every player tick, and
 * returns 0 for a null entity.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class BarSpriteProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).SpriteFrame;
	}
}
