/*
 * Declares the mod's two mob effects in a deferred register under the mod namespace. Each
 * DeferredHolder resolves to its effect instance once registration has run, and the two effects
 * are made from a constructor reference and from a lambda.
 */
package net.mcreator.bleachvibeseclipse.init;

import net.mcreator.bleachvibeseclipse.potion.BerserkMobEffect;
import net.mcreator.bleachvibeseclipse.potion.DesorientationMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BleachVibesEclipseModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "bleach_vibes_eclipse");
	public static final DeferredHolder<MobEffect, MobEffect> DESORIENTATION = REGISTRY.register("desorientation", DesorientationMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> BERSERK = REGISTRY.register("berserk", () -> new BerserkMobEffect());
}
