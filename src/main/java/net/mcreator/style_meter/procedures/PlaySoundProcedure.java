/*
 * Runs after every player tick, turning the player's Combo value into a style rank stored in
 * CurrentStyle. It raises BestRank when that rank is higher, and plays a firework burst and a
 * pitched sound when the rank differs from the one seen on the previous tick. All state lives in
 * the player-variables attachment, which each step reads fresh and writes back before calling
 * syncPlayerVariables. PreviousCombo holds the rank recorded at the end of the previous run, so
 * the effects fire once per change rather than every tick.
 */
package net.mcreator.style_meter.procedures;

import javax.annotation.Nullable;

import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlaySoundProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Uses the player's own level and position, so the particles and sound appear where the
		// player stands.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event, which the
	 * private overload accepts.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once with no state change.
		if (entity == null)
			return;
		// If Combo is zero or negative nothing below runs, so CurrentStyle, BestRank and
		// PreviousCombo keep their last values. Any reset therefore has to clear CurrentStyle
		// and PreviousCombo itself. Bands are 0-5, 5-10, 10-15, 15-25, 25-35 and 35-45 for ranks
		// 1 to 6, each excluding its upper bound, and 45 or more for rank 7. For example, Combo 26
		// gives rank 5.
		if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo > 0) {
			// Map the combo count to a style rank (0-7)
			if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 0) {
				{
					StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					entityData.CurrentStyle = 0;
					entityData.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 5) {
				{
					// Each branch overwrites CurrentStyle and syncs. Only one branch runs per
					// call, because the chain stops at the first band whose upper bound exceeds
					// Combo.
					StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					entityData.CurrentStyle = 1;
					entityData.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 10) {
				{
					StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					entityData.CurrentStyle = 2;
					entityData.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 15) {
				{
					StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					entityData.CurrentStyle = 3;
					entityData.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 25) {
				{
					StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					entityData.CurrentStyle = 4;
					entityData.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 35) {
				{
					StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					entityData.CurrentStyle = 5;
					entityData.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).Combo < 45) {
				{
					StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					entityData.CurrentStyle = 6;
					entityData.syncPlayerVariables(entity);
				}
			} else {
				{
					// Reached for any Combo of 45 or more with no upper cap, so Combo 120 still
					// gives rank 7.
					StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					entityData.CurrentStyle = 7;
					entityData.syncPlayerVariables(entity);
				}
			}
			// BestRank only ever rises here. With Combo 26 and BestRank 3, CurrentStyle 5 replaces
			// it, but a later drop back to rank 2 leaves BestRank at 5, since nothing in this
			// method lowers it.
			if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle > (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).BestRank) {
				{
					StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
					entityData.BestRank = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle;
					entityData.syncPlayerVariables(entity);
				}
			}
			// Rank changed while the combo is active: play the rank-up effects
			if (((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle != 0) && ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle != (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).PreviousCombo)
					&& ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).StackingTimer > 0) && ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).RunOuts <= 0)) {
				// The gate above needs StackingTimer > 0 and RunOuts <= 0; SetRankA, SetRankAPlus
				// and the totem handler all set 260 and 0, which pass it. Every passing rank
				// except 1 gets 35 firework particles centred one block above the position, spread
				// 0.5, 1 and 0.5 on x, y and z, with speed 0.05. Particles are only sent when the
				// world is a ServerLevel, so a client-side call skips them.
				if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle != 1) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FIREWORK, x, (y + 1), z, 35, 0.5, 1, 0.5, 0.05);
				}
				// Pitch rises with rank: 0.8, 0.9 and 1.0 for ranks 1 to 3, then 1.2, 1.4, 1.6 and
				// 1.8 for ranks 4 to 7, all using the same sound at volume 1. On the server,
				// playSound with a null player sends it to all nearby listeners; on the client,
				// playLocalSound plays it for that client only.
				if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle == 1) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 0.8f);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 0.8f, false);
						}
					}
				} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle == 2) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 0.9f);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 0.9f, false);
						}
					}
				} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle == 3) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle == 4) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 1.2f);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 1.2f, false);
						}
					}
				} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle == 5) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 1.4f);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 1.4f, false);
						}
					}
				} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle == 6) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 1.6f);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 1.6f, false);
						}
					}
				} else if ((entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle == 7) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 1.8f);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("style_meter:styleupgrade")), SoundSource.NEUTRAL, 1, 1.8f, false);
						}
					}
				}
			}
			{
				// Recorded after the effect check, so the comparison above still sees the old
				// rank. For example, when Combo climbs from 24 to 25, rank 4 becomes 5 and the
				// effects fire once at pitch 1.4; on the next tick PreviousCombo is 5, so nothing
				// repeats. Moving this write before the check would stop the effects from ever
				// firing.
				StyleMeterModVariables.PlayerVariables entityData = entity.getData(StyleMeterModVariables.PLAYER_VARIABLES);
				entityData.PreviousCombo = (entity.getData(StyleMeterModVariables.PLAYER_VARIABLES)).CurrentStyle;
				entityData.syncPlayerVariables(entity);
			}
		}
	}
}
