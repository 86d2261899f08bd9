// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	public enum Anchor {
		/**
		 * Lacks the game's FEET anchor.
		 */
		EYES;

		public Vec3 apply(Vec3 pos, Entity entity) {
			return new Vec3(pos.x, pos.y + entity.getEyeHeight(), pos.z);
		}

		public Vec3 apply(Entity entity) {
			return apply(entity.position(), entity);
		}
	}
}
