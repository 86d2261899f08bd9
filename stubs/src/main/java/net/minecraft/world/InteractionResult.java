// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS,
	SUCCESS_NO_ITEM_USED,
	CONSUME,
	CONSUME_PARTIAL,
	PASS,
	FAIL;
}
