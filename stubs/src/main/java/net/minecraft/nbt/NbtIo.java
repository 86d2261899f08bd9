// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

// Binary NBT: a root is the type byte, an (empty) name and the payload; network tags leave the name out.
public final class NbtIo {
	private NbtIo() {
	}

	public static void write(CompoundTag tag, DataOutput output) throws IOException {
		output.writeByte(tag.getId());
		output.writeUTF("");
		tag.write(output);
	}

	public static CompoundTag read(DataInput input) throws IOException {
		return read(input, NbtAccounter.unlimitedHeap());
	}

	public static CompoundTag read(DataInput input, NbtAccounter accounter) throws IOException {
		byte type = input.readByte();
		if (type != Tag.TAG_COMPOUND)
			throw new IOException("Root tag must be a named compound tag");
		input.readUTF();
		return (CompoundTag) readPayload(type, input, 0, accounter);
	}

	public static void writeAnyTag(Tag tag, DataOutput output) throws IOException {
		output.writeByte(tag.getId());
		if (tag.getId() != Tag.TAG_END)
			tag.write(output);
	}

	@Nullable
	public static Tag readAnyTag(DataInput input, NbtAccounter accounter) throws IOException {
		byte type = input.readByte();
		if (type == Tag.TAG_END)
			return null;
		return readPayload(type, input, 0, accounter);
	}

	public static void write(CompoundTag tag, Path path) throws IOException {
		Path parent = path.toAbsolutePath().getParent();
		if (parent != null)
			Files.createDirectories(parent);
		try (OutputStream out = Files.newOutputStream(path); DataOutputStream data = new DataOutputStream(new BufferedOutputStream(out))) {
			write(tag, data);
		}
	}

	@Nullable
	public static CompoundTag read(Path path) throws IOException {
		if (!Files.exists(path))
			return null;
		try (InputStream in = Files.newInputStream(path); DataInputStream data = new DataInputStream(new BufferedInputStream(in))) {
			return read(data);
		}
	}

	private static Tag readPayload(byte type, DataInput in, int depth, NbtAccounter accounter) throws IOException {
		// Too deep input raises IOException here, where the game throws its own unchecked
		// accounter exception.
		if (depth > accounter.getMaxDepth())
			throw new IOException("Tried to read NBT tag with too high complexity, depth > " + accounter.getMaxDepth());
		switch (type) {
			case Tag.TAG_BYTE:
				return ByteTag.valueOf(in.readByte());
			// A short is read into an IntTag, so it comes back with TAG_INT as its id, unlike the
			// game, which keeps a ShortTag.
			case Tag.TAG_SHORT:
				return IntTag.valueOf(in.readShort());
			case Tag.TAG_INT:
				return IntTag.valueOf(in.readInt());
			case Tag.TAG_LONG:
				return LongTag.valueOf(in.readLong());
			case Tag.TAG_FLOAT:
				return FloatTag.valueOf(in.readFloat());
			case Tag.TAG_DOUBLE:
				return DoubleTag.valueOf(in.readDouble());
			case Tag.TAG_STRING:
				return StringTag.valueOf(in.readUTF());
			case Tag.TAG_INT_ARRAY: {
				int n = in.readInt();
				int[] data = new int[n];
				for (int i = 0; i < n; i++)
					data[i] = in.readInt();
				return new IntArrayTag(data);
			}
			case Tag.TAG_LIST: {
				byte elementType = in.readByte();
				int n = in.readInt();
				if (elementType == Tag.TAG_END && n > 0)
					throw new IOException("Missing type on ListTag");
				List<Tag> list = new ArrayList<>(Math.max(0, n));
				for (int i = 0; i < n; i++)
					list.add(readPayload(elementType, in, depth + 1, accounter));
				return new ListTag(list, n == 0 ? Tag.TAG_END : elementType);
			}
			case Tag.TAG_COMPOUND: {
				Map<String, Tag> map = new LinkedHashMap<>();
				byte t;
				while ((t = in.readByte()) != Tag.TAG_END) {
					String key = in.readUTF();
					map.put(key, readPayload(t, in, depth + 1, accounter));
				}
				return new CompoundTag(map);
			}
			// Byte arrays and long arrays end here with an IOException, though the game reads
			// both.
			default:
				throw new IOException("Unsupported NBT tag type " + type);
		}
	}
}
