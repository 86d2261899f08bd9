// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET("feet"),
		EYES("eyes");

		private final String name;

		Anchor(String name) {
			this.name = name;
		}

		public Vec3 apply(Vec3 pos, Entity entity) {
			return this == EYES ? new Vec3(pos.x, pos.y + entity.getEyeHeight(), pos.z) : pos;
		}

		public Vec3 apply(Entity entity) {
			return apply(entity.position(), entity);
		}
	}
}
