// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	private final Font font;
	protected float shadowRadius;

	protected EntityRenderer(EntityRendererProvider.Context context) {
		this.font = context.getFont();
	}

	public abstract ResourceLocation getTextureLocation(T entity);
}
