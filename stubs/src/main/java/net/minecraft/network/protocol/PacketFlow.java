// Stand-in for the game (Minecraft 1.21.1): the direction a packet travels in.
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND
}
