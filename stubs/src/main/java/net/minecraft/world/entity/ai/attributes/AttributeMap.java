// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;

/** The live attributes of one entity, created on first use from its type's supplier. */
public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	@Nullable
	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		AttributeInstance instance = attributes.get(attribute.value());
		if (instance == null) {
			instance = supplier.createInstance(attribute);
			if (instance != null)
				attributes.put(attribute.value(), instance);
		}
		return instance;
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return attributes.containsKey(attribute.value()) || supplier.hasAttribute(attribute);
	}

	public double getValue(Holder<Attribute> attribute) {
		AttributeInstance instance = getInstance(attribute);
		// A missing attribute yields its default here; the game throws IllegalArgumentException.
		return instance != null ? instance.getValue() : attribute.value().getDefaultValue();
	}

	public double getBaseValue(Holder<Attribute> attribute) {
		AttributeInstance instance = getInstance(attribute);
		// Same default fallback; the game throws here too.
		return instance != null ? instance.getBaseValue() : attribute.value().getDefaultValue();
	}

	public ListTag save() {
		ListTag list = new ListTag();
		for (AttributeInstance instance : attributes.values()) {
			ResourceLocation id = BuiltInRegistries.ATTRIBUTE.getKey(instance.getAttribute().value());
			if (id == null)
				continue;
			CompoundTag tag = instance.save();
			tag.putString("id", id.toString());
			list.add(tag);
		}
		return list;
	}

	public void load(ListTag list) {
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.getCompound(i);
			Attribute attribute = BuiltInRegistries.ATTRIBUTE.get(ResourceLocation.parse(tag.getString("id")));
			if (attribute == null)
				continue;
			AttributeInstance instance = getInstance(BuiltInRegistries.ATTRIBUTE.wrapAsHolder(attribute));
			if (instance != null)
				instance.load(tag);
		}
	}
}
