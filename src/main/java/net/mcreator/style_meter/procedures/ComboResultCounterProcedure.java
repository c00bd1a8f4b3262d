/*
 * On each player tick while the persistent "Done" flag is set, it runs a two-stage counter kept in
 * the entity's persistent data. "Comboresult" counts up to 16, then the "ComboResult" flag is set
 * and "Comboresult2" starts counting. When "Comboresult2" reaches 100, all four values are
 * cleared. The two key names differ only by case, so they are separate entries.
 */
package net.mcreator.style_meter.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ComboResultCounterProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getBoolean("Done")) {
			if (entity.getPersistentData().getDouble("Comboresult") < 16) {
				entity.getPersistentData().putDouble("Comboresult", (entity.getPersistentData().getDouble("Comboresult") + 1));
			}
			// This check runs in the same tick as the increment, so the 16th tick sets the flag
			// and also gives "Comboresult2" its first count.
			if (entity.getPersistentData().getDouble("Comboresult") >= 16) {
				entity.getPersistentData().putBoolean("ComboResult", true);
			}
			if (entity.getPersistentData().getBoolean("ComboResult")) {
				entity.getPersistentData().putDouble("Comboresult2", (entity.getPersistentData().getDouble("Comboresult2") + 1));
			}
			// Counting from the first tick with "Done" set, the reset happens on tick 115, which
			// is 16 ticks plus 99 more.
			if (entity.getPersistentData().getDouble("Comboresult2") >= 100) {
				entity.getPersistentData().putBoolean("Done", false);
				entity.getPersistentData().putBoolean("ComboResult", false);
				entity.getPersistentData().putDouble("Comboresult2", 0);
				entity.getPersistentData().putDouble("Comboresult", 0);
			}
		}
	}
}
