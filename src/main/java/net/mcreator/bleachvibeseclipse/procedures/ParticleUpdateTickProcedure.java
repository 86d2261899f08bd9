/*
 * Steps a fixed-size pool of particles once per tick. Each particle is a set of numbered entries
 * in the custom-data component of the shared particle_array map variable: timer, position,
 * velocity, acceleration, rotation angles and their rates, sizes and growth, and impact flags. The
 * tick listener filters levels and hands off to the private execute, which walks slots 1 to
 * particle_array_lenght. A slot whose timer is at or below zero is idle; otherwise its timer drops
 * by one and, unless it has collided, its motion, angles and size are integrated, after which a
 * block check may end it. Every read takes a fresh copy of the stored tag, so later steps in the
 * same tick see values written by earlier ones.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class ParticleUpdateTickProcedure {
	/**
	 * Fires once per level per tick, after that level has ticked. The server's levels share one
	 * particle array, so only the overworld advances it; the client advances its own copy.
	 */
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		// On the server, the nether, the end and any other non-overworld dimension return here, so
		// the shared array is stepped once per server tick rather than once per loaded level. A
		// client level always passes this test because isClientSide is true.
		if (!event.getLevel().isClientSide() && event.getLevel().dimension() != Level.OVERWORLD)
			return;
		execute(event, event.getLevel());
	}

	/**
	 * Entry point for callers that have no event at hand. It steps every slot exactly as one tick
	 * would, so each call advances the particles by one more tick.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	// Advances every particle stored in the particle array by one tick: timer, motion, rotation, size and collision.
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Slot number used in every key. It runs one ahead of index0, so slots are numbered 1 to
		// particle_array_lenght and slot 0 is never touched.
		double id = 0;
		// The length is cast to int, which truncates a fractional value: a stored 3.7 steps slots
		// 1 to 3, and a zero or negative length steps nothing.
		for (int index0 = 0; index0 < (int) (BleachVibesEclipseModVariables.MapVariables.get(world).particle_array_lenght); index0++) {
			id = id + 1;
			// Keys are the field name plus the slot formatted with the pattern "##", which prints
			// a whole number with no decimals or grouping, so slot 12 reads "timer12". A missing
			// key reads as 0, so an unset slot is idle and skipped.
			if (0 >= BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
					.copyTag().getDouble("timer" + new DecimalFormat("##").format(id))) {
				// An idle slot with a negative timer is reset to exactly 0. An idle slot at 0 is
				// left unchanged, and it gets no motion, collision or size update this tick.
				if (0 > BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
						.copyTag().getDouble("timer" + new DecimalFormat("##").format(id))) {
					{
						String _tagName = "timer" + new DecimalFormat("##").format(id);
						double _tagValue = 0;
						CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
					}
				}
			} else {
				{
					// For an active slot, the timer counts down by one before anything else. The
					// slot is still updated in the tick its timer reaches 0, so a timer of 3 gives
					// three updates.
					String _tagName = "timer" + new DecimalFormat("##").format(id);
					double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
							.copyTag().getDouble("timer" + new DecimalFormat("##").format(id)) - 1;
					CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
				}
				// A fractional timer can overshoot, so 0.5 becomes -0.5. It is pulled back to 0,
				// which makes the slot idle from the next tick while it still updates in this one.
				if (BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getDouble("timer" + new DecimalFormat("##").format(id)) < 0) {
					{
						String _tagName = "timer" + new DecimalFormat("##").format(id);
						double _tagValue = 0;
						CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
					}
				}
				// stuck_impact tests the position left by the previous tick, before any movement.
				// A particle that entered a non-air block therefore stops there, at the spot the
				// previous tick moved it to.
				if (BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getBoolean("stuck_impact" + new DecimalFormat("##").format(id))) {
					if (!world.isEmptyBlock(BlockPos.containing(
							BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
									.getDouble("corX" + new DecimalFormat("##").format(id)),
							BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
									.getDouble("corY" + new DecimalFormat("##").format(id)),
							BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
									.getDouble("corZ" + new DecimalFormat("##").format(id))))) {
						{
							// collided is only ever set to true in this method and never cleared,
							// so a stuck particle stays frozen until its timer runs out; its timer
							// keeps counting down meanwhile.
							String _tagName = "collided" + new DecimalFormat("##").format(id);
							boolean _tagValue = true;
							CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
						}
					}
				}
				// Only particles that have not collided move, turn and grow. A collided one skips
				// this whole block.
				if (!BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
						.getBoolean("collided" + new DecimalFormat("##").format(id))) {
					{
						// Velocity is advanced by acceleration before the position reads it, so
						// the position uses this tick's velocity. With vX 0, acX 0.1 and corX 5,
						// one tick gives vX 0.1 and corX 5.1.
						String _tagName = "vX" + new DecimalFormat("##").format(id);
						double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getDouble("vX" + new DecimalFormat("##").format(id))
								+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getDouble("acX" + new DecimalFormat("##").format(id));
						CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						String _tagName = "vY" + new DecimalFormat("##").format(id);
						double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getDouble("vY" + new DecimalFormat("##").format(id))
								+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getDouble("acY" + new DecimalFormat("##").format(id));
						CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						String _tagName = "vZ" + new DecimalFormat("##").format(id);
						double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getDouble("vZ" + new DecimalFormat("##").format(id))
								+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getDouble("acZ" + new DecimalFormat("##").format(id));
						CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						// This read copies the tag again and so picks up the vX just stored, which
						// is why velocity must be updated before position. Swapping the two would
						// make position lag by one tick of acceleration.
						String _tagName = "corX" + new DecimalFormat("##").format(id);
						double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getDouble("corX" + new DecimalFormat("##").format(id))
								+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getDouble("vX" + new DecimalFormat("##").format(id));
						CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						String _tagName = "corY" + new DecimalFormat("##").format(id);
						double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getDouble("corY" + new DecimalFormat("##").format(id))
								+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getDouble("vY" + new DecimalFormat("##").format(id));
						CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						String _tagName = "corZ" + new DecimalFormat("##").format(id);
						double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getDouble("corZ" + new DecimalFormat("##").format(id))
								+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getDouble("vZ" + new DecimalFormat("##").format(id));
						CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						// rotation, yaw and pitch each grow by their own per-tick rate (Vrotation,
						// Vyaw, Vpitch), with no wrapping, so an angle can keep growing past a
						// full turn.
						String _tagName = "rotation" + new DecimalFormat("##").format(id);
						double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getDouble("rotation" + new DecimalFormat("##").format(id))
								+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getDouble("Vrotation" + new DecimalFormat("##").format(id));
						CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						String _tagName = "yaw" + new DecimalFormat("##").format(id);
						double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getDouble("yaw" + new DecimalFormat("##").format(id))
								+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getDouble("Vyaw" + new DecimalFormat("##").format(id));
						CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						String _tagName = "pitch" + new DecimalFormat("##").format(id);
						double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getDouble("pitch" + new DecimalFormat("##").format(id))
								+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
										.copyTag().getDouble("Vpitch" + new DecimalFormat("##").format(id));
						CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
					}
					// The size grows by the shared grow plus the per-axis growX only if the sum
					// stays non-negative; otherwise the size is left as it was rather than set to
					// 0. With sizeX 0.3, grow -0.5 and growX 0 the sum is -0.2, so sizeX stays
					// 0.3.
					if (!(BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
							.copyTag().getDouble("sizeX" + new DecimalFormat("##").format(id))
							+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
									.copyTag().getDouble("grow" + new DecimalFormat("##").format(id))
							+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
									.copyTag().getDouble("growX" + new DecimalFormat("##").format(id)) < 0)) {
						{
							String _tagName = "sizeX" + new DecimalFormat("##").format(id);
							double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
									.copyTag().getDouble("sizeX" + new DecimalFormat("##").format(id))
									+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
											.copyTag().getDouble("grow" + new DecimalFormat("##").format(id))
									+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
											.copyTag().getDouble("growX" + new DecimalFormat("##").format(id));
							CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
						}
					}
					// sizeY follows the same rule with growY. Each axis is checked on its own, so
					// one axis can stop shrinking while the others keep changing.
					if (!(BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
							.copyTag().getDouble("sizeY" + new DecimalFormat("##").format(id))
							+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
									.copyTag().getDouble("grow" + new DecimalFormat("##").format(id))
							+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
									.copyTag().getDouble("growY" + new DecimalFormat("##").format(id)) < 0)) {
						{
							String _tagName = "sizeY" + new DecimalFormat("##").format(id);
							double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
									.copyTag().getDouble("sizeY" + new DecimalFormat("##").format(id))
									+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
											.copyTag().getDouble("grow" + new DecimalFormat("##").format(id))
									+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
											.copyTag().getDouble("growY" + new DecimalFormat("##").format(id));
							CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
						}
					}
					// sizeZ follows the same non-negative rule with growZ.
					if (!(BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
							.copyTag().getDouble("sizeZ" + new DecimalFormat("##").format(id))
							+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
									.copyTag().getDouble("grow" + new DecimalFormat("##").format(id))
							+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
									.copyTag().getDouble("growZ" + new DecimalFormat("##").format(id)) < 0)) {
						{
							String _tagName = "sizeZ" + new DecimalFormat("##").format(id);
							double _tagValue = BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
									.copyTag().getDouble("sizeZ" + new DecimalFormat("##").format(id))
									+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
											.copyTag().getDouble("grow" + new DecimalFormat("##").format(id))
									+ BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
											.copyTag().getDouble("growZ" + new DecimalFormat("##").format(id));
							CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
						}
					}
					// The block test uses the position just moved to. BlockPos.containing floors
					// each coordinate, so corY 64.9 tests block row 64, and any non-air block
					// counts as a hit.
					if (!world.isEmptyBlock(BlockPos.containing(
							BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
									.getDouble("corX" + new DecimalFormat("##").format(id)),
							BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
									.getDouble("corY" + new DecimalFormat("##").format(id)),
							BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
									.getDouble("corZ" + new DecimalFormat("##").format(id))))) {
						// With destroy_impact set, reaching a non-air block zeroes the timer, so
						// the slot turns idle from the next tick. Without it the particle carries
						// on, and only stuck_impact, checked next tick, would freeze it.
						if (BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
								.copyTag().getBoolean("destroy_impact" + new DecimalFormat("##").format(id))) {
							{
								String _tagName = "timer" + new DecimalFormat("##").format(id);
								double _tagValue = 0;
								CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
							}
						}
					}
				}
			}
		}
	}
}
