// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;

/** Creates one renderer per entity type from the registered providers, as the game does when resources load. */
public class EntityRenderDispatcher {
	public EntityRenderDispatcher(Font font, EntityModelSet modelSet) {
		// Unlike the game's, the renderers made are discarded.
		EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(modelSet, font));
	}
}
