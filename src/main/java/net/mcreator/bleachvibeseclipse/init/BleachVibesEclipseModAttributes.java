/*
 * Registers three synced numeric attributes under the mod namespace and attaches them to the
 * HOLLOW and SHINIGAMI_NPC entity types when attributes are modified. Each attribute is a
 * RangedAttribute with a default of 0. Marking each one syncable sends its value to clients, and
 * the event handler only touches types that already have a default attribute supplier.
 */
package net.mcreator.bleachvibeseclipse.init;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class BleachVibesEclipseModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE,
			"bleach_vibes_eclipse");
	/**
	 * Clamped to 0..1 by RangedAttribute, so setting 1.5 stores 1.
	 */
	public static final DeferredHolder<Attribute, Attribute> REIRYOKU = REGISTRY.register("reiryoku",
			() -> (new RangedAttribute("attribute.bleach_vibes_eclipse.reiryoku", 0, 0, 1)).setSyncable(true));
	/**
	 * Upper bound 9999999, with the same default and lower bound of 0 as the others.
	 */
	public static final DeferredHolder<Attribute, Attribute> STRENGTH = REGISTRY.register("strength",
			() -> (new RangedAttribute("attribute.bleach_vibes_eclipse.strength", 0, 0, 9999999)).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> ENDURANCE = REGISTRY.register("endurance",
			() -> (new RangedAttribute("attribute.bleach_vibes_eclipse.endurance", 0, 0, 9999999)).setSyncable(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Types with no default attribute supplier are filtered out and get nothing; the cast
		// narrows the rest to the living entity type that event.add expects.
		List.of(BleachVibesEclipseModEntities.HOLLOW.get(), BleachVibesEclipseModEntities.SHINIGAMI_NPC.get())
				.stream().filter(DefaultAttributes::hasSupplier).map(x -> (EntityType<? extends LivingEntity>) x)
				.collect(Collectors.toList()).forEach(e -> event.add(e, REIRYOKU));
		List.of(BleachVibesEclipseModEntities.HOLLOW.get(), BleachVibesEclipseModEntities.SHINIGAMI_NPC.get())
				.stream().filter(DefaultAttributes::hasSupplier).map(x -> (EntityType<? extends LivingEntity>) x)
				.collect(Collectors.toList()).forEach(e -> event.add(e, STRENGTH));
		// The list order differs from the two above, but the same two types are checked, so the
		// result is the same.
		List.of(BleachVibesEclipseModEntities.SHINIGAMI_NPC.get(), BleachVibesEclipseModEntities.HOLLOW.get()).stream()
				.filter(DefaultAttributes::hasSupplier).map(x -> (EntityType<? extends LivingEntity>) x)
				.collect(Collectors.toList()).forEach(e -> event.add(e, ENDURANCE));
	}
}
