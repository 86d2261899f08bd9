// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	protected NumericTag() {
	}

	public abstract long getAsLong();

	public abstract int getAsInt();

	public abstract byte getAsByte();

	public abstract double getAsDouble();

	public abstract float getAsFloat();

	public abstract Number getAsNumber();

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).getAsNumber().equals(getAsNumber());
	}

	@Override
	public int hashCode() {
		return getAsNumber().hashCode();
	}
}
