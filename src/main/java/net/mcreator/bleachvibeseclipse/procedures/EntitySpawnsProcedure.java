/*
 * Rolls random base values for the REIRYOKU, STRENGTH and ENDURANCE attributes when a living
 * entity that has REIRYOKU joins a level. The event handler and the public execute(Entity) both
 * lead into one private execute, and the public one passes no event. Hollows get reiryoku 50 to
 * 300, strength 5 to 20 and endurance 20 to 100; Shinigami NPCs get 100 to 400, 10 to 40 and 20 to
 * 100. Every join rolls again, so values set earlier are overwritten.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import javax.annotation.Nullable;

import net.mcreator.bleachvibeseclipse.entity.HollowEntity;
import net.mcreator.bleachvibeseclipse.entity.ShinigamiNPCEntity;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModAttributes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber
public class EntitySpawnsProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code apply the same rolls to an entity directly.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event parameter is never read; it only lets both entry points share this body.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Entities without REIRYOKU are skipped entirely, even when they carry STRENGTH or
		// ENDURANCE.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(BleachVibesEclipseModAttributes.REIRYOKU)) {
			if (entity instanceof HollowEntity) {
				// Each attribute is checked again before it is set, since getAttribute returns
				// null for an attribute the entity lacks.
				if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(BleachVibesEclipseModAttributes.REIRYOKU))
					_livingEntity3.getAttribute(BleachVibesEclipseModAttributes.REIRYOKU).setBaseValue(Mth.nextInt(RandomSource.create(), 50, 300));
				if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.getAttributes().hasAttribute(BleachVibesEclipseModAttributes.STRENGTH))
					_livingEntity5.getAttribute(BleachVibesEclipseModAttributes.STRENGTH).setBaseValue(Mth.nextInt(RandomSource.create(), 5, 20));
				if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.getAttributes().hasAttribute(BleachVibesEclipseModAttributes.ENDURANCE))
					_livingEntity7.getAttribute(BleachVibesEclipseModAttributes.ENDURANCE).setBaseValue(Mth.nextInt(RandomSource.create(), 20, 100));
			}
			// This is not an else branch: an entity that matched both types would end with the NPC
			// rolls.
			if (entity instanceof ShinigamiNPCEntity) {
				if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(BleachVibesEclipseModAttributes.REIRYOKU))
					_livingEntity10.getAttribute(BleachVibesEclipseModAttributes.REIRYOKU).setBaseValue(Mth.nextInt(RandomSource.create(), 100, 400));
				if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(BleachVibesEclipseModAttributes.STRENGTH))
					_livingEntity12.getAttribute(BleachVibesEclipseModAttributes.STRENGTH).setBaseValue(Mth.nextInt(RandomSource.create(), 10, 40));
				if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.getAttributes().hasAttribute(BleachVibesEclipseModAttributes.ENDURANCE))
					_livingEntity14.getAttribute(BleachVibesEclipseModAttributes.ENDURANCE).setBaseValue(Mth.nextInt(RandomSource.create(), 20, 100));
			}
		}
	}
}
