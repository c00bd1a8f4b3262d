/*
 * Rewards finishing an enchanted golden apple: Combo rises by 2, RunOuts is cleared, PickedTimer
 * is set to 15 and StackingTimer is filled to 260, then "GAPPLED" is pushed onto the LastBuff
 * history. Any other finished item changes nothing. Unlike the hit handlers it needs no existing
 * Combo, so it can start a combo from 0.
 */
package net.mcreator.style_meter.procedures;

import javax.annotation.Nullable;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

@EventBusSubscriber
public class GapleProcedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event.getEntity() != null) {
			// This event fires only when item use completes, such as finishing eating, so an
			// interrupted use gives no bonus.
			execute(event, event.getEntity(), event.getItem());
		}
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.getItem() == Items.ENCHANTED_GOLDEN_APPLE) {
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.Combo = 2 + entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).Combo;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.RunOuts = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.PickedTimer = 15;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				// Assigned outright rather than adding 60, so the timer lands on 260, the highest
				// cap the hit handlers allow, whatever it held before.
				_vars.StackingTimer = 260;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				// LastKillType and RepeatCount are left alone, so every apple pushes a fresh
				// entry; the bottom-up order makes each slot take the old value above it and drops
				// the old LastBuff5.
				_vars.LastBuff5 = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastBuff4;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.LastBuff4 = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastBuff3;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.LastBuff3 = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastBuff2;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.LastBuff2 = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES).LastBuff1;
				_vars.syncPlayerVariables(entity);
			}
			{
				StyleMeterModVariables.PlayerVariables _vars = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				_vars.LastBuff1 = "GAPPLED";
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
