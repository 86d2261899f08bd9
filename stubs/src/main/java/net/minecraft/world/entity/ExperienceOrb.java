// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	private int value;
	private int age;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	public void tick() {
		super.tick();
		// Only ages the orb; unlike the game, it never moves, merges or seeks players.
		if (++age >= 6000 && !level().isClientSide())
			discard();
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("Value", value);
		tag.putInt("Age", age);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		value = tag.getInt("Value");
		age = tag.getInt("Age");
	}
}
