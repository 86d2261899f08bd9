// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.network.chat;

public interface Component {
	// The text as the player reads it: translations resolved, siblings appended.
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(null, key, new Object[0]);
	}

	static MutableComponent empty() {
		return literal("");
	}
}
