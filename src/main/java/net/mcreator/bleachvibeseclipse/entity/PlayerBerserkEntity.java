/*
 * A pathfinding mob with no goals whose behaviour comes entirely from
 * PlayerBerserkOnEntityTickUpdateProcedure, run each tick on both sides after the vanilla base
 * tick; its attributes match a player's defaults.
 */
package net.mcreator.bleachvibeseclipse.entity;

import net.mcreator.bleachvibeseclipse.procedures.PlayerBerserkOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * The body a berserk player rides. It has no goals of its own; the tick procedure copies the
 * rider's gear onto it and removes it once the rider is no longer berserk.
 */
public class PlayerBerserkEntity extends PathfinderMob {
	public PlayerBerserkEntity(EntityType<PlayerBerserkEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The procedure gets only the entity, so it must reach the rider and level through it.
		PlayerBerserkOnEntityTickUpdateProcedure.execute(this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Mob attributes rather than monster ones; MAX_HEALTH 20 matches a player's default
		// health.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
