/*
 * Checks the three commands through the dispatcher as a player would type them.
 */
package net.mcreator.style_meter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class CommandsTest {
	@Test
	void setComboSetsHitsAndRejectsANonNumber() {
		Game game = new Game();
		game.play("/setcombo 12");
		assertEquals(12, game.vars().Hits);
		// A word that does not parse prints the dispatcher's error and leaves the earlier value.
		assertEquals("Invalid double 'abc'\n", game.play("/setcombo abc"));
		assertEquals(12, game.vars().Hits);
	}

	@Test
	void setRankBringsEachRankWithItsSoundOnTheNextTick() {
		Game game = new Game();
		List<String> ranks = List.of("f", "c", "b", "a", "aplus", "s", "splus");
		List<String> pitches = List.of("0.8", "0.9", "1.0", "1.2", "1.4", "1.6", "1.8");
		for (int rank = 0; rank < ranks.size(); rank++) {
			// The tick is needed because the rank sound only comes on the tick after the rank is
			// set.
			String printed = game.play("/setrank " + ranks.get(rank), "tick");
			// Ranks count from 1, so f gives 1 and splus 7.
			assertEquals(rank + 1, game.vars().CurrentStyle);
			assertTrue(printed.contains("[server] sound style_meter:styleupgrade pitch " + pitches.get(rank)), printed);
		}
	}

	@Test
	void resetStyleEndsTheComboWithItsResult() {
		Game game = new Game();
		game.play("kill", "hit", "hit", "/resetstyle");
		assertEquals(0, game.vars().Combo);
		assertEquals(0, game.vars().Hits);
		// HitsResult keeps the two hits; the kill does not count as one.
		assertEquals(2, game.vars().HitsResult);
		assertEquals(-1, game.vars().StackingTimer);
		// A combo reset at rank F reaches rank F anew.
		game.play("kill", "tick", "/resetstyle");
		assertTrue(game.play("kill", "tick").contains("[server] sound style_meter:styleupgrade pitch 0.8"));
	}
}
