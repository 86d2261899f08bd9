// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;

// A growable byte array with a reader index (the real class wraps a netty buffer).
public class FriendlyByteBuf {
	private byte[] data;
	private int readerIndex;
	private int writerIndex;

	public FriendlyByteBuf() {
		this.data = new byte[64];
	}

	public FriendlyByteBuf(byte[] bytes) {
		this.data = bytes.clone();
		this.writerIndex = bytes.length;
	}

	private void ensure(int more) {
		if (writerIndex + more > data.length)
			data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + more));
	}

	private void need(int n) {
		if (readerIndex + n > writerIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + n + ") exceeds writerIndex(" + writerIndex + ")");
	}

	public int readableBytes() {
		return writerIndex - readerIndex;
	}

	// The unread bytes.
	public byte[] toByteArray() {
		return Arrays.copyOfRange(data, readerIndex, writerIndex);
	}

	public FriendlyByteBuf writeByte(int value) {
		ensure(1);
		data[writerIndex++] = (byte) value;
		return this;
	}

	public byte readByte() {
		need(1);
		return data[readerIndex++];
	}

	public FriendlyByteBuf writeBytes(byte[] bytes) {
		ensure(bytes.length);
		System.arraycopy(bytes, 0, data, writerIndex, bytes.length);
		writerIndex += bytes.length;
		return this;
	}

	public byte[] readBytes(int length) {
		need(length);
		byte[] out = Arrays.copyOfRange(data, readerIndex, readerIndex + length);
		readerIndex += length;
		return out;
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		return writeByte(value ? 1 : 0);
	}

	public boolean readBoolean() {
		return readByte() != 0;
	}

	public FriendlyByteBuf writeInt(int value) {
		writeByte(value >>> 24);
		writeByte(value >>> 16);
		writeByte(value >>> 8);
		return writeByte(value);
	}

	public int readInt() {
		need(4);
		return (readByte() & 0xFF) << 24 | (readByte() & 0xFF) << 16 | (readByte() & 0xFF) << 8 | readByte() & 0xFF;
	}

	public FriendlyByteBuf writeLong(long value) {
		writeInt((int) (value >>> 32));
		return writeInt((int) value);
	}

	public long readLong() {
		need(8);
		return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL;
	}

	public FriendlyByteBuf writeVarInt(int value) {
		while ((value & ~0x7F) != 0) {
			writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		return writeByte(value);
	}

	public int readVarInt() {
		int result = 0;
		int shift = 0;
		byte b;
		do {
			b = readByte();
			result |= (b & 0x7F) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 0x80) != 0);
		return result;
	}

	public FriendlyByteBuf writeUtf(String value) {
		return writeUtf(value, 32767);
	}

	public FriendlyByteBuf writeUtf(String value, int maxLength) {
		// Too-long strings throw IllegalArgumentException here, where the game throws
		// EncoderException.
		if (value.length() > maxLength)
			throw new IllegalArgumentException("String too big (was " + value.length() + " characters, max " + maxLength + ")");
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length);
		return writeBytes(bytes);
	}

	public String readUtf() {
		return readUtf(32767);
	}

	public String readUtf(int maxLength) {
		// Bad lengths and too-long strings throw IllegalArgumentException here, and a length past
		// the written bytes throws IndexOutOfBoundsException from readBytes; the game throws
		// DecoderException in each case.
		int length = readVarInt();
		if (length < 0 || length > maxLength * 3)
			throw new IllegalArgumentException("The received encoded string buffer length is not valid: " + length);
		String s = new String(readBytes(length), StandardCharsets.UTF_8);
		if (s.length() > maxLength)
			throw new IllegalArgumentException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
		return s;
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return writeLong(pos.asLong());
	}

	public BlockPos readBlockPos() {
		return BlockPos.of(readLong());
	}

	// A null tag is written as the end tag and read back as null.
	public FriendlyByteBuf writeNbt(@Nullable Tag tag) {
		try {
			NbtIo.writeAnyTag(tag == null ? EndMarker.INSTANCE : tag, new DataOutputStream(new OutputStream() {
				@Override
				public void write(int b) {
					writeByte(b);
				}
			}));
		} catch (IOException e) {
			throw new RuntimeException("Failed to write NBT", e);
		}
		return this;
	}

	@Nullable
	public CompoundTag readNbt() {
		Tag tag = readNbtTag();
		if (tag != null && !(tag instanceof CompoundTag))
			throw new RuntimeException("Expected a compound tag, got " + tag);
		return (CompoundTag) tag;
	}

	@Nullable
	private Tag readNbtTag() {
		try {
			return NbtIo.readAnyTag(new DataInputStream(new InputStream() {
				@Override
				public int read() {
					return readableBytes() > 0 ? readByte() & 0xFF : -1;
				}
			}), NbtAccounter.create(2097152L));
		} catch (IOException e) {
			throw new RuntimeException("Failed to read NBT", e);
		}
	}

	private enum EndMarker implements Tag {
		INSTANCE;

		@Override
		public void write(java.io.DataOutput output) {
		}

		@Override
		public byte getId() {
			return TAG_END;
		}

		@Override
		public Tag copy() {
			return this;
		}
	}
}
