// Stand-in for the game (Minecraft 1.21.1): access to the registries, handed to (de)serialization.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
