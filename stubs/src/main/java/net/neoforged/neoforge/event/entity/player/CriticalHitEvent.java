// Stand-in for the game (NeoForge 1.21.1): posted for each attack of a player, telling whether the game
// made it a critical hit.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
	private final boolean vanillaCritical;

	public CriticalHitEvent(Player player, boolean vanillaCritical) {
		super(player);
		this.vanillaCritical = vanillaCritical;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}
}
