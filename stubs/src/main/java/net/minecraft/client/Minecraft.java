// Stand-in for the game (Minecraft 1.21.1): the client, with its player and its font.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	@Nullable
	public Player player;
	public final Font font = new Font();

	public static Minecraft getInstance() {
		return INSTANCE;
	}
}
