// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Map<ResourceLocation, AttributeModifier> permanentModifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Holder<Attribute> attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.value().getDefaultValue();
	}

	public Holder<Attribute> getAttribute() {
		return attribute;
	}

	public double getBaseValue() {
		return baseValue;
	}

	/**
	 * No dirty mark reaches an owning map here; the game flags changes so they sync to clients.
	 */
	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
	}

	public boolean hasModifier(ResourceLocation id) {
		return modifiers.containsKey(id);
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		addTransientModifier(modifier);
		permanentModifiers.put(modifier.id(), modifier);
	}

	public void addOrReplacePermanentModifier(AttributeModifier modifier) {
		modifiers.put(modifier.id(), modifier);
		permanentModifiers.put(modifier.id(), modifier);
	}

	public boolean removeModifier(ResourceLocation id) {
		permanentModifiers.remove(id);
		return modifiers.remove(id) != null;
	}

	public void removeModifiers() {
		modifiers.clear();
		permanentModifiers.clear();
	}

	/** Base plus ADD_VALUE, then ADD_MULTIPLIED_BASE on that sum, then each ADD_MULTIPLIED_TOTAL; clamped. */
	public double getValue() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_VALUE)
				value += m.amount();
		double total = value;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
				total += value * m.amount();
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
				total *= 1.0 + m.amount();
		return attribute.value().sanitizeValue(total);
	}

	public void replaceFrom(AttributeInstance other) {
		baseValue = other.baseValue;
		modifiers.clear();
		modifiers.putAll(other.modifiers);
		permanentModifiers.clear();
		permanentModifiers.putAll(other.permanentModifiers);
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.putDouble("base", baseValue);
		ListTag list = new ListTag();
		for (AttributeModifier m : permanentModifiers.values())
			list.add(m.save());
		tag.put("modifiers", list);
		return tag;
	}

	public void load(CompoundTag tag) {
		baseValue = tag.getDouble("base");
		removeModifiers();
		ListTag list = tag.getList("modifiers", Tag.TAG_COMPOUND);
		for (int i = 0; i < list.size(); i++)
			addOrReplacePermanentModifier(AttributeModifier.load(list.getCompound(i)));
	}
}
