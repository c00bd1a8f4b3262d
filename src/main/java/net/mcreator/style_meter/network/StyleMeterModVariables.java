/*
 * Keeps a per-player set of style-meter numbers and strings as a NeoForge data attachment, saves
 * it as NBT, and mirrors it from server to client. The attachment type is registered through a
 * deferred register, and common setup registers one payload whose codec carries the whole variable
 * set as a single NBT compound. Server-side login, respawn and dimension-change events push that
 * player's current values to their client, where the handler copies them into the client's own
 * attachment on the main thread. When a player entity is cloned, the two best-score fields always
 * carry over, and the rest carry over only when the clone does not follow a death.
 */
package net.mcreator.style_meter.network;

import java.util.function.Supplier;

import net.mcreator.style_meter.StyleMeterMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class StyleMeterModVariables {
	/**
	 * Entries in a deferred register exist only once it has been attached to the mod event bus, so
	 * PLAYER_VARIABLES cannot be resolved before registration runs.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES,
			StyleMeterMod.MODID);
	/**
	 * A serializable attachment creates a fresh PlayerVariables on the first getData call for a
	 * player and saves and loads it through serializeNBT and deserializeNBT.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Pairs the sync payload's type with its codec and client handler; syncPlayerVariables
		// relies on this pairing being in place before it sends anything.
		StyleMeterMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC,
				PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * With no bus given, these handlers listen on the game event bus rather than the mod bus used
	 * by init above.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The ServerPlayer check skips client-side player entities, since only the server side
			// sends sync packets.
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// The client builds a new player object on respawn, so its copy of the attachment
				// has to be sent again.
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// getData on the old entity returns its attachment, creating defaults first if it
			// never had one.
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			// A new instance is filled in rather than reusing the original's, so the old and new
			// entities never share one mutable object.
			PlayerVariables clone = new PlayerVariables();
			clone.BestCombo = original.BestCombo;
			clone.BestRank = original.BestRank;
			// isWasDeath is false for non-death clones such as leaving the End; after a death
			// every field except BestCombo and BestRank keeps its default of 0 or an empty string,
			// so a Combo of 12 becomes 0.
			if (!event.isWasDeath()) {
				clone.Combo = original.Combo;
				clone.CooldownBar = original.CooldownBar;
				clone.CooldownSpriteIndex = original.CooldownSpriteIndex;
				clone.CurrentStyle = original.CurrentStyle;
				clone.FrameTimer = original.FrameTimer;
				clone.Hits = original.Hits;
				clone.HitsResult = original.HitsResult;
				clone.LastBuff1 = original.LastBuff1;
				clone.LastBuff2 = original.LastBuff2;
				clone.LastBuff3 = original.LastBuff3;
				clone.LastBuff4 = original.LastBuff4;
				clone.LastBuff5 = original.LastBuff5;
				clone.LastKillType = original.LastKillType;
				clone.PickedTimer = original.PickedTimer;
				clone.PreviousCombo = original.PreviousCombo;
				clone.RepeatCount = original.RepeatCount;
				clone.RunOuts = original.RunOuts;
				clone.SpriteCounter1 = original.SpriteCounter1;
				clone.SpriteCounter2 = original.SpriteCounter2;
				clone.SpriteCounter3 = original.SpriteCounter3;
				clone.SpriteFrame = original.SpriteFrame;
				clone.SpriteTimer1 = original.SpriteTimer1;
				clone.SpriteTimer2 = original.SpriteTimer2;
				clone.SpriteTimer3 = original.SpriteTimer3;
				clone.StackingTimer = original.StackingTimer;
			}
			// Nothing is sent from here; the respawn handler above pushes the copied values to the
			// client.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	/**
	 * Other code reads and writes these public fields directly; a new field must be added to
	 * serializeNBT, deserializeNBT and clonePlayer, or it will not be saved, synced or carried
	 * across respawn.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double BestCombo = 0;
		public double Combo = 0;
		public double CooldownBar = 0;
		public double CooldownSpriteIndex = 0;
		public double CurrentStyle = 0;
		public double FrameTimer = 0;
		public double Hits = 0;
		public double HitsResult = 0;
		public String LastBuff1 = "";
		public String LastBuff2 = "";
		public String LastBuff3 = "";
		public String LastBuff4 = "";
		public String LastBuff5 = "";
		public String LastKillType = "";
		public double PickedTimer = 0;
		public double PreviousCombo = 0;
		public double RepeatCount = 0;
		public double RunOuts = 0;
		public double SpriteCounter1 = 0;
		public double SpriteCounter2 = 0;
		public double SpriteCounter3 = 0;
		public double SpriteFrame = 0;
		public double SpriteTimer1 = 0;
		public double SpriteTimer2 = 0;
		public double SpriteTimer3 = 0;
		public double StackingTimer = 0;
		public double BestRank = 0;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("BestCombo", BestCombo);
			nbt.putDouble("Combo", Combo);
			nbt.putDouble("CooldownBar", CooldownBar);
			nbt.putDouble("CooldownSpriteIndex", CooldownSpriteIndex);
			nbt.putDouble("CurrentStyle", CurrentStyle);
			nbt.putDouble("FrameTimer", FrameTimer);
			nbt.putDouble("Hits", Hits);
			nbt.putDouble("HitsResult", HitsResult);
			nbt.putString("LastBuff1", LastBuff1);
			nbt.putString("LastBuff2", LastBuff2);
			nbt.putString("LastBuff3", LastBuff3);
			nbt.putString("LastBuff4", LastBuff4);
			nbt.putString("LastBuff5", LastBuff5);
			nbt.putString("LastKillType", LastKillType);
			nbt.putDouble("PickedTimer", PickedTimer);
			nbt.putDouble("PreviousCombo", PreviousCombo);
			nbt.putDouble("RepeatCount", RepeatCount);
			nbt.putDouble("RunOuts", RunOuts);
			nbt.putDouble("SpriteCounter1", SpriteCounter1);
			nbt.putDouble("SpriteCounter2", SpriteCounter2);
			nbt.putDouble("SpriteCounter3", SpriteCounter3);
			nbt.putDouble("SpriteFrame", SpriteFrame);
			nbt.putDouble("SpriteTimer1", SpriteTimer1);
			nbt.putDouble("SpriteTimer2", SpriteTimer2);
			nbt.putDouble("SpriteTimer3", SpriteTimer3);
			nbt.putDouble("StackingTimer", StackingTimer);
			nbt.putDouble("BestRank", BestRank);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// CompoundTag getters return 0 or an empty string for a missing key, so a compound
			// saved without a key loads that field at its starting default.
			BestCombo = nbt.getDouble("BestCombo");
			Combo = nbt.getDouble("Combo");
			CooldownBar = nbt.getDouble("CooldownBar");
			CooldownSpriteIndex = nbt.getDouble("CooldownSpriteIndex");
			CurrentStyle = nbt.getDouble("CurrentStyle");
			FrameTimer = nbt.getDouble("FrameTimer");
			Hits = nbt.getDouble("Hits");
			HitsResult = nbt.getDouble("HitsResult");
			LastBuff1 = nbt.getString("LastBuff1");
			LastBuff2 = nbt.getString("LastBuff2");
			LastBuff3 = nbt.getString("LastBuff3");
			LastBuff4 = nbt.getString("LastBuff4");
			LastBuff5 = nbt.getString("LastBuff5");
			LastKillType = nbt.getString("LastKillType");
			PickedTimer = nbt.getDouble("PickedTimer");
			PreviousCombo = nbt.getDouble("PreviousCombo");
			RepeatCount = nbt.getDouble("RepeatCount");
			RunOuts = nbt.getDouble("RunOuts");
			SpriteCounter1 = nbt.getDouble("SpriteCounter1");
			SpriteCounter2 = nbt.getDouble("SpriteCounter2");
			SpriteCounter3 = nbt.getDouble("SpriteCounter3");
			SpriteFrame = nbt.getDouble("SpriteFrame");
			SpriteTimer1 = nbt.getDouble("SpriteTimer1");
			SpriteTimer2 = nbt.getDouble("SpriteTimer2");
			SpriteTimer3 = nbt.getDouble("SpriteTimer3");
			StackingTimer = nbt.getDouble("StackingTimer");
			BestRank = nbt.getDouble("BestRank");
		}

		/**
		 * Sends a snapshot of every field to this player only; any entity that is not a server
		 * player is ignored without error.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(
				ResourceLocation.fromNamespaceAndPath(StyleMeterMod.MODID, "player_variables_sync"));
		/**
		 * The encoder writes the whole object as one compound; the decoder builds a fresh
		 * PlayerVariables and fills it from that compound, so both ends must agree on the key
		 * names.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of(
				(RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Packets arriving on the server are dropped, so this payload only ever updates the
			// client's copy.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// enqueueWork moves the update onto the main thread; serializing and deserializing
				// copies the received values into the client's existing attachment instead of
				// replacing the object.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(),
								message.data.serializeNBT(context.player().registryAccess())))
						.exceptionally(e -> {
							// If the queued work throws, the connection is closed and the
							// exception message is shown as the disconnect reason.
							context.connection().disconnect(Component.literal(e.getMessage()));
							return null;
						});
			}
		}
	}
}
