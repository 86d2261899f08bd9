/*
 * Checks what starting the mod leaves behind: the registry names of items, entities, effects and
 * the player-variables attachment, and which entity types carry the mod's attributes. It also
 * checks the exact item order in two creative tabs, and that ServerImplement's client setup adds
 * its server-list entry once over repeated runs. Each test that needs a Host starts its own in a
 * temporary folder, and the shared stop hook shuts it down.
 */
package net.mcreator.bleachvibeseclipse;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModAttributes;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModEntities;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModItems;
import net.mcreator.bleachvibeseclipse.init.BleachVibesEclipseModMobEffects;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import standin.Host;

class ModLoadingTest {
	@TempDir
	Path dir;
	Host host;

	@AfterEach
	void stop() {
		// The server-list test never starts a host, so host can still be null here.
		if (host != null)
			host.stop();
	}

	@Test
	void startFillsTheRegistries() {
		host = Host.start(dir);
		assertEquals("bleach_vibes_eclipse:zangetsu", BuiltInRegistries.ITEM.getKey(BleachVibesEclipseModItems.ZANGETSU.get()).toString());
		assertEquals("bleach_vibes_eclipse:hollow", BuiltInRegistries.ENTITY_TYPE.getKey(BleachVibesEclipseModEntities.HOLLOW.get()).toString());
		assertEquals("bleach_vibes_eclipse:berserk", BuiltInRegistries.MOB_EFFECT.getKey(BleachVibesEclipseModMobEffects.BERSERK.get()).toString());
		assertNotNull(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(BleachVibesEclipseModVariables.PLAYER_VARIABLES.get()));
		// The modification event adds the mod's attributes only to types that have defaults.
		assertTrue(DefaultAttributes.getSupplier(BleachVibesEclipseModEntities.HOLLOW.get()).hasAttribute(BleachVibesEclipseModAttributes.REIRYOKU));
		assertTrue(DefaultAttributes.getSupplier(BleachVibesEclipseModEntities.SHINIGAMI_NPC.get()).hasAttribute(BleachVibesEclipseModAttributes.ENDURANCE));
		// The berserk body is checked for the absence of REIRYOKU, the counterpart of the two
		// positive checks above.
		assertFalse(DefaultAttributes.getSupplier(BleachVibesEclipseModEntities.PLAYER_BERSERK.get()).hasAttribute(BleachVibesEclipseModAttributes.REIRYOKU));
	}

	@Test
	void creativeTabsGetTheirItemsInOrder() {
		host = Host.start(dir);
		// Collects item registry paths in the order the tab displays them, so the assertion checks
		// ordering as well as membership.
		List<String> combat = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.COMBAT.location()).getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
		// List equality is exact and order-sensitive, so adding, removing or moving any combat
		// item makes this fail until the list is updated.
		assertEquals(List.of("zanpakuto", "test", "zangetsu", "zangetsu_bankai", "shinigami_clothes_chestplate", "shinigami_clothes_leggings", "shinigami_clothes_boots", "sakanade",
				"sakanade_bankai"), combat);
		assertEquals(List.of("shinigami_npc_spawn_egg", "hollow_spawn_egg"), BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.SPAWN_EGGS.location()).getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());
	}

	@Test
	void serverEntryIsAddedOnceOverTwoLaunches() {
		// Built on the temporary folder, so the server list is read from and written to that
		// folder.
		Minecraft mc = new Minecraft(dir.toFile());
		// Two launches stand in for restarting the client: each creates a new setup event and runs
		// the work ServerImplement queued on it.
		for (int launch = 0; launch < 2; launch++) {
			FMLClientSetupEvent event = new FMLClientSetupEvent();
			ServerImplement.onClientSetup(event);
			event.runEnqueuedWork();
		}
		// A fresh ServerList loaded from the folder sees only what the launches saved there.
		ServerList list = new ServerList(mc);
		list.load();
		// Exactly one entry after two runs shows that the second run did not add a duplicate.
		assertEquals(1, list.size());
		// The stored address is compared exactly, port included.
		assertEquals("203.0.113.10:25565", list.get(0).ip);
	}
}
