// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<ArmorStand> ARMOR_STAND = register("armor_stand",
			Builder.<ArmorStand>of(ArmorStand::new, MobCategory.MISC).sized(0.5F, 1.975F).eyeHeight(1.7775F));
	public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb",
			Builder.<ExperienceOrb>of(ExperienceOrb::new, MobCategory.MISC).sized(0.5F, 0.5F));
	public static final EntityType<ItemEntity> ITEM = register("item",
			Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).eyeHeight(0.2125F));
	public static final EntityType<Player> PLAYER = register("player",
			Builder.<Player>createNothing(MobCategory.MISC).noSave().sized(0.6F, 1.8F).eyeHeight(1.62F));

	@Nullable
	private final EntityFactory<T> factory;
	private final boolean serialize;
	private final float width;
	private final float height;
	private final float eyeHeight;
	@Nullable
	private String descriptionId;

	private static <T extends Entity> EntityType<T> register(String key, Builder<T> builder) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
	}

	public EntityType(@Nullable EntityFactory<T> factory, boolean serialize, float width, float height, float eyeHeight) {
		this.factory = factory;
		this.serialize = serialize;
		this.width = width;
		this.height = height;
		this.eyeHeight = eyeHeight;
	}

	public static ResourceLocation getKey(EntityType<?> type) {
		return BuiltInRegistries.ENTITY_TYPE.getKey(type);
	}

	public static Optional<EntityType<?>> byString(String key) {
		return Optional.ofNullable(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(key)));
	}

	/** Creates the entity named by the tag's "id" and loads the tag into it. */
	public static Optional<Entity> create(CompoundTag tag, Level level) {
		return byString(tag.getString("id")).map(type -> type.create(level)).map(entity -> {
			entity.load(tag);
			return entity;
		});
	}

	@Nullable
	public T create(Level level) {
		return factory == null ? null : factory.create(this, level);
	}

	public boolean canSerialize() {
		return serialize;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getEyeHeight() {
		return eyeHeight;
	}

	public String getDescriptionId() {
		if (descriptionId == null) {
			ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
			descriptionId = id == null ? "entity.unregistered_sadface" : "entity." + id.getNamespace() + "." + id.getPath().replace('/', '.');
		}
		return descriptionId;
	}

	public Component getDescription() {
		return Component.translatable(getDescriptionId());
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
		return id == null ? "unregistered entity type" : id.toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		@Nullable
		private final EntityFactory<T> factory;
		private boolean serialize = true;
		private float width = 0.6F;
		private float height = 1.8F;
		private float eyeHeight = -1.0F;

		private Builder(@Nullable EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The category is ignored and not kept, unlike the game's builder, which stores it on the
		 * built type.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
			return new Builder<>(null);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> eyeHeight(float eyeHeight) {
			this.eyeHeight = eyeHeight;
			return this;
		}

		public Builder<T> noSave() {
			this.serialize = false;
			return this;
		}

		/**
		 * This setter and the next two ignore their argument and change nothing, while the game's
		 * builder keeps the tracking range, update interval and velocity-update flag for the built
		 * type.
		 */
		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType<T> build(String key) {
			float eye = eyeHeight < 0 ? height * 0.85F : eyeHeight;
			return new EntityType<>(factory, serialize, width, height, eye);
		}
	}
}
