// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.client;

import java.io.File;

import javax.annotation.Nullable;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;

/** The client: the host sets level and player; tick() ticks the open screen and the particles. */
public class Minecraft {
	private static Minecraft instance;
	public final File gameDirectory;
	public final Options options;
	public final Font font = new Font();
	public final ParticleEngine particleEngine = new ParticleEngine();
	@Nullable
	public ClientLevel level;
	@Nullable
	public LocalPlayer player;
	@Nullable
	public Screen screen;
	private final Window window = new Window();
	private final EntityModelSet entityModels = new EntityModelSet();
	private EntityRenderDispatcher entityRenderDispatcher;
	@Nullable
	private Entity cameraEntity;

	public Minecraft(File gameDirectory) {
		this.gameDirectory = gameDirectory;
		this.options = new Options(this, gameDirectory);
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public void setScreen(@Nullable Screen screen) {
		Screen old = this.screen;
		// A null screen stays null here. The game substitutes a title screen when no level is
		// loaded.
		this.screen = screen;
		if (old != null && old != screen)
			old.removed();
		if (screen != null)
			screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
	}

	public void tick() {
		if (level != null)
			getEntityRenderDispatcher();
		if (screen != null)
			screen.tick();
		particleEngine.tick();
	}

	public Window getWindow() {
		return window;
	}

	@Nullable
	public Entity getCameraEntity() {
		// Falls back to the player when no camera entity is set, whereas the game returns its
		// field as it is.
		return cameraEntity != null ? cameraEntity : player;
	}

	public void setCameraEntity(Entity entity) {
		this.cameraEntity = entity;
	}

	/** Built on first use, like a resource reload: bakes the registered layers and creates every renderer. */
	public EntityRenderDispatcher getEntityRenderDispatcher() {
		if (entityRenderDispatcher == null)
			entityRenderDispatcher = new EntityRenderDispatcher(font, entityModels);
		return entityRenderDispatcher;
	}
}
