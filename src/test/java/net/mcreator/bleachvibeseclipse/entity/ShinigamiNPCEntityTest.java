/*
 * Summons hollows and Shinigami NPCs over and over and checks that their rolled base attributes
 * and look indices fall in fixed ranges. It then checks that the look survives saving to NBT and
 * rebuilding. All ranges are inclusive at both ends, and twenty rounds make an out-of-range roll
 * likely to show up.
 */
package net.mcreator.bleachvibeseclipse.entity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModAttributes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

class ShinigamiNPCEntityTest extends HostTest {
	static void inRange(double min, double max, double value) {
		// The failure message names the value and the range it missed.
		assertTrue(value >= min && value <= max, value + " not in " + min + ".." + max);
	}

	/**
	 * Each type gets its own Reiryoku and Strength bounds, while Endurance must always be in
	 * 20..100.
	 */
	void rolls(String id, int reiryokuMin, int reiryokuMax, int strengthMin, int strengthMax) {
		LivingEntity e = (LivingEntity) host.summon("bleach_vibes_eclipse:" + id, 5, 0, 5);
		host.server(() -> {
			inRange(reiryokuMin, reiryokuMax, e.getAttributeBaseValue(BleachVibesEclipseModAttributes.REIRYOKU));
			inRange(strengthMin, strengthMax, e.getAttributeBaseValue(BleachVibesEclipseModAttributes.STRENGTH));
			inRange(20, 100, e.getAttributeBaseValue(BleachVibesEclipseModAttributes.ENDURANCE));
		});
	}

	@Test
	void summonedHollowsAndNPCsRollTheirStatsAndLooks() {
		for (int i = 0; i < 20; i++) {
			rolls("hollow", 50, 300, 5, 20);
			rolls("shinigami_npc", 100, 400, 10, 40);
			ShinigamiNPCEntity npc = (ShinigamiNPCEntity) host.summon("bleach_vibes_eclipse:shinigami_npc", 0, 0, 5);
			// The look indices are read from the entity's synced data fields: eye 1..12, body
			// 1..16, hair 1..7.
			inRange(1, 12, npc.getEntityData().get(ShinigamiNPCEntity.DATA_eye_type));
			inRange(1, 16, npc.getEntityData().get(ShinigamiNPCEntity.DATA_body_type));
			inRange(1, 7, npc.getEntityData().get(ShinigamiNPCEntity.DATA_hair_type));
		}
	}

	@Test
	void lookSurvivesSaveAndLoad() {
		ShinigamiNPCEntity npc = (ShinigamiNPCEntity) host.summon("bleach_vibes_eclipse:shinigami_npc", 0, 0, 5);
		ShinigamiNPCEntity loaded = host.server(() -> {
			CompoundTag tag = new CompoundTag();
			// save writes the entity's type id with its data, so EntityType.create can rebuild the
			// same kind of entity in the player's level.
			npc.save(tag);
			// If the load rolled new looks, they would most likely differ, so equal fields show
			// the look is read back from the tag.
			return (ShinigamiNPCEntity) EntityType.create(tag, host.player().level()).orElseThrow();
		});
		for (var data : java.util.List.of(ShinigamiNPCEntity.DATA_eye_type, ShinigamiNPCEntity.DATA_body_type, ShinigamiNPCEntity.DATA_hair_type))
			assertEquals(npc.getEntityData().get(data), loaded.getEntityData().get(data));
	}
}
