/*
 * Reads back CooldownSpriteIndex, which BarCounterProcedure recomputes from CooldownBar on every
 * player tick; a null entity gives 0.
 */
package net.mcreator.style_meter.procedures;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;

public class CooldownSpriteIndexProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CooldownSpriteIndex;
	}
}
