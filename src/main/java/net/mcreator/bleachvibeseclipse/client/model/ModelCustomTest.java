// Blank placeholder for missing art: the original model geometry is not in the project.
package net.mcreator.bleachvibeseclipse.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelCustomTest<T extends Entity> extends EntityModel<T> {
	/**
	 * A layer definition must be registered under this location, or baking it throws; renderers
	 * bake the model through it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bleach_vibes_eclipse", "model_custom_test"), "main");
	/**
	 * The only part of the model; public so a renderer can pose or hide it directly.
	 */
	public final ModelPart bone;

	public ModelCustomTest(ModelPart root) {
		// The name must match the child added in createBodyLayer, or getChild throws.
		this.bone = root.getChild("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// One empty part, so renderers can bake and draw the layer until the real art exists.
		partdefinition.addOrReplaceChild("bone", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The 64 by 64 texture size sets the UV scale for cubes; with no cubes it has no visible
		// effect yet.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		// Renders the bone and any children with the given light, overlay and packed colour; with
		// no cubes nothing is drawn.
		bone.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
