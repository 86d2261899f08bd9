// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final String category;
	private final InputConstants.Key key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this(name, InputConstants.Type.KEYSYM, keyCode, category);
	}

	public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
		this.name = name;
		this.category = category;
		this.key = type.getOrCreate(keyCode);
		ALL.put(name, this);
	}

	/** A key press: counts a click for every mapping bound to the key. */
	public static void click(InputConstants.Key key) {
		// Every mapping bound to the key counts here. The game looks up a single mapping per key,
		// so only one of several duplicates would fire.
		for (KeyMapping mapping : ALL.values())
			if (mapping.key.equals(key))
				mapping.clickCount++;
	}

	/** Presses or releases every mapping bound to the key. */
	public static void set(InputConstants.Key key, boolean down) {
		for (KeyMapping mapping : ALL.values())
			if (mapping.key.equals(key))
				mapping.setDown(down);
	}

	/** Takes one click counted since the last call, if there is one. */
	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean value) {
		isDown = value;
	}

	public String getName() {
		return name;
	}

	public InputConstants.Key getKey() {
		return key;
	}
}
