// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
	protected final Component title;
	public int width;
	public int height;
	protected Minecraft minecraft;
	protected Font font;
	public final List<Renderable> renderables = new ArrayList<>();
	private final List<GuiEventListener> children = new ArrayList<>();
	@Nullable
	private GuiEventListener focused;

	protected Screen(Component title) {
		this.title = title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		// Clears the widgets and reruns init() on every call, while Minecraft repositions elements
		// on later calls such as a resize.
		clearWidgets();
		init();
	}

	protected void init() {
	}

	protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	protected void clearWidgets() {
		renderables.clear();
		children.clear();
		focused = null;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTick);
		for (Renderable renderable : new ArrayList<>(renderables))
			renderable.render(guiGraphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Draws nothing, unlike Minecraft, which blurs or dims the view behind the screen.
	 */
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}

	public void tick() {
	}

	/** Clicks the first visible, active child under the point. */
	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (GuiEventListener child : new ArrayList<>(children)) {
			if (child.mouseClicked(mouseX, mouseY, button)) {
				setFocused(child);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && shouldCloseOnEsc()) {
			onClose();
			return true;
		}
		// Tab and the arrow keys do not move focus, unlike in Minecraft's Screen.
		return focused != null && focused.keyPressed(keyCode, scanCode, modifiers);
	}

	public boolean shouldCloseOnEsc() {
		return true;
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	public void removed() {
	}

	public void setFocused(@Nullable GuiEventListener listener) {
		if (focused != null)
			focused.setFocused(false);
		focused = listener;
		if (listener != null)
			listener.setFocused(true);
	}

	@Override
	public void setFocused(boolean focused) {
	}
}
