// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// The vanilla tab keys (interned, so == works); the tabs are registered in this order.
public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> COMBAT = register("combat");
	public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = register("spawn_eggs");

	/**
	 * This stub registers each tab when the class loads. The game creates the keys here but
	 * registers the tabs in a separate bootstrap step.
	 */
	private static ResourceKey<CreativeModeTab> register(String name) {
		ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, CreativeModeTab.builder().title(Component.translatable("itemGroup." + name)).build());
		return key;
	}
}
