// Stand-in for the game (Minecraft 1.21.1): the transforms a model is rendered with; the stand-in does
// not render, so it holds none.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
