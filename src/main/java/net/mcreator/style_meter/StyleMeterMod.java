/*
 * Wires the mod into the game at construction: the sound register and the player-attachment
 * register join the mod event bus, and a listener waits for the payload-handler event. Network
 * messages must be queued through addNetworkMessage before that event fires, because
 * registerNetworking reads the shared static list only then, and anything added later is never
 * registered.
 */
package net.mcreator.style_meter;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.style_meter.init.StyleMeterModSounds;
import net.mcreator.style_meter.network.StyleMeterModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The game constructs this class with the mod event bus. The registers go on that bus, and the
 * network messages kept by addNetworkMessage are registered both ways once the game asks for
 * payload handlers.
 */
@Mod(StyleMeterMod.MODID)
public class StyleMeterMod {
	public static final String MODID = "style_meter";
	/**
	 * Shared by every caller of addNetworkMessage and read in insertion order when handlers are
	 * registered.
	 */
	private static final List<NetworkMessage<?>> MESSAGES = new ArrayList<>();

	public StyleMeterMod(IEventBus modEventBus) {
		StyleMeterModSounds.REGISTRY.register(modEventBus);
		StyleMeterModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modEventBus.addListener(this::registerNetworking);
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> reader,
			IPayloadHandler<T> handler) {
		MESSAGES.add(new NetworkMessage<>(type, reader, handler));
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar(MODID);
		MESSAGES.forEach(message -> message.register(registrar));
	}

	/**
	 * Keeping the payload type parameter on the record keeps type, codec and handler matched while
	 * the list holds mixed message kinds.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> reader,
			IPayloadHandler<T> handler) {
		void register(PayloadRegistrar registrar) {
			registrar.playBidirectional(type, reader, handler);
		}
	}
}
