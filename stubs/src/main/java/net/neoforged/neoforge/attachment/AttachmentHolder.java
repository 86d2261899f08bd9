// Stand-in for NeoForge 21.1 (not the real one): only what the mod calls.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Keeps attachment values by type; serializable ones are saved keyed by their registry id. */
public abstract class AttachmentHolder implements IAttachmentHolder {
	public static final String ATTACHMENTS_NBT_KEY = "neoforge:attachments";
	private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

	@Override
	@SuppressWarnings("unchecked")
	public final <T> T getData(AttachmentType<T> type) {
		T value = (T) attachments.get(type);
		if (value == null) {
			value = type.defaultValueSupplier.apply(this);
			attachments.put(type, value);
		}
		return value;
	}

	@Override
	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T setData(AttachmentType<T> type, T data) {
		return (T) attachments.put(type, data);
	}

	@Nullable
	protected final CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		CompoundTag tag = null;
		for (Map.Entry<AttachmentType<?>, Object> e : attachments.entrySet()) {
			if (!e.getKey().serializable || !(e.getValue() instanceof INBTSerializable<?> value))
				continue;
			ResourceLocation id = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(e.getKey());
			if (id == null)
				continue;
			Tag saved = value.serializeNBT(provider);
			if (saved == null)
				continue;
			if (tag == null)
				tag = new CompoundTag();
			tag.put(id.toString(), saved);
		}
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected final void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		for (String key : tag.getAllKeys()) {
			// Here a malformed key makes parse throw, and unknown or unsaved types are skipped
			// silently; NeoForge logs an error for each of these and skips it.
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
			if (type == null || !type.serializable)
				continue;
			Object value = type.defaultValueSupplier.apply(this);
			if (value instanceof INBTSerializable serializable) {
				serializable.deserializeNBT(provider, tag.get(key));
				attachments.put(type, value);
			}
		}
	}
}
