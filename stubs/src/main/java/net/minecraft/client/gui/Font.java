// Stand-in for the game (Minecraft 1.21.1): the font that text is drawn in; the stand-in draws none.
package net.minecraft.client.gui;

public class Font {
}
