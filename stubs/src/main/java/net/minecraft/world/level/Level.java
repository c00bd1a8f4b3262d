// Stand-in for the game (Minecraft 1.21.1): a world on the client or the server side. Sounds are not
// played: each prints a line. A null sound fails, as in the game.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
	private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {
	};
	private final boolean clientSide;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public HolderLookup.Provider registryAccess() {
		return REGISTRIES;
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println(side() + " sound " + sound.getLocation() + " pitch " + pitch + " volume " + volume + " at " + pos);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		System.out.println(side() + " local sound " + sound.getLocation() + " pitch " + pitch + " volume " + volume + " at " + x + " " + y + " " + z);
	}

	protected String side() {
		return clientSide ? "[client]" : "[server]";
	}
}
