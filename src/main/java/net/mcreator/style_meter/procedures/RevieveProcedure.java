/*
 * Rewards surviving through a totem. When a living entity uses one, its Combo grows by 5, RunOuts
 * is cleared, PickedTimer becomes 15 and StackingTimer 260. A "RESURRECTED" entry is then pushed
 * onto the front of the five-slot LastBuff history. The tick procedure recomputes the rank from
 * the new Combo on the next player tick.
 */
package net.mcreator.style_meter.procedures;

import javax.annotation.Nullable;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingUseTotemEvent;

@EventBusSubscriber
public class RevieveProcedure {
	@SubscribeEvent
	public static void whenEntityUsesTotem(LivingUseTotemEvent event) {
		// Skips events that carry no entity, and execute repeats the null check for direct
		// callers.
		if (event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			// Adds to the current value rather than replacing it. For example, Combo 22 becomes
			// 27, which moves the rank from 4 to 5; with StackingTimer 260 and RunOuts 0 set
			// below, the next tick plays the rank-5 effects.
			entityData.Combo = 5 + (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.RunOuts = 0;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.PickedTimer = 15.0;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.StackingTimer = 260.0;
			entityData.syncPlayerVariables(entity);
		}
		// Shift the buff history down one slot
		{
			// The copies run from the oldest slot to the newest, so each value moves before its
			// slot is overwritten, and the old LastBuff5 is dropped. Running them the other way
			// would copy LastBuff1 into every slot.
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.LastBuff5 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff4;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.LastBuff4 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff3;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.LastBuff3 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff2;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			entityData.LastBuff2 = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).LastBuff1;
			entityData.syncPlayerVariables(entity);
		}
		{
			StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
			// Written last, once LastBuff1's old value has already moved into LastBuff2.
			entityData.LastBuff1 = "RESURRECTED";
			entityData.syncPlayerVariables(entity);
		}
	}
}
