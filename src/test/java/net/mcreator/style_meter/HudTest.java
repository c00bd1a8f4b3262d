/*
 * Checks what the overlay prints during a combo, after it ends, and at each rank.
 */
package net.mcreator.style_meter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class HudTest {
	@Test
	void hudShowsTheMeterDuringAComboAndTheResultAfterIt() {
		Game game = new Game();
		// With no combo and no result, the overlay draws nothing.
		assertEquals("", game.play("hud"));
		String meter = game.play("kill", "tick 3", "hud");
		assertTrue(meter.contains("image style_meter:textures/screens/rank_f.png from 0,0 size 64x32"), meter);
		// Row 792 is frame 99, the last bar frame, drawn a few ticks into a new combo.
		assertTrue(meter.contains("image style_meter:textures/screens/bar.png from 0,792"), meter);
		assertTrue(meter.contains("text \"§oCombo: §n1X\" color aaaaaa"), meter);
		assertTrue(meter.contains("text \"§o+ KILLED\" color aaaaaa"), meter);
		// 540 ticks outlast the combo, so the rank badge is gone while the result stays.
		String result = game.play("hit", "tick 540", "hud");
		assertFalse(result.contains("rank_"), result);
		assertTrue(result.contains("image style_meter:textures/screens/combo_result.png from 0,256"), result);
		assertTrue(result.contains("text \"§o§n1X\""), result);
	}

	@Test
	void hudShowsEachRankAndTurnsRedFromRankA() {
		Game game = new Game();
		List<String> ranks = List.of("f", "c", "b", "a", "aplus", "s", "splus");
		for (String rank : ranks) {
			String hud = game.play("/setrank " + rank, "tick", "hud");
			assertTrue(hud.contains("image style_meter:textures/screens/rank_" + rank + ".png"), hud);
			// The first three ranks, f, c and b, keep the combo text gray; from a onward it is
			// red.
			String color = ranks.indexOf(rank) < 3 ? "aaaaaa" : "ff5555";
			assertTrue(hud.contains("Combo: §n" + (int) game.vars().Combo + "X\" color " + color), hud);
		}
	}
}
