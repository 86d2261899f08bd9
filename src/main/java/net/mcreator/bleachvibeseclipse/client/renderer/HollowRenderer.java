/*
 * Draws HollowEntity with the ModelHollow layer, baked once when the renderer is built, a shadow
 * of radius 0.5 and one fixed texture.
 */
package net.mcreator.bleachvibeseclipse.client.renderer;

import net.mcreator.bleachvibeseclipse.client.model.ModelHollow;
import net.mcreator.bleachvibeseclipse.entity.HollowEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HollowRenderer extends MobRenderer<HollowEntity, ModelHollow<HollowEntity>> {
	public HollowRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelHollow<>(context.bakeLayer(ModelHollow.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(HollowEntity entity) {
		// Every Hollow gets the same texture, whatever its state.
		return ResourceLocation.parse("bleach_vibes_eclipse:textures/entities/hollow.png");
	}
}
