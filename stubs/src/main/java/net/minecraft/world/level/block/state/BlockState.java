// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block owner;

	public BlockState(Block owner) {
		this.owner = owner;
	}

	public Block getBlock() {
		return owner;
	}

	@Override
	public String toString() {
		return "Block{" + owner + "}";
	}
}
