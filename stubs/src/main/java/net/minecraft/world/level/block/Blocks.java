// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Only these four blocks are registered, all as plain Block with default properties; in Minecraft
 * the piston has a block class of its own.
 */
public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of()));
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of()));
	public static final Block PISTON = register("piston", new Block(BlockBehaviour.Properties.of()));
	public static final Block MUD_BRICKS = register("mud_bricks", new Block(BlockBehaviour.Properties.of()));

	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, name, block);
	}
}
