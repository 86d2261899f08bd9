// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	/**
	 * Category and color are dropped here, while the game's effect keeps both.
	 */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	// Called once per tick while active; applyEffectTick runs when this returns true.
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return false;
	}

	// Returning false removes the effect.
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		return true;
	}

	public void onEffectStarted(LivingEntity entity, int amplifier) {
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
		return id == null ? "effect.unregistered" : id.toLanguageKey("effect");
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
		return id == null ? super.toString() : id.toString();
	}
}
