/*
 * Adds the mod's items to two vanilla creative tabs as each tab's contents are built. Combat items
 * and clothing go to the combat tab, and the two spawn eggs go to the spawn egg tab. Items appear
 * in the order they are accepted.
 */
package net.mcreator.bleachvibeseclipse.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class BleachVibesEclipseModTabs {
	/**
	 * A creative tab register for the mod namespace; this class registers no tab of its own.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "bleach_vibes_eclipse");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ResourceKey instances are interned, so comparing them with == is enough to tell which
		// tab is being built.
		if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(BleachVibesEclipseModItems.ZANPAKUTO.get());
			tabData.accept(BleachVibesEclipseModItems.TEST.get());
			tabData.accept(BleachVibesEclipseModItems.ZANGETSU.get());
			tabData.accept(BleachVibesEclipseModItems.ZANGETSU_BANKAI.get());
			tabData.accept(BleachVibesEclipseModItems.SHINIGAMI_CLOTHES_CHESTPLATE.get());
			tabData.accept(BleachVibesEclipseModItems.SHINIGAMI_CLOTHES_LEGGINGS.get());
			tabData.accept(BleachVibesEclipseModItems.SHINIGAMI_CLOTHES_BOOTS.get());
			tabData.accept(BleachVibesEclipseModItems.SAKANADE.get());
			tabData.accept(BleachVibesEclipseModItems.SAKANADE_BANKAI.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(BleachVibesEclipseModItems.SHINIGAMI_NPC_SPAWN_EGG.get());
			tabData.accept(BleachVibesEclipseModItems.HOLLOW_SPAWN_EGG.get());
		}
	}
}
