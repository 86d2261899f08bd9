// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.effect;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	public static final int INFINITE_DURATION = -1;
	private final Holder<MobEffect> effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;

	public MobEffectInstance(Holder<MobEffect> effect) {
		this(effect, 0, 0);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = Math.max(0, Math.min(amplifier, 255));
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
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

	public boolean showIcon() {
		return showIcon;
	}

	public boolean isInfiniteDuration() {
		return duration == INFINITE_DURATION;
	}

	private boolean hasRemainingDuration() {
		return isInfiniteDuration() || duration > 0;
	}

	// Compared by the effect itself, so a registry holder and a deferred holder of the same effect match.
	public boolean is(Holder<MobEffect> other) {
		return effect.value() == other.value();
	}

	// Takes over a stronger amplifier, or a longer duration at the same amplifier. True when something changed.
	public boolean update(MobEffectInstance other) {
		if (!is(other.effect))
			return false;
		boolean changed = false;
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && (other.isInfiniteDuration() || !isInfiniteDuration() && other.duration > duration)) {
			duration = other.duration;
			changed = true;
		}
		if (other.ambient != ambient || other.visible != visible || other.showIcon != showIcon) {
			ambient = other.ambient;
			visible = other.visible;
			showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	public void onEffectStarted(LivingEntity entity) {
		effect.value().onEffectStarted(entity, amplifier);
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

	public Tag save() {
		CompoundTag tag = new CompoundTag();
		ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(effect.value());
		tag.putString("id", String.valueOf(id));
		tag.putByte("amplifier", (byte) amplifier);
		tag.putInt("duration", duration);
		tag.putBoolean("ambient", ambient);
		tag.putBoolean("show_particles", visible);
		tag.putBoolean("show_icon", showIcon);
		return tag;
	}

	@Nullable
	public static MobEffectInstance load(CompoundTag tag) {
		ResourceLocation id = ResourceLocation.tryParse(tag.getString("id"));
		if (id == null)
			return null;
		return BuiltInRegistries.MOB_EFFECT.getHolder(id).map(holder -> new MobEffectInstance(holder, tag.getInt("duration"), tag.getByte("amplifier") & 0xFF,
				tag.getBoolean("ambient"), tag.getBoolean("show_particles"), tag.getBoolean("show_icon"))).orElse(null);
	}

	@Override
	public String toString() {
		return getDescriptionId() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + (isInfiniteDuration() ? "infinite" : duration);
	}
}
