/*
 * Registers three command trees on the dispatcher when commands are registered, and routes each
 * through run, which looks up the entity behind the command source and hands it to a style
 * procedure. /setcombo takes one number, /setrank takes one of seven fixed rank words, and
 * /resetstyle takes nothing.
 */
package net.mcreator.style_meter.command;

import java.util.function.Consumer;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.style_meter.procedures.ResetStyleLogicProcedure;
import net.mcreator.style_meter.procedures.SetComboLogicProcedure;
import net.mcreator.style_meter.procedures.SetRankAPlusProcedure;
import net.mcreator.style_meter.procedures.SetRankAProcedure;
import net.mcreator.style_meter.procedures.SetRankBProcedure;
import net.mcreator.style_meter.procedures.SetRankCProcedure;
import net.mcreator.style_meter.procedures.SetRankFProcedure;
import net.mcreator.style_meter.procedures.SetRankSPlusProcedure;
import net.mcreator.style_meter.procedures.SetRankSProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * The commands /setcombo, /setrank and /resetstyle, each run for the entity that gives the command.
 */
@EventBusSubscriber
public class StyleMeterCommands {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The argument is named "combo", the name SetComboLogicProcedure reads.
		event.getDispatcher().register(Commands.literal("setcombo").then(Commands.argument("combo", DoubleArgumentType.doubleArg())
				.executes(arguments -> run(arguments, entity -> SetComboLogicProcedure.execute(arguments, entity)))));
		// The bare /setrank has no executes, so it is incomplete; only a rank word after it ends
		// in a command.
		event.getDispatcher().register(Commands.literal("setrank")
				.then(Commands.literal("f").executes(arguments -> run(arguments, SetRankFProcedure::execute)))
				.then(Commands.literal("c").executes(arguments -> run(arguments, SetRankCProcedure::execute)))
				.then(Commands.literal("b").executes(arguments -> run(arguments, SetRankBProcedure::execute)))
				.then(Commands.literal("a").executes(arguments -> run(arguments, SetRankAProcedure::execute)))
				.then(Commands.literal("aplus").executes(arguments -> run(arguments, SetRankAPlusProcedure::execute)))
				.then(Commands.literal("s").executes(arguments -> run(arguments, SetRankSProcedure::execute)))
				.then(Commands.literal("splus").executes(arguments -> run(arguments, SetRankSPlusProcedure::execute))));
		event.getDispatcher().register(Commands.literal("resetstyle").executes(arguments -> run(arguments, ResetStyleLogicProcedure::execute)));
	}

	/**
	 * A source with no entity, such as the server console, runs nothing but still returns
	 * normally.
	 */
	private static int run(CommandContext<CommandSourceStack> arguments, Consumer<Entity> procedure) {
		Entity entity = arguments.getSource().getEntity();
		if (entity != null)
			procedure.accept(entity);
		// The result is 0 in every case, whether or not a procedure ran.
		return 0;
	}
}
