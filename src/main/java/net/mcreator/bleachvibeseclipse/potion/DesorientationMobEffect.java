/*
 * A harmful effect that hands every active tick to DesorientationOnEffectActiveTickProcedure with
 * the affected entity.
 */
package net.mcreator.bleachvibeseclipse.potion;

import net.mcreator.bleachvibeseclipse.procedures.DesorientationOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DesorientationMobEffect extends MobEffect {
	public DesorientationMobEffect() {
		super(MobEffectCategory.HARMFUL, -6724045);
	}

	// Every tick, so the procedure's one-in-ten roll sets how often the mob wanders off.
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		DesorientationOnEffectActiveTickProcedure.execute(entity);
		// Returning true keeps the effect in place until its duration runs out; the amplifier is
		// not passed to the procedure.
		return true;
	}
}
