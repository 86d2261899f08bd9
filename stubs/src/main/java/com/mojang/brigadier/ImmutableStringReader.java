// Stand-in for Brigadier as used by Minecraft 1.21.1 (not the real library): only what the mod calls.
package com.mojang.brigadier;

public interface ImmutableStringReader {
	String getString();

	int getCursor();

	String getRemaining();

	boolean canRead();

	char peek();
}
