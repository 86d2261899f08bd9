// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
	private final int data;

	IntTag(int data) {
		this.data = data;
	}

	/**
	 * New tag on each call; the game caches tags for -128 to 1024.
	 */
	public static IntTag valueOf(int data) {
		return new IntTag(data);
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeInt(data);
	}

	@Override
	public byte getId() {
		return TAG_INT;
	}

	@Override
	public IntTag copy() {
		return this;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}

	@Override
	public String toString() {
		return data + "";
	}
}
