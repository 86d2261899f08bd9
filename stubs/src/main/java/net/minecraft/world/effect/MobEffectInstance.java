// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	public static final int INFINITE_DURATION = -1;
	private final Holder<MobEffect> effect;
	private int duration;
	private int amplifier;

	public MobEffectInstance(Holder<MobEffect> effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	/**
	 * Ambient and visible are ignored here, while the game's instance keeps both flags.
	 */
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = Math.max(0, Math.min(amplifier, 255));
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean isInfiniteDuration() {
		return duration == INFINITE_DURATION;
	}

	private boolean hasRemainingDuration() {
		return isInfiniteDuration() || duration > 0;
	}

	// One tick: asks the effect whether to act (with the remaining duration, or the entity's tick count when infinite),
	// lets it act, counts down. Returns false once the effect is over (ran out, or applyEffectTick returned false);
	// onExpire runs at that moment. The caller removes the effect.
	public boolean tick(LivingEntity entity, Runnable onExpire) {
		if (!hasRemainingDuration())
			return false;
		MobEffect e = effect.value();
		int time = isInfiniteDuration() ? entity.tickCount : duration;
		boolean keep = true;
		if (e.shouldApplyEffectTickThisTick(time, amplifier))
			keep = e.applyEffectTick(entity, amplifier);
		if (!isInfiniteDuration())
			duration--;
		if (!keep)
			duration = 0;
		if (!hasRemainingDuration()) {
			onExpire.run();
			return false;
		}
		return true;
	}

	public String getDescriptionId() {
		return effect.value().getDescriptionId();
	}

	@Override
	public String toString() {
		return getDescriptionId() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + (isInfiniteDuration() ? "infinite" : duration);
	}
}
