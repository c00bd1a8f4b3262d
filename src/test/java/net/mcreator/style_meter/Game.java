package net.mcreator.style_meter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.mcreator.style_meter.network.StyleMeterModVariables.PlayerVariables;
import net.minecraft.client.main.Main;

/**
 * Plays actions in the stand-in game, which loads the mod as the game does, and reads what they left.
 */
class Game {
	final Main main = new Main();

	/** Plays the actions and returns what the game printed meanwhile. */
	String play(String... actions) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String action : actions)
				main.play(action);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	PlayerVariables vars() {
		return main.serverPlayer.getData(StyleMeterModVariables.PLAYER_VARIABLES);
	}

	PlayerVariables clientVars() {
		return main.clientPlayer.getData(StyleMeterModVariables.PLAYER_VARIABLES);
	}

	List<String> history() {
		PlayerVariables vars = vars();
		return List.of(vars.LastBuff1, vars.LastBuff2, vars.LastBuff3, vars.LastBuff4, vars.LastBuff5);
	}

	static String saved(PlayerVariables vars) {
		return vars.serializeNBT(null).toString();
	}
}
