// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NumericTag {
	private final double data;

	DoubleTag(double data) {
		this.data = data;
	}

	/**
	 * New tag on each call; the game reuses one shared tag for zero.
	 */
	public static DoubleTag valueOf(double data) {
		return new DoubleTag(data);
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeDouble(data);
	}

	@Override
	public byte getId() {
		return TAG_DOUBLE;
	}

	@Override
	public DoubleTag copy() {
		return this;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}

	@Override
	public String toString() {
		return data + "d";
	}
}
