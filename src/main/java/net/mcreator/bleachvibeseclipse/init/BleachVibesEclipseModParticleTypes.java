/*
 * Declares two simple particle types in a deferred register under the mod namespace. The
 * client-side sprite providers are tied to these same holders elsewhere by calling get() on them.
 */
package net.mcreator.bleachvibeseclipse.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BleachVibesEclipseModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "bleach_vibes_eclipse");
	/**
	 * false leaves the particle's override-limiter flag unset, so these particles follow the
	 * normal particle limits.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> REISHI_DROP = REGISTRY.register("reishi_drop", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DERBIT_PARTICLE = REGISTRY.register("derbit_particle", () -> new SimpleParticleType(false));
}
