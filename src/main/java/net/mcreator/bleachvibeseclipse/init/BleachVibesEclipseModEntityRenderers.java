/*
 * On the client only, binds three mod entity types to their renderer constructors while renderers
 * are being registered. Calling get() on each entity holder at this point needs the entity types
 * to be registered already, and each renderer is then built from its constructor reference
 * whenever the game creates renderers.
 */
package net.mcreator.bleachvibeseclipse.init;

import net.mcreator.bleachvibeseclipse.client.renderer.HollowRenderer;
import net.mcreator.bleachvibeseclipse.client.renderer.PlayerBerserkRenderer;
import net.mcreator.bleachvibeseclipse.client.renderer.ShinigamiNPCRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class BleachVibesEclipseModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// An entity type with no renderer registered here has no renderer to draw it.
		event.registerEntityRenderer(BleachVibesEclipseModEntities.SHINIGAMI_NPC.get(), ShinigamiNPCRenderer::new);
		event.registerEntityRenderer(BleachVibesEclipseModEntities.PLAYER_BERSERK.get(), PlayerBerserkRenderer::new);
		event.registerEntityRenderer(BleachVibesEclipseModEntities.HOLLOW.get(), HollowRenderer::new);
	}
}
