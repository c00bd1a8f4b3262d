// Stand-in for the game (Minecraft 1.21.1): the items that the mod tells apart.
package net.minecraft.world.item;

public class Items {
	public static final Item ENCHANTED_GOLDEN_APPLE = new Item();
	public static final Item GOLDEN_APPLE = new Item();
}
