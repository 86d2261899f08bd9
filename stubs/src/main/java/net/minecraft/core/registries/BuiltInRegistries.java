// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedMappedRegistry;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

// Vanilla entries are registered by their holder classes; each registry loads those classes on its first use.
public final class BuiltInRegistries {
	public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(Registries.ROOT_REGISTRY_NAME));
	public static final DefaultedRegistry<Block> BLOCK = defaulted("air", Registries.BLOCK, "net.minecraft.world.level.block.Blocks");
	public static final DefaultedRegistry<Item> ITEM = defaulted("air", Registries.ITEM, "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items");
	public static final Registry<SoundEvent> SOUND_EVENT = simple(Registries.SOUND_EVENT, "net.minecraft.sounds.SoundEvents");
	public static final Registry<Attribute> ATTRIBUTE = simple(Registries.ATTRIBUTE, "net.minecraft.world.entity.ai.attributes.Attributes");
	/**
	 * No holder class is loaded for this registry, so it holds only what other code registers,
	 * unlike the game, where it starts with the vanilla effects.
	 */
	public static final Registry<MobEffect> MOB_EFFECT = simple(Registries.MOB_EFFECT);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = simple(Registries.PARTICLE_TYPE, "net.minecraft.core.particles.ParticleTypes");
	public static final Registry<EntityType<?>> ENTITY_TYPE = simple(Registries.ENTITY_TYPE, "net.minecraft.world.entity.EntityType");
	public static final Registry<MenuType<?>> MENU = simple(Registries.MENU, "net.minecraft.world.inventory.MenuType");
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = simple(Registries.CREATIVE_MODE_TAB, "net.minecraft.world.item.CreativeModeTabs");
	public static final Registry<ArmorMaterial> ARMOR_MATERIAL = simple(Registries.ARMOR_MATERIAL, "net.minecraft.world.item.ArmorMaterials");
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = simple(Registries.DATA_COMPONENT_TYPE, "net.minecraft.core.component.DataComponents");

	private BuiltInRegistries() {
	}

	private static <T> Registry<T> simple(ResourceKey<? extends Registry<T>> key, String... holders) {
		return new MappedRegistry<>(key).bootstrapWith(() -> load(holders));
	}

	private static <T> DefaultedRegistry<T> defaulted(String defaultKey, ResourceKey<? extends Registry<T>> key, String... holders) {
		DefaultedMappedRegistry<T> registry = new DefaultedMappedRegistry<>(defaultKey, key);
		registry.bootstrapWith(() -> load(holders));
		return registry;
	}

	private static void load(String... classNames) {
		for (String name : classNames) {
			try {
				Class.forName(name, true, BuiltInRegistries.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
