package net.mcreator.style_meter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.style_meter.network.StyleMeterModVariables.PlayerVariables;

/**
 * Each move the player makes, played in the stand-in game: what it adds to the combo and the history.
 */
class ScoringTest {
	@Test
	void killChainRisesToMegaKillAndRepeatsCount() {
		Game game = new Game();
		game.play("kill", "kill", "kill", "kill", "kill", "kill", "kill");
		assertEquals(List.of("MEGA-KILL X2", "QUINTUPLE", "QUADRUPLE", "TRIPLE", "DOUBLE"), game.history());
		// Each kill adds its bonus (1, 2, 3, 4, 5, 6, 6) and 5% of the combo so far.
		assertEquals(29.982177515625, game.vars().Combo, 1e-9);
		assertEquals(15, game.vars().PickedTimer);
		assertEquals(260, game.vars().StackingTimer);
	}

	@Test
	void rangedKillsScoreByTypeWithoutBreakingTheChain() {
		Game game = new Game();
		game.play("kill", "kill arrow", "kill trident", "kill thorns", "kill fireworks", "kill player_explosion", "kill");
		assertEquals(List.of("DOUBLE", "EXPLODED", "CHARRED", "POKED", "IMPALED"), game.history());
		// 1, then SNIPED 1, IMPALED 1.5, POKED 2, CHARRED 2, EXPLODED 1.5 and DOUBLE 2, each with 5%.
		assertEquals(12.534886578125, game.vars().Combo, 1e-9);
	}

	@Test
	void chainWindowIsFortyTicksAfterAFirstKillAndSixtyAfterAChainedOne() {
		Game chained = new Game();
		chained.play("kill", "tick 39", "kill", "tick 59", "kill");
		assertEquals("TRIPLE", chained.vars().LastBuff1);
		Game late = new Game();
		late.play("kill", "tick 40", "kill");
		assertEquals("KILLED X2", late.vars().LastBuff1);
		// A kill on the tick after a chain's window runs out starts a new chain.
		Game again = new Game();
		again.play("kill", "kill", "tick 60", "kill", "kill");
		assertEquals("DOUBLE", again.vars().LastBuff1);
	}

	@Test
	void hitAddsToARunningComboOnly() {
		Game game = new Game();
		game.play("hit");
		assertEquals(0, game.vars().Hits);
		assertEquals(0, game.vars().Combo);
		game.play("kill", "tick 100", "hit");
		assertEquals(1, game.vars().Hits);
		assertEquals(1.35, game.vars().Combo, 1e-9);
		// 210 after the ticks, plus 60, capped at 260.
		assertEquals(260, game.vars().StackingTimer);
	}

	@Test
	void criticalHitCountsOnceWithItsDamage() {
		Game game = new Game();
		game.play("kill", "crit", "crit");
		PlayerVariables vars = game.vars();
		assertEquals(2.0, vars.Combo, 1e-9);
		assertEquals(2, vars.Hits);
		// A crit at a full timer keeps it full.
		assertEquals(260, vars.StackingTimer);
		assertEquals(List.of("CRIT X2", "KILLED", "", "", ""), game.history());
	}

	@Test
	void shieldBlocksAddTimeAndRepeatInOneSlot() {
		Game game = new Game();
		game.play("block", "block", "block");
		assertEquals(0.6, game.vars().Combo, 1e-9);
		assertEquals(90, game.vars().StackingTimer);
		assertEquals(List.of("BLOCKED X3", "", "", "", ""), game.history());
		game.play("kill", "block");
		assertEquals(260, game.vars().StackingTimer);
		assertEquals("BLOCKED", game.vars().LastBuff1);
	}

	@Test
	void totemAddsFiveAndRefillsTheTimer() {
		Game game = new Game();
		game.play("block", "totem");
		assertEquals(5.2, game.vars().Combo, 1e-9);
		assertEquals(260, game.vars().StackingTimer);
		assertEquals(List.of("RESURRECTED", "BLOCKED", "", "", ""), game.history());
	}

	@Test
	void onlyAnEnchantedGoldenAppleCounts() {
		Game game = new Game();
		game.play("eat golden_apple");
		assertEquals(0, game.vars().Combo);
		assertEquals("", game.vars().LastBuff1);
		game.play("eat enchanted_golden_apple");
		assertEquals(2, game.vars().Combo);
		assertEquals(260, game.vars().StackingTimer);
		assertEquals("GAPPLED", game.vars().LastBuff1);
	}
}
