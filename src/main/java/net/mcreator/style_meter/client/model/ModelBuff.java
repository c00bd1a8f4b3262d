/*
 * Builds a fixed entity model from flat planes and thin strips under one root part, bb_main. Once
 * createBodyLayer's mesh is baked, the constructor takes bb_main from the tree, and renderToBuffer
 * draws it together with its rotated children. setupAnim is empty, so the pose never changes.
 */
package net.mcreator.style_meter.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.style_meter.StyleMeterMod;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelBuff<T extends Entity> extends EntityModel<T> {
	/**
	 * StyleMeterModModels registers createBodyLayer under this key, and renderers must bake with
	 * the same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath(StyleMeterMod.MODID, "model_buff"), "main");
	public final ModelPart bb_main;

	public ModelBuff(ModelPart root) {
		// The name must match the part added in createBodyLayer, or the lookup fails.
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Offset 24 puts the boxes' y = 0 at ground level. An axis of size zero makes a flat
		// plane, so this is a 12 by 11 plane at x = -0.5 with a 1-wide strip at each z end.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main",
				CubeListBuilder.create()
						.texOffs(0, 0)
						.addBox(-0.5F, -14.0F, -5.5F, 0.0F, 12.0F, 11.0F, new CubeDeformation(0.0F))
						.texOffs(44, 11).addBox(-0.5F, -14.0F, -5.5F, 1.0F, 12.0F, 0.0F, new CubeDeformation(0.0F))
						.texOffs(44, 11).addBox(-0.5F, -14.0F, 5.5F, 1.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		// cube_r1 to cube_r3 are children of bb_main, which is the only part passed to rendering
		// in renderToBuffer.
		bb_main.addOrReplaceChild("cube_r1",
				CubeListBuilder.create().texOffs(44, 11).addBox(-0.5F, -6.0F, -5.5F, 1.0F, 11.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -8.5F, -0.5F, -1.5708F, 0.0F, 0.0F));

		bb_main.addOrReplaceChild("cube_r2",
				CubeListBuilder.create().texOffs(44, 11).addBox(-0.5F, -6.0F, 5.5F, 1.0F, 11.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -7.5F, -0.5F, -1.5708F, 0.0F, 0.0F));

		// A half-turn (3.1416 rad) about y mirrors the box. Its x of -0.025 becomes 0.025, and
		// adding the 0.475 offset gives 0.5. Its z of -5..6 becomes -5.5..5.5. This places the
		// plane opposite the first one, on the far side of the 1-wide strips.
		bb_main.addOrReplaceChild("cube_r3",
				CubeListBuilder.create().texOffs(22, 0).addBox(-0.025F, -12.0F, -5.0F, 0.0F, 12.0F, 11.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.475F, -2.0F, 0.5F, 0.0F, 3.1416F, 0.0F));

		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
