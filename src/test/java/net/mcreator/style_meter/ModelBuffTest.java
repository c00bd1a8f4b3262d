/*
 * Builds the registered layer of ModelBuff and checks the pose of bb_main, its three children and
 * the boxes it renders.
 */
package net.mcreator.style_meter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.style_meter.client.model.ModelBuff;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.LayerDefinition;

class ModelBuffTest {
	@Test
	void layerIsRegisteredAndBakesBbMainWithItsChildren() {
		// Creating a game loads the mod, which registers the layer read below.
		new Game();
		LayerDefinition layer = Main.LAYERS.get(ModelBuff.LAYER_LOCATION).get();
		ModelBuff<?> model = new ModelBuff<>(layer.bakeRoot());
		assertEquals(PartPose.offset(0, 24, 0), model.bb_main.pose);
		assertEquals(PartPose.offsetAndRotation(0.475F, -2, 0.5F, 0, 3.1416F, 0), model.bb_main.getChild("cube_r3").pose);
		// The other two children are looked up only to show they exist.
		model.bb_main.getChild("cube_r1");
		model.bb_main.getChild("cube_r2");
		List<ModelPart.Cube> boxes = new ArrayList<>();
		// The consumer collects every box in render order, so index 2 is the third box.
		model.renderToBuffer(new PoseStack(), (box, light, overlay, color) -> boxes.add(box), 0, 0, -1);
		assertEquals(6, boxes.size());
		assertEquals(new ModelPart.Cube(44, 11, -0.5F, -14, 5.5F, 1, 12, 0, 0), boxes.get(2));
	}
}
