// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = registerBlock(Blocks.AIR);
	public static final Item STONE = registerBlock(Blocks.STONE);
	public static final Item PISTON = registerBlock(Blocks.PISTON);
	public static final Item MUD_BRICKS = registerBlock(Blocks.MUD_BRICKS);
	public static final Item PAPER = registerItem("paper", new Item(new Item.Properties()));

	public static Item registerBlock(Block block) {
		return registerBlock(new BlockItem(block, new Item.Properties()));
	}

	public static Item registerBlock(BlockItem item) {
		Item.BY_BLOCK.put(item.getBlock(), item);
		return Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(item.getBlock()), item);
	}

	public static Item registerItem(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, name, item);
	}
}
