/*
 * On the client only, ties each of the mod's particle types to a sprite-set provider while
 * particle providers are registered. Each type's holder is resolved with get(), so the types must
 * already be registered when this event fires.
 */
package net.mcreator.bleachvibeseclipse.init;

import net.mcreator.bleachvibeseclipse.client.particle.DerbitParticleParticle;
import net.mcreator.bleachvibeseclipse.client.particle.ReishiDropParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class BleachVibesEclipseModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet gives the provider the sprites loaded for this particle type.
		event.registerSpriteSet(BleachVibesEclipseModParticleTypes.REISHI_DROP.get(), ReishiDropParticle::provider);
		event.registerSpriteSet(BleachVibesEclipseModParticleTypes.DERBIT_PARTICLE.get(), DerbitParticleParticle::provider);
	}
}
