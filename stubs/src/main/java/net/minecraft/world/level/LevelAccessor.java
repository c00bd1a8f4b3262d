// Stand-in for the game (Minecraft 1.21.1): a world as the mod's procedures take it.
package net.minecraft.world.level;

public interface LevelAccessor {
}
