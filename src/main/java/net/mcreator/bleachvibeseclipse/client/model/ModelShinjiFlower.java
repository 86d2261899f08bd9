/*
 * Builds a static, flower-like mesh of flat petals for an entity model. createBodyLayer creates a
 * root part named "bone" that carries one flat 12 by 9 quad and nine rotated child quads of the
 * same size, and returns them as a layer with a 128 by 128 texture. The constructor then takes the
 * baked "bone" part from the root built from that layer, so the child name must be the same in
 * both places. Rendering draws that single part tree with the given light, overlay and colour, and
 * setupAnim changes nothing, so the shape never moves.
 */
package net.mcreator.bleachvibeseclipse.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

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

public class ModelShinjiFlower<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bleach_vibes_eclipse", "model_shinji_flower"), "main");
	/**
	 * Public, so a renderer can reach the part directly, for example to pose or hide it; its nine
	 * petals are drawn as its children.
	 */
	public final ModelPart bone;

	/**
	 * The root must come from baking LAYER_LOCATION, or getChild will not find a part named
	 * "bone".
	 */
	public ModelShinjiFlower(ModelPart root) {
		this.bone = root.getChild("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// A box with zero height is a single flat face; the offset places the pivot that all nine
		// petals are positioned from.
		PartDefinition bone = partdefinition.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(0, 18).addBox(-6.0F, 0.0F, 0.0F, 12.0F, 0.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, -8.0F));

		// Top tier at y -13.5: the left and right petals mirror each other, with the box running
		// outward from the pivot (x -12..0 from -6, x 0..12 from 6) and yaw and roll negated,
		// while the centre petal only tilts about x.
		bone.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(42, 27).addBox(-12.0F, 0.0F, -9.0F, 12.0F, 0.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.0F, -13.5F, -10.0F, -1.8709F, 0.504F, -0.1483F));

		bone.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(42, 36).addBox(0.0F, 0.0F, -9.0F, 12.0F, 0.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.0F, -13.5F, -10.0F, -1.8709F, -0.504F, 0.1483F));

		bone.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 27).addBox(-6.0F, 0.0F, -9.0F, 12.0F, 0.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -13.5F, -10.0F, -1.8326F, 0.0F, 0.0F));

		// Middle tier, lower and nearer the pivot (y -5, z -7.25), tilted less steeply than the
		// top tier (-1.2216 against -1.8709 radians about x).
		bone.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 36).addBox(-12.0F, 0.0F, -9.0F, 12.0F, 0.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.0F, -5.0F, -7.25F, -1.2216F, 0.4971F, 0.1719F));

		bone.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(42, 0).addBox(0.0F, 0.0F, -9.0F, 12.0F, 0.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.0F, -5.0F, -7.25F, -1.2216F, -0.4971F, -0.1719F));

		bone.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(0, 9).addBox(-6.0F, 0.0F, -9.0F, 12.0F, 0.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.0F, -7.25F, -1.2654F, 0.0F, 0.0F));

		// Bottom tier sits on the bone's own pivot and has the smallest tilt, so the petals open
		// wider toward the top.
		bone.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(42, 9).addBox(-12.0F, 0.0F, -9.0F, 12.0F, 0.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.0F, 0.0F, 0.0F, -0.5451F, 0.2909F, 0.4418F));

		bone.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(42, 18).addBox(0.0F, 0.0F, -9.0F, 12.0F, 0.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.0F, 0.0F, 0.0F, -0.5451F, -0.2909F, -0.4418F));

		bone.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, 0.0F, -9.0F, 12.0F, 0.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.6109F, 0.0F, 0.0F));
		// Each texOffs region is picked from this 128 by 128 size, so the texture image must match
		// it or the faces sample the wrong pixels.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Left empty so the petals keep the fixed pose from createBodyLayer on every frame.
	 */
	@Override

	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}


	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		// Drawing the root part also draws its children under the same pose stack.
		bone.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
