// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends NumericTag {
	private final long data;

	LongTag(long data) {
		this.data = data;
	}

	/**
	 * New tag on each call; the game caches tags for -128 to 1024.
	 */
	public static LongTag valueOf(long data) {
		return new LongTag(data);
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeLong(data);
	}

	@Override
	public byte getId() {
		return TAG_LONG;
	}

	@Override
	public LongTag copy() {
		return this;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}

	@Override
	public String toString() {
		return data + "L";
	}
}
