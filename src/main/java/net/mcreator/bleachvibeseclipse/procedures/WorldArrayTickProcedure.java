/*
 * Runs WorldArraySystem.tick after each level tick for the server-side overworld only, so row
 * timers drop by one per overworld tick rather than once for every loaded dimension.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import net.mcreator.bleachvibeseclipse.util.WorldArraySystem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class WorldArrayTickProcedure {
    @SubscribeEvent
    public static void onWorldTick(LevelTickEvent.Post event) {
        execute(event.getLevel());
    }

    public static void execute(LevelAccessor world) {
        if (world == null) return;
        // Accessors that are not a Level are ignored, since the side and dimension checks need a
        // Level.
        if (!(world instanceof Level _level)) return;
        if (_level.isClientSide()) return;
        if (_level.dimension() != Level.OVERWORLD) return;

        WorldArraySystem.tick(world);
    }
}
