/*
 * Returns half of the "Comboresult" counter, so its range of 0 to 16 maps onto 0 to 8; a null
 * entity gives 0.
 */
package net.mcreator.style_meter.procedures;

import net.minecraft.world.entity.Entity;

public class ComboResultGetProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getPersistentData().getDouble("Comboresult") * 0.5);
	}
}
