// Stand-in for the game (Minecraft 1.21.1): a kind of damage; the mod knows them only by their keys.
package net.minecraft.world.damagesource;

public class DamageType {
}
