// Stand-in for the game (Minecraft 1.21.1): draws on the screen. Nothing is drawn: each image or text
// prints a line. An image that is not among the resources fails.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final int width;

	public GuiGraphics(int width) {
		this.width = width;
	}

	public int guiWidth() {
		return width;
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		System.out.println("image " + texture + " from " + (int) u + "," + (int) v + " size " + width + "x" + height + " at " + x + "," + y);
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		System.out.println("text \"" + text + "\" color " + Integer.toHexString(color) + " at " + x + "," + y);
		return x;
	}
}
