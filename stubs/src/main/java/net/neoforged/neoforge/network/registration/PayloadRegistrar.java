// Stand-in for the game (NeoForge 1.21.1): keeps each payload type's codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	private static final Map<CustomPacketPayload.Type<?>, Registration<?>> PAYLOADS = new HashMap<>();

	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
			IPayloadHandler<T> handler) {
		PAYLOADS.put(type, new Registration<>(codec, handler));
		return this;
	}

	/** Fails for a type that nothing registered, as the game does when it sends one. */
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> Registration<T> find(CustomPacketPayload.Type<T> type) {
		Registration<T> registration = (Registration<T>) PAYLOADS.get(type);
		if (registration == null)
			throw new IllegalStateException("Payload " + type.id() + " is not registered");
		return registration;
	}
}
