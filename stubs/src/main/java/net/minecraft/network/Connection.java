// Stand-in for the game (Minecraft 1.21.1): the link between a server-side player and its client-side
// player. A payload crosses it as bytes, through the codec registered for its type, and reaches the
// handler registered for it on the other side.
package net.minecraft.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class Connection {
	private final ServerPlayer serverPlayer;
	private final Player clientPlayer;

	public Connection(ServerPlayer serverPlayer, Player clientPlayer) {
		this.serverPlayer = serverPlayer;
		this.clientPlayer = clientPlayer;
	}

	public void send(CustomPacketPayload payload, PacketFlow flow) {
		deliver(PayloadRegistrar.find(payload.type()), payload, flow);
	}

	@SuppressWarnings("unchecked")
	private <T extends CustomPacketPayload> void deliver(PayloadRegistrar.Registration<T> registration, CustomPacketPayload payload, PacketFlow flow) {
		Player receiver = flow == PacketFlow.CLIENTBOUND ? clientPlayer : serverPlayer;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(receiver.registryAccess());
		registration.codec().encode(buffer, (T) payload);
		T received = registration.codec().decode(buffer);
		registration.handler().handle(received, new IPayloadContext() {
			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public Player player() {
				return receiver;
			}

			@Override
			public Connection connection() {
				return Connection.this;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				return CompletableFuture.runAsync(task, Runnable::run);
			}
		});
	}

	public void disconnect(Component reason) {
		System.out.println("disconnected: " + reason.getString());
	}
}
