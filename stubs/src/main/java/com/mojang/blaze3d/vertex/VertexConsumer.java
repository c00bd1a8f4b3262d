// Stand-in for the game (Minecraft 1.21.1): takes what a model renders. The stand-in has no renderer: a
// model part hands it each of its boxes.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
	void addBox(ModelPart.Cube box, int packedLight, int packedOverlay, int color);
}
