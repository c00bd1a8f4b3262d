/*
 * Each test plays a short combo, moves the player through a sync, portal, death or relog, and
 * compares the saved form of the server and client variables.
 */
package net.mcreator.style_meter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.style_meter.network.StyleMeterModVariables.PlayerVariables;
import net.mcreator.style_meter.network.StyleMeterModVariables.PlayerVariablesSyncMessage;
import net.minecraft.network.protocol.PacketFlow;

/**
 * The player's variables as the stand-in game carries them: to the client, through death and
 * portals, and across a save.
 */
class PlayerStateTest {
	@Test
	void clientSeesTheServerVariablesAndCannotSendThemBack() {
		Game game = new Game();
		game.play("kill", "crit", "block", "tick 3");
		// Comparing the serialized form checks every field at once.
		assertEquals(Game.saved(game.vars()), Game.saved(game.clientVars()));
		PlayerVariables forged = new PlayerVariables();
		forged.Combo = 50;
		// A sync message sent toward the server must not change the server's copy, so the combo
		// stays at 1.7.
		game.main.serverPlayer.connection.send(new PlayerVariablesSyncMessage(forged), PacketFlow.SERVERBOUND);
		assertEquals(1.7, game.vars().Combo, 1e-9);
	}

	@Test
	void portalKeepsEverythingAndDeathKeepsOnlyTheBests() {
		Game game = new Game();
		game.play("kill", "hit", "hit", "tick 520", "kill", "tick");
		String before = Game.saved(game.vars());
		game.play("portal");
		assertEquals(before, Game.saved(game.vars()));
		assertEquals(before, Game.saved(game.clientVars()));
		// Death resets every field to its default except BestCombo and BestRank, on the server and
		// the client alike.
		game.play("die");
		PlayerVariables expected = new PlayerVariables();
		expected.BestCombo = 2;
		expected.BestRank = 1;
		assertEquals(Game.saved(expected), Game.saved(game.vars()));
		assertEquals(Game.saved(expected), Game.saved(game.clientVars()));
	}

	@Test
	void variablesSurviveARelog() {
		Game game = new Game();
		game.play("kill", "crit", "tick 7");
		String before = Game.saved(game.vars());
		// The variables must come back unchanged after a relog, on both sides.
		game.play("relog");
		assertEquals(before, Game.saved(game.vars()));
		assertEquals(before, Game.saved(game.clientVars()));
	}
}
