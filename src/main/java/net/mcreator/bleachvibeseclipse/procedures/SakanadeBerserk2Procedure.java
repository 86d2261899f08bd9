/*
 * Turns nearby non-player entities on one another. It walks every entity within 32 blocks of a
 * point, nearest first, and makes each mob target the previous qualifying entity in that order.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SakanadeBerserk2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		Entity last_entity = null;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box grows 32 blocks in each direction from the point, and sorting by squared
			// distance fixes the order the chain follows.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					if (!(entityiterator instanceof Player) && !(entityiterator instanceof ItemEntity)) {
						// The nearest qualifying entity has no predecessor and gets no target. A
						// mob is retargeted only when the previous entity is living, but every
						// qualifying entity becomes the next one's predecessor.
						if (null != last_entity && entityiterator instanceof Mob _entity && last_entity instanceof LivingEntity _ent) {
							_entity.setTarget(_ent);
						}
						last_entity = entityiterator;
					}
				}
			}
		}
	}
}
