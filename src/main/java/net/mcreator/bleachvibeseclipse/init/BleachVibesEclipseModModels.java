/*
 * On the client only, registers the mod's entity model layers, pairing each model's LAYER_LOCATION
 * with its createBodyLayer factory. When a renderer later bakes one of these locations, it gets
 * the root part that the model's constructor reads its named children from. A model whose location
 * is left out here cannot be baked, so each model class used by a renderer needs its own line.
 */
package net.mcreator.bleachvibeseclipse.init;

import net.mcreator.bleachvibeseclipse.client.model.ModelCustomTest;
import net.mcreator.bleachvibeseclipse.client.model.ModelDerbit;
import net.mcreator.bleachvibeseclipse.client.model.ModelEyes;
import net.mcreator.bleachvibeseclipse.client.model.ModelHair1;
import net.mcreator.bleachvibeseclipse.client.model.ModelHollow;
import net.mcreator.bleachvibeseclipse.client.model.ModelShinjiBankaiFlower;
import net.mcreator.bleachvibeseclipse.client.model.ModelShinjiBankaiStand;
import net.mcreator.bleachvibeseclipse.client.model.ModelShinjiFlower;
import net.mcreator.bleachvibeseclipse.client.model.Modelshinigami_clothes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class BleachVibesEclipseModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The factory is passed by reference, so the game builds the mesh itself when it bakes
		// layer definitions.
		event.registerLayerDefinition(ModelDerbit.LAYER_LOCATION, ModelDerbit::createBodyLayer);
		event.registerLayerDefinition(ModelCustomTest.LAYER_LOCATION, ModelCustomTest::createBodyLayer);
		event.registerLayerDefinition(Modelshinigami_clothes.LAYER_LOCATION, Modelshinigami_clothes::createBodyLayer);
		event.registerLayerDefinition(ModelShinjiBankaiStand.LAYER_LOCATION, ModelShinjiBankaiStand::createBodyLayer);
		event.registerLayerDefinition(ModelHollow.LAYER_LOCATION, ModelHollow::createBodyLayer);
		event.registerLayerDefinition(ModelHair1.LAYER_LOCATION, ModelHair1::createBodyLayer);
		event.registerLayerDefinition(ModelShinjiBankaiFlower.LAYER_LOCATION, ModelShinjiBankaiFlower::createBodyLayer);
		event.registerLayerDefinition(ModelEyes.LAYER_LOCATION, ModelEyes::createBodyLayer);
		// Matches ModelShinjiFlower, whose constructor expects the "bone" child that this factory
		// creates.
		event.registerLayerDefinition(ModelShinjiFlower.LAYER_LOCATION, ModelShinjiFlower::createBodyLayer);
	}
}
