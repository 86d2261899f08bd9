/*
 * Checks the life cycle of the mod's attached variables: saving and reloading across a host
 * restart, copying when a player is cloned, and syncing player and world-wide values to the client
 * once they are marked dirty and a tick passes.
 */
package net.mcreator.bleachvibeseclipse.network;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.bleachvibeseclipse.HostTest;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.MapVariables;
import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables.PlayerVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import standin.Host;

class BleachVibesEclipseModVariablesTest extends HostTest {
	@Test
	void playerVariablesSurviveSaveAndLoad() {
		host.server(() -> {
			PlayerVariables v = vars(host.player());
			v.MaxReiryoku = 42;
			v.rank = "Captain";
			v.Started = true;
			// quests_array gets a non-empty stack so a custom data tag can be written into it.
			v.quests_array = new ItemStack(Blocks.PISTON);
			CustomData.update(DataComponents.CUSTOM_DATA, v.quests_array, tag -> tag.putString("quest_1", "Join shinigami academy."));
		});
		// The host is stopped and restarted on the same directory, so the values can only come
		// from saved data; the tick then syncs them to the client.
		host.stop();
		host = Host.start(dir);
		host.tick(1);
		for (Entity player : new Entity[] { host.server(() -> host.player()), host.clientPlayer() }) {
			PlayerVariables v = vars(player);
			assertEquals(42, v.MaxReiryoku);
			assertEquals("Captain", v.rank);
			assertTrue(v.Started);
			assertEquals("Join shinigami academy.", v.quests_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("quest_1"));
		}
	}

	@Test
	void cloneCopiesTheVariablesAndSprintingOnlyWhenNotADeath() {
		host.server(() -> {
			vars(host.player()).Hollow = 12;
			vars(host.player()).sprinting = true;
		});
		// Death clones the player: Hollow is copied, while sprinting is reset.
		host.kill();
		assertEquals(12, host.server(() -> vars(host.player()).Hollow));
		assertFalse(host.server(() -> vars(host.player()).sprinting));
		host.server(() -> {
			vars(host.player()).sprinting = true;
			// A clone that is not a death is posted by hand with a fake player as the new player;
			// in that case sprinting is copied too.
			var returned = FakePlayerFactory.getMinecraft(host.player().serverLevel());
			NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(returned, host.player(), false));
			assertTrue(vars(returned).sprinting);
			assertEquals(12, vars(returned).Hollow);
		});
	}

	@Test
	void aChangedVariableReachesTheClient() {
		host.server(() -> {
			vars(host.player()).ZanpakutoID = 2;
			vars(host.player()).markSyncDirty();
		});
		// Before the tick the client still holds 0, because dirty variables are sent on the tick.
		assertEquals(0, vars(host.clientPlayer()).ZanpakutoID);
		host.tick(1);
		assertEquals(2, vars(host.clientPlayer()).ZanpakutoID);
	}

	@Test
	void mapVariablesReachTheClient() {
		host.server(() -> {
			MapVariables map = MapVariables.get(host.player().serverLevel());
			map.zanpakuto_count = 3;
			map.markSyncDirty();
		});
		host.tick(1);
		assertEquals(3, MapVariables.get(host.mc().level).zanpakuto_count);
	}
}
