/*
 * Draws PlayerBerserkEntity with the ModelCustomTest layer, baked once when the renderer is built,
 * a shadow of radius 0.5 and one fixed texture.
 */
package net.mcreator.bleachvibeseclipse.client.renderer;

import net.mcreator.bleachvibeseclipse.client.model.ModelCustomTest;
import net.mcreator.bleachvibeseclipse.entity.PlayerBerserkEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerBerserkRenderer extends MobRenderer<PlayerBerserkEntity, ModelCustomTest<PlayerBerserkEntity>> {
	public PlayerBerserkRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCustomTest<>(context.bakeLayer(ModelCustomTest.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(PlayerBerserkEntity entity) {
		// Every entity of this type gets the same texture, whatever its state.
		return ResourceLocation.parse("bleach_vibes_eclipse:textures/entities/player_berserk.png");
	}
}
