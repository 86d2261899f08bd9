// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public record WidgetSprites(ResourceLocation enabled, ResourceLocation disabled, ResourceLocation enabledFocused, ResourceLocation disabledFocused) {
	public WidgetSprites(ResourceLocation enabled, ResourceLocation focused) {
		this(enabled, enabled, focused, focused);
	}

	public ResourceLocation get(boolean enabled, boolean focused) {
		if (enabled)
			return focused ? enabledFocused : this.enabled;
		return focused ? disabledFocused : disabled;
	}
}
