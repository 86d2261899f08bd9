// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls; draws nothing.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;

/** Holds one renderer per entity type, created from the registered providers. */
public class EntityRenderDispatcher {
	private final Map<net.minecraft.world.entity.EntityType<?>, EntityRenderer<?>> renderers;

	public EntityRenderDispatcher(Font font, EntityModelSet modelSet) {
		this.renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(modelSet, font));
	}
}
