// Stand-in for NeoForge 21.1 (not the real one): only what the mod calls.
package net.neoforged.neoforge.attachment;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public final class AttachmentType<T> {
	final Function<IAttachmentHolder, T> defaultValueSupplier;
	final boolean serializable;
	final boolean copyOnDeath;

	private AttachmentType(Builder<T> builder) {
		this.defaultValueSupplier = builder.defaultValueSupplier;
		this.serializable = builder.serializable;
		this.copyOnDeath = builder.copyOnDeath;
	}

	public static <S extends INBTSerializable<T>, T extends Tag> Builder<S> serializable(Supplier<S> defaultValueSupplier) {
		Builder<S> builder = new Builder<>(holder -> defaultValueSupplier.get());
		builder.serializable = true;
		return builder;
	}

	public static class Builder<T> {
		private final Function<IAttachmentHolder, T> defaultValueSupplier;
		private boolean serializable;
		/**
		 * Nothing in this builder ever sets this, so copyOnDeath always stays false; NeoForge's
		 * builder has a copyOnDeath() method to turn it on.
		 */
		private boolean copyOnDeath;

		private Builder(Function<IAttachmentHolder, T> defaultValueSupplier) {
			this.defaultValueSupplier = defaultValueSupplier;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(this);
		}
	}
}
