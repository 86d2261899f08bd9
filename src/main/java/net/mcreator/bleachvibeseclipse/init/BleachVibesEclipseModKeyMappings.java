/*
 * Declares four rebindable keys and, on each client tick, turns changes in their held state into
 * press and release messages for the server. The array order fixes the number each message
 * carries, and a per-key flag remembers the last state sent so each change goes out exactly once.
 */
package net.mcreator.bleachvibeseclipse.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.bleachvibeseclipse.network.KeyPressedMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Client only. Each press and release of the mod's keys goes to the server, where
 * KeyPressedMessage runs the key's procedures.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BleachVibesEclipseModKeyMappings {
	/**
	 * R is only the default; players can rebind it, and the category key groups all four in the
	 * controls menu.
	 */
	public static final KeyMapping SKILL_WHEEL = new KeyMapping("key.bleach_vibes_eclipse.skill_wheel", InputConstants.KEY_R, "key.categories.bleach_vibes_eclipse");
	public static final KeyMapping ACTIVATE_SKILL = new KeyMapping("key.bleach_vibes_eclipse.activate_skill", InputConstants.KEY_G, "key.categories.bleach_vibes_eclipse");
	public static final KeyMapping ACTIVATE_ZANPAKUTO = new KeyMapping("key.bleach_vibes_eclipse.activate_zanpakuto", InputConstants.KEY_Z, "key.categories.bleach_vibes_eclipse");
	public static final KeyMapping MAIN_MENU = new KeyMapping("key.bleach_vibes_eclipse.main_menu", InputConstants.KEY_M, "key.categories.bleach_vibes_eclipse");
	// The order is the key number KeyPressedMessage carries.
	public static final KeyMapping[] KEYS = {SKILL_WHEEL, ACTIVATE_SKILL, ACTIVATE_ZANPAKUTO, MAIN_MENU};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		for (KeyMapping key : KEYS)
			event.register(key);
	}

	@EventBusSubscriber(value = Dist.CLIENT)
	public static class KeyEventListener {
		// Each key's state on the previous tick, so a change is sent once as a press or a release.
		private static final boolean[] WAS_DOWN = new boolean[KEYS.length];

		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			// Without a player there is no server to tell.
			if (Minecraft.getInstance().player == null)
				return;
			// Example, key held across ticks: on the first tick a click comes in with isDown true,
			// the tap branch is skipped, and the change check sends (i, 0). While the key stays
			// held nothing is sent, and on release the change check sends (i, 1).
			for (int i = 0; i < KEYS.length; i++) {
				// Every click since the last tick is taken, so none is left over to count later.
				boolean clicked = false;
				while (KEYS[i].consumeClick())
					clicked = true;
				// A tap that fell between two ticks is a click with the key already up: its press is sent
				// here and its release below.
				if (clicked && !WAS_DOWN[i] && !KEYS[i].isDown()) {
					WAS_DOWN[i] = true;
					// Action 0 marks a press and 1 a release, matching the change check below.
					PacketDistributor.sendToServer(new KeyPressedMessage(i, 0));
				}
				// After a between-tick tap, WAS_DOWN is true and isDown false, so this same pass
				// sends the release and the server sees press then release in one tick.
				if (KEYS[i].isDown() != WAS_DOWN[i]) {
					WAS_DOWN[i] = KEYS[i].isDown();
					PacketDistributor.sendToServer(new KeyPressedMessage(i, WAS_DOWN[i] ? 0 : 1));
				}
			}
		}
	}
}
