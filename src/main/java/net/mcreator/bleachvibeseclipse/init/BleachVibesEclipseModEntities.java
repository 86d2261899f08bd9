/*
 * Declares the mod's three entity types in a deferred register and gives each its attribute
 * supplier once the types exist. The holders are resolved only after registration, so get() is
 * safe inside the attribute event but not before it.
 */
package net.mcreator.bleachvibeseclipse.init;

import net.mcreator.bleachvibeseclipse.entity.HollowEntity;
import net.mcreator.bleachvibeseclipse.entity.PlayerBerserkEntity;
import net.mcreator.bleachvibeseclipse.entity.ShinigamiNPCEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The names are the entity ids, so renaming one drops those entities from existing saves.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BleachVibesEclipseModEntities {
	/**
	 * Entries become real only when REGISTRY is attached to the mod event bus; the namespace must
	 * be the mod id for the ids to resolve.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "bleach_vibes_eclipse");
	/**
	 * A tall hitbox of 1.2 by 2.6 blocks; velocity updates are sent to clients, which receive
	 * position updates every 3 ticks within the tracking range.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HollowEntity>> HOLLOW = register("hollow",
			EntityType.Builder.<HollowEntity>of(HollowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(1.2f, 2.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<ShinigamiNPCEntity>> SHINIGAMI_NPC = register("shinigami_npc",
			EntityType.Builder.<ShinigamiNPCEntity>of(ShinigamiNPCEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	// Sized like a player, since the player rides it while berserk.
	public static final DeferredHolder<EntityType<?>, EntityType<PlayerBerserkEntity>> PLAYER_BERSERK = register("player_berserk",
			EntityType.Builder.<PlayerBerserkEntity>of(PlayerBerserkEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));

	/**
	 * The builder is turned into an EntityType lazily inside the supplier, at registration time,
	 * with the registry name also used as the type's id string.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type needs its supplier here before BleachVibesEclipseModAttributes can add to it.
		event.put(HOLLOW.get(), HollowEntity.createAttributes().build());
		// A living entity type with no entry here cannot be given attributes, so each type added
		// above needs a matching put.
		event.put(SHINIGAMI_NPC.get(), ShinigamiNPCEntity.createAttributes().build());
		event.put(PLAYER_BERSERK.get(), PlayerBerserkEntity.createAttributes().build());
	}
}
