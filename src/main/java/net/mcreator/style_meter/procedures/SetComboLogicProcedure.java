/*
 * Writes the command's "combo" double argument into the player's Hits value, leaving Combo itself
 * unchanged.
 */
package net.mcreator.style_meter.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SetComboLogicProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			// getDouble throws if the command was built without a double argument named "combo".
			entityData.Hits = DoubleArgumentType.getDouble(arguments, "combo");
			entityData.syncPlayerVariables(entity);
		}
	}
}
