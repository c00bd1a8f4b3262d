/*
 * Each test builds a fresh game, drives it with ticks and player actions, then reads the server
 * player's variables and persistent data.
 */
package net.mcreator.style_meter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.style_meter.network.StyleMeterModVariables.PlayerVariables;
import net.minecraft.nbt.CompoundTag;

/**
 * What the meter does tick by tick in the stand-in game: decay, ranks and their effects, and the
 * counters that the HUD draws from.
 */
class MeterTest {
	@Test
	void firstExpiryDemotesAndTheSecondEndsTheCombo() {
		Game game = new Game();
		game.play("totem", "eat enchanted_golden_apple", "hit", "hit", "tick 520");
		PlayerVariables vars = game.vars();
		// 7.7 drops to 1, and the timer restarts at 160, which a hit no longer exceeds.
		assertEquals(1, vars.Combo);
		// The first expiry demoted the combo instead of ending it, and RunOuts records that.
		assertEquals(1, vars.RunOuts);
		assertEquals(1, vars.CurrentStyle);
		assertEquals(160, vars.StackingTimer);
		game.play("hit");
		// The hit is counted, as HitsResult shows below, but leaves the timer at 160.
		assertEquals(160, vars.StackingTimer);
		game.play("tick 320");
		// The second expiry ends the combo: the counters go to 0, and the three hits move into
		// HitsResult and BestCombo.
		assertEquals(0, vars.Combo);
		assertEquals(0, vars.Hits);
		assertEquals(3, vars.HitsResult);
		assertEquals(3, vars.BestCombo);
		assertEquals(0, vars.CurrentStyle);
		assertTrue(game.main.serverPlayer.getPersistentData().getBoolean("Done"));

		Game small = new Game();
		// A combo of one kill is ended by its first expiry, with no demotion counted.
		small.play("kill", "tick 520");
		assertEquals(0, small.vars().Combo);
		assertEquals(0, small.vars().RunOuts);
	}

	@Test
	void eachNewRankPlaysTheRankUpSoundAtItsPitch() {
		Game game = new Game();
		String first = game.play("kill", "tick");
		// Rank F arrives on the first tick after the kill, heard on the server and locally on the
		// client, with no particles.
		assertTrue(first.contains("[server] sound style_meter:styleupgrade pitch 0.8"), first);
		assertTrue(first.contains("[client] local sound style_meter:styleupgrade pitch 0.8"), first);
		assertFalse(first.contains("particles"), first);
		// Staying at the same rank plays nothing.
		assertEquals("", game.play("tick"));
		// Each totem adds 5: 6, 11, 16, 21, 26, 31, 36, 41, 46.
		List<String> pitches = Arrays.asList("0.9", "1.0", "1.2", null, "1.4", null, "1.6", null, "1.8");
		// rank holds the expected CurrentStyle and advances only on steps that reach a new rank;
		// null steps must print nothing.
		for (int rank = 2, step = 0; step < pitches.size(); step++) {
			String printed = game.play("totem", "tick");
			if (pitches.get(step) == null) {
				assertEquals("", printed);
				continue;
			}
			assertTrue(printed.contains("[server] sound style_meter:styleupgrade pitch " + pitches.get(step)), printed);
			assertTrue(printed.contains("[server] particles minecraft:firework x35"), printed);
			assertEquals(rank++, game.vars().CurrentStyle);
		}
		assertEquals(7, game.vars().BestRank);
		// A new combo after one that ended reaches rank F anew.
		Game next = new Game();
		next.play("kill", "tick 520");
		assertTrue(next.play("kill", "tick").contains("[server] sound style_meter:styleupgrade pitch 0.8"));
	}

	@Test
	void demotionPlaysNoRankSound() {
		Game game = new Game();
		game.play("totem", "tick 519");
		// Losing a rank through expiry prints nothing.
		assertEquals("", game.play("tick 2"));
		assertEquals(1, game.vars().CurrentStyle);
	}

	@Test
	void barFollowsTheTimerAndSpritesCycle() {
		Game game = new Game();
		game.play("kill", "tick 522");
		// Once the combo has ended the timer rests at 160.
		PlayerVariables vars = game.vars();
		assertEquals(160, vars.StackingTimer);
		// The cooldown bar is the timer times 19/120, so 160 gives about 25.33.
		assertEquals(160 * 19 / 120.0, vars.CooldownBar, 1e-9);
		assertEquals(3, vars.CooldownSpriteIndex);
		assertEquals(61, vars.SpriteFrame);

		Game sprites = new Game();
		// After 57 ticks the three counters sit at 17, the last of 18 frames, and the next tick
		// wraps them to 0.
		sprites.play("tick 57");
		PlayerVariables counters = sprites.vars();
		assertEquals(List.of(17.0, 17.0, 17.0), List.of(counters.SpriteCounter1, counters.SpriteCounter2, counters.SpriteCounter3));
		sprites.play("tick");
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(counters.SpriteCounter1, counters.SpriteCounter2, counters.SpriteCounter3));
		assertEquals(40, counters.SpriteTimer1);
	}

	@Test
	void comboResultShowsForAWhileAfterACombo() {
		Game game = new Game();
		game.play("kill", "tick 520", "tick 50");
		CompoundTag data = game.main.serverPlayer.getPersistentData();
		// Fifty ticks after the combo ended, the result data is set; seventy more clear it.
		assertEquals(16, data.getDouble("Comboresult"));
		assertTrue(data.getBoolean("ComboResult"));
		game.play("tick 70");
		assertFalse(data.getBoolean("Done"));
		assertEquals(0, data.getDouble("Comboresult"));
	}
}
