// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;

/** Default base values per attribute for one entity type; attributes are compared by value. */
public class AttributeSupplier {
	private final Map<Attribute, AttributeInstance> instances;

	AttributeSupplier(Map<Attribute, AttributeInstance> instances) {
		this.instances = instances;
	}

	@Nullable
	public AttributeInstance createInstance(Holder<Attribute> attribute) {
		AttributeInstance defaults = instances.get(attribute.value());
		if (defaults == null)
			return null;
		AttributeInstance instance = new AttributeInstance(defaults.getAttribute());
		instance.replaceFrom(defaults);
		return instance;
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return instances.containsKey(attribute.value());
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();

		public Builder() {
		}

		/** NeoForge: a copy of an existing supplier, to add to it. */
		public Builder(AttributeSupplier copy) {
			for (AttributeInstance instance : copy.instances.values()) {
				AttributeInstance c = new AttributeInstance(instance.getAttribute());
				c.replaceFrom(instance);
				builder.put(instance.getAttribute().value(), c);
			}
		}

		private AttributeInstance create(Holder<Attribute> attribute) {
			AttributeInstance instance = new AttributeInstance(attribute);
			builder.put(attribute.value(), instance);
			return instance;
		}

		public Builder add(Holder<Attribute> attribute) {
			create(attribute);
			return this;
		}

		public Builder add(Holder<Attribute> attribute, double value) {
			create(attribute).setBaseValue(value);
			return this;
		}

		public AttributeSupplier build() {
			// The builder stays usable after build here; the game freezes it, and later changes
			// throw.
			return new AttributeSupplier(new LinkedHashMap<>(builder));
		}
	}
}
