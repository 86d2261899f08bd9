/*
 * Draws each shinigami NPC with the Modelshinigami_clothes model, baked from that model's
 * registered layer, and one texture that is the same for every NPC.
 */
package net.mcreator.bleachvibeseclipse.client.renderer;

import net.mcreator.bleachvibeseclipse.client.model.Modelshinigami_clothes;
import net.mcreator.bleachvibeseclipse.entity.ShinigamiNPCEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ShinigamiNPCRenderer extends MobRenderer<ShinigamiNPCEntity, Modelshinigami_clothes<ShinigamiNPCEntity>> {
	public ShinigamiNPCRenderer(EntityRendererProvider.Context context) {
		// The last argument is the radius of the shadow drawn under the entity.
		super(context, new Modelshinigami_clothes<>(context.bakeLayer(Modelshinigami_clothes.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ShinigamiNPCEntity entity) {
		// Every NPC returns this same path whatever eye, body or hair type it rolled.
		return ResourceLocation.parse("bleach_vibes_eclipse:textures/entities/shinigami_npc.png");
	}
}
