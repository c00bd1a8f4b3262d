// Stand-in for the game (Minecraft 1.21.1): a player on the server, connected to its client-side player.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final Connection connection;

	public ServerPlayer(ServerLevel level, Player clientPlayer) {
		super(level);
		this.connection = new Connection(this, clientPlayer);
	}
}
