// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean mouseClicked(double mouseX, double mouseY, int button) {
		return false;
	}

	default boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	void setFocused(boolean focused);
}
