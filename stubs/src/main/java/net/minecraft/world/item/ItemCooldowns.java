// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** Per-item cooldowns counted in ticks of this holder. */
public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int tickCount;

	public float getCooldownPercent(Item item, float partialTicks) {
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0.0F;
		float total = c[1] - c[0];
		float left = c[1] - (tickCount + partialTicks);
		return Math.max(0.0F, Math.min(1.0F, left / total));
	}

	public void tick() {
		tickCount++;
		cooldowns.values().removeIf(c -> c[1] <= tickCount);
	}

	public void addCooldown(Item item, int ticks) {
		// A zero or negative length clears the cooldown here. The game stores it as given.
		if (ticks <= 0) {
			removeCooldown(item);
			return;
		}
		cooldowns.put(item, new int[] {tickCount, tickCount + ticks});
	}

	public void removeCooldown(Item item) {
		cooldowns.remove(item);
	}
}
