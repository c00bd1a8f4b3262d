// Stand-in for the game (Minecraft 1.21.1): the volume slider a sound plays under.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL
}
