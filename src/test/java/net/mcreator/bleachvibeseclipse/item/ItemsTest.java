package net.mcreator.bleachvibeseclipse.item;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.entity.HollowEntity;
import net.mcreator.bleachvibeseclipse.entity.ShinigamiNPCEntity;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import standin.Log;

class ItemsTest extends HostTest {
	@BeforeEach
	void start() {
		Log.clear();
	}

	@Test
	void testItemStoresThePlayerPositionInAttacksAndShowsItBack() {
		host.hold("bleach_vibes_eclipse:test");
		host.tp(3, 0, -4.5);
		host.use();
		// The first row stays used, so a second click takes the next id.
		host.tp(1, 0, 2);
		host.use();
		host.tick(1);
		assertTrue(Log.lines().contains("[chat] coor x:3.0 y:0.0 z:-4.5 id:1.0"), Log.lines().toString());
		assertTrue(Log.lines().contains("[chat] coor x:1.0 y:0.0 z:2.0 id:2.0"), Log.lines().toString());
	}

	@Test
	void zangetsuRightClickDoesNothingMore() {
		host.hold("bleach_vibes_eclipse:zangetsu");
		host.use();
		host.tick(1);
		assertTrue(Log.lines().stream().noneMatch(l -> l.startsWith("[chat]")), Log.lines().toString());
		assertTrue(host.server(() -> host.player().getMainHandItem().is(BleachVibesEclipseModItems.ZANGETSU.get())));
	}

	@Test
	void spawnEggsMakeTheirEntities() {
		host.server(() -> {
			SpawnEggItem hollow = (SpawnEggItem) BleachVibesEclipseModItems.HOLLOW_SPAWN_EGG.get();
			SpawnEggItem npc = (SpawnEggItem) BleachVibesEclipseModItems.SHINIGAMI_NPC_SPAWN_EGG.get();
			assertInstanceOf(HollowEntity.class, hollow.getType(new ItemStack(hollow)).create(host.player().level()));
			assertInstanceOf(ShinigamiNPCEntity.class, npc.getType(new ItemStack(npc)).create(host.player().level()));
		});
	}

	@Test
	void shikaiTagHoldsZangetsuAndSakanade() {
		var shikai = ItemTags.create(ResourceLocation.parse("forge:shikai"));
		assertTrue(new ItemStack(BleachVibesEclipseModItems.ZANGETSU.get()).is(shikai));
		assertTrue(new ItemStack(BleachVibesEclipseModItems.SAKANADE.get()).is(shikai));
		assertFalse(new ItemStack(BleachVibesEclipseModItems.ZANPAKUTO.get()).is(shikai));
	}
}
