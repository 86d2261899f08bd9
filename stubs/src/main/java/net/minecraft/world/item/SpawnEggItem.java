// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
	@Nullable
	private final EntityType<?> defaultType;

	public SpawnEggItem(@Nullable EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = defaultType;
	}

	/** Spawns the egg's entity on the clicked face of the block, as a spawn egg does, and uses up the egg (not in creative). */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (!(context.getLevel() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		// This always spawns in the block next to the clicked face. The game also sets the entity
		// of a clicked spawner, and spawns inside the clicked block when that block has no
		// collision shape.
		BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
		Entity entity = getType(context.getItemInHand()).create(level);
		if (entity == null)
			return InteractionResult.PASS;
		entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
		if (entity instanceof Mob mob)
			mob.finalizeSpawn(level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null);
		level.addFreshEntity(entity);
		if (!context.getPlayer().getAbilities().instabuild)
			context.getItemInHand().shrink(1);
		return InteractionResult.CONSUME;
	}

	public EntityType<?> getType(ItemStack stack) {
		return getDefaultType();
	}

	protected EntityType<?> getDefaultType() {
		return defaultType;
	}
}
