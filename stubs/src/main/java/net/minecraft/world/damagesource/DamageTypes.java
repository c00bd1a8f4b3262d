// Stand-in for the game (Minecraft 1.21.1): the keys of the damage types that the mod tells apart.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only six keys here; the game's class also has others, such as fall.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	public static final ResourceKey<DamageType> ARROW = key("arrow");
	public static final ResourceKey<DamageType> TRIDENT = key("trident");
	public static final ResourceKey<DamageType> THORNS = key("thorns");
	public static final ResourceKey<DamageType> FIREWORKS = key("fireworks");
	public static final ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse(name));
	}
}
