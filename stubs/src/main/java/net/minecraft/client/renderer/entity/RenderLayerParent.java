// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Lacks the game's getModel method.
 */
public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
	ResourceLocation getTextureLocation(T entity);
}
