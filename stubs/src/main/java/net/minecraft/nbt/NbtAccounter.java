// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.nbt;

public class NbtAccounter {
	private final int maxDepth;

	/**
	 * The quota is ignored here, so reads are never cut off by size; the game counts bytes read
	 * against it and fails once they pass it.
	 */
	public NbtAccounter(long quota, int maxDepth) {
		this.maxDepth = maxDepth;
	}

	public static NbtAccounter create(long quota) {
		return new NbtAccounter(quota, 512);
	}

	public static NbtAccounter unlimitedHeap() {
		return new NbtAccounter(Long.MAX_VALUE, 512);
	}

	public int getMaxDepth() {
		return maxDepth;
	}
}
