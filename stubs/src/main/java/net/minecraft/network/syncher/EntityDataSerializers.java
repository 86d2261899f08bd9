// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.network.syncher;

import net.minecraft.world.item.ItemStack;

/**
 * No stream codecs here; each game serializer carries one for network sync.
 */
public class EntityDataSerializers {
	public static final EntityDataSerializer<Byte> BYTE = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<Float> FLOAT = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<ItemStack> ITEM_STACK = new EntityDataSerializer<>() {
		@Override
		public ItemStack copy(ItemStack value) {
			return value.copy();
		}
	};

	private EntityDataSerializers() {
	}
}
