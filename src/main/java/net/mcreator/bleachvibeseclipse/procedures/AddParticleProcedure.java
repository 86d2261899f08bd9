/*
 * Records one particle's full set of parameters in the world-wide map variables. Every value goes
 * into the custom data of the shared particle_array item stack, under a key made of a field name
 * plus a slot number, such as "corX3" or "timer3". The method first makes sure the stack can hold
 * custom data and that the particle_array_lenght counter is in range. It then picks a slot, stores
 * that slot in last_particle_id, and overwrites every per-slot key for it. A slot counts as busy
 * while its "timer" key is nonzero, which is how later calls find free slots.
 */
package net.mcreator.bleachvibeseclipse.procedures;

import java.text.DecimalFormat;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class AddParticleProcedure {
	/**
	 * An id of 0 asks for automatic slot choice; any other id, including a negative or fractional
	 * one, is used directly as the slot. Booleans are written as NBT booleans, strings as strings,
	 * and all other numbers as doubles.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState model, Entity lock_to_entity, ItemStack item_model, boolean enable_item_model, boolean enable_lock_to,
			boolean face_player, boolean fade, boolean fade_in, boolean glow, boolean impact_destroy, boolean impact_stuck, boolean model3d, boolean shine, double Vpitch, double Vrotation, double Vyaw,
			double acX, double acY, double acZ, double alpha, double blue, double green, double grow, double growX, double growY, double growZ, double id, double pitch, double red, double rotation,
			double shape, double sizeX, double sizeY, double sizeZ, double timer, double vX, double vY, double vZ, double yaw, String target, String texture) {
		// lock_to_entity must be non-null even when enable_lock_to is false, because a null here
		// ends the call before anything is written; a null target or texture stops the call the
		// same way.
		if (lock_to_entity == null || target == null || texture == null)
			return;
		double check = 0;
		double selected_id = 0;
		// ItemStack.EMPTY holds air, so comparing items detects a missing or empty carrier. It is
		// replaced with a piston stack so that the custom-data writes below have a real stack to
		// land on.
		if ((BleachVibesEclipseModVariables.MapVariables.get(world).particle_array).getItem() == (ItemStack.EMPTY).getItem()) {
			BleachVibesEclipseModVariables.MapVariables.get(world).particle_array = new ItemStack(Blocks.PISTON).copy();
			BleachVibesEclipseModVariables.MapVariables.get(world).markSyncDirty();
		}
		{
			// The counter wraps back to 1 once it passes 150, so the scan below makes at most 150
			// passes. It is only reset here, at the start of a call, so an explicit id or a full
			// scan can leave it above 150 until the next call.
			if (BleachVibesEclipseModVariables.MapVariables.get(world).particle_array_lenght > 150) {
				BleachVibesEclipseModVariables.MapVariables.get(world).particle_array_lenght = 1;
				BleachVibesEclipseModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
		// Only an id of exactly 0 takes the automatic branch.
		if (id == 0 && id <= 150) {
			check = 1;
			// The scan starts at slot 1 and runs once per counted slot. Each pass either finds the
			// current slot's timer at 0 and stays there, or moves check on to the next slot. So
			// check ends on the first free slot or, if every counted slot is busy, one past them.
			// Example: with a counter of 3, slots 1 and 2 busy and slot 3 free, check goes 1, 2, 3
			// and stays at 3 for the last pass.
			for (int index0 = 0; index0 < (int) (BleachVibesEclipseModVariables.MapVariables.get(world).particle_array_lenght); index0++) {
				// A missing timer key reads as 0, so slots never written count as free. The "##"
				// pattern prints the slot without decimals, giving "timer3" rather than
				// "timer3.0".
				if ((BleachVibesEclipseModVariables.MapVariables.get(world).particle_array.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag())
						.getDouble(("timer" + new DecimalFormat("##").format(check))) == 0) {
					selected_id = check;
				} else {
					check = check + 1;
				}
			}
			{
				// If every counted slot was busy, check exceeds the counter, and the counter is
				// raised to check + 1. For a counter of 3 with slots 1 to 3 busy, check is 4 and
				// the counter becomes 5.
				if (BleachVibesEclipseModVariables.MapVariables.get(world).particle_array_lenght < check) {
					BleachVibesEclipseModVariables.MapVariables.get(world).particle_array_lenght = check + 1;
					BleachVibesEclipseModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
			// After the scan, check holds the chosen slot in both the free-slot case and the
			// all-busy case.
			selected_id = check;
		} else {
			selected_id = id;
			{
				// An explicit id beyond the counter extends it, so later automatic scans look that
				// far. The slot is written even while it is still in use, which replaces its
				// earlier particle.
				if (id > BleachVibesEclipseModVariables.MapVariables.get(world).particle_array_lenght) {
					BleachVibesEclipseModVariables.MapVariables.get(world).particle_array_lenght = id;
					BleachVibesEclipseModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		}
		{
			// The method returns nothing, so last_particle_id is the only place where an
			// automatically chosen slot is reported.
			BleachVibesEclipseModVariables.MapVariables.get(world).last_particle_id = selected_id;
			BleachVibesEclipseModVariables.MapVariables.get(world).markSyncDirty();
		}
		{
			final String _tagName = ("corX" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = x;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("corY" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = y;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("corZ" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = z;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			// The lifetime is multiplied by 20 to turn seconds into game ticks, so a timer of 1.5
			// is stored as 30. A timer of 0 leaves the slot looking free to the scan, so the next
			// automatic call may take it over.
			final String _tagName = ("timer" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = timer * 20;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			// start_timer keeps the initial tick count beside the running timer, which starts
			// equal to it.
			final String _tagName = ("start_timer" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = timer * 20;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("red" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = red;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("green" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = green;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("blue" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = blue;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("alpha" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = alpha;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			// Velocities are divided by 160 before storage, so an input of 16 becomes 0.1. The
			// same divisor is applied to Vrotation, every grow value and the acceleration values.
			// Position, colour, size, rotation, yaw, pitch, Vyaw and Vpitch are stored as passed.
			final String _tagName = ("vX" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = (vX / 160);
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("vY" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = (vY / 160);
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("vZ" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = (vZ / 160);
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("shape" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = shape;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			// Some stored key names differ from their parameters: fade_in becomes "fadein",
			// face_player becomes "face", and the impact flags become "destroy_impact" and
			// "stuck_impact".
			final String _tagName = ("glow" + new DecimalFormat("##").format(selected_id));
			final boolean _tagValue = glow;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		{
			final String _tagName = ("fade" + new DecimalFormat("##").format(selected_id));
			final boolean _tagValue = fade;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		{
			final String _tagName = ("fadein" + new DecimalFormat("##").format(selected_id));
			final boolean _tagValue = fade_in;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		{
			final String _tagName = ("face" + new DecimalFormat("##").format(selected_id));
			final boolean _tagValue = face_player;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		{
			final String _tagName = ("model3d" + new DecimalFormat("##").format(selected_id));
			final boolean _tagValue = model3d;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		{
			final String _tagName = ("enable_item_model" + new DecimalFormat("##").format(selected_id));
			final boolean _tagValue = enable_item_model;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		{
			final String _tagName = ("shine" + new DecimalFormat("##").format(selected_id));
			final boolean _tagValue = shine;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		{
			final String _tagName = ("enable_lock_to" + new DecimalFormat("##").format(selected_id));
			final boolean _tagValue = enable_lock_to;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		{
			final String _tagName = ("destroy_impact" + new DecimalFormat("##").format(selected_id));
			final boolean _tagValue = impact_destroy;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		{
			final String _tagName = ("stuck_impact" + new DecimalFormat("##").format(selected_id));
			final boolean _tagValue = impact_stuck;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		{
			// collided is reset to false on every call, so a reused slot does not keep the
			// collision state of its previous particle.
			final String _tagName = ("collided" + new DecimalFormat("##").format(selected_id));
			final boolean _tagValue = false;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putBoolean(_tagName, _tagValue));
		}
		// The slot gets the entity's UUID as a string only when enable_lock_to is set. The null
		// test always passes here, because a null entity already returned at the top.
		if (enable_lock_to == true && lock_to_entity != null) {
			{
				final String _tagName = ("lock_to" + new DecimalFormat("##").format(selected_id));
				final String _tagValue = lock_to_entity.getStringUUID();
				CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putString(_tagName, _tagValue));
			}
		} else {
			{
				// Writing an empty string, rather than leaving the key out, overwrites any UUID
				// left from the slot's previous particle.
				final String _tagName = ("lock_to" + new DecimalFormat("##").format(selected_id));
				final String _tagValue = "";
				CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putString(_tagName, _tagValue));
			}
		}
		{
			final String _tagName = ("model" + new DecimalFormat("##").format(selected_id));
			// The block's registry key is stored as text, such as "minecraft:stone", whatever the
			// flags say.
			final String _tagValue = (BuiltInRegistries.BLOCK.getKey(model.getBlock()).toString());
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putString(_tagName, _tagValue));
		}
		{
			final String _tagName = ("item_model" + new DecimalFormat("##").format(selected_id));
			// The item's registry key is stored even when enable_item_model is false, so the key
			// is always present for the slot.
			final String _tagValue = (BuiltInRegistries.ITEM.getKey(item_model.getItem()).toString());
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putString(_tagName, _tagValue));
		}
		{
			final String _tagName = ("texture" + new DecimalFormat("##").format(selected_id));
			final String _tagValue = texture;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putString(_tagName, _tagValue));
		}
		{
			final String _tagName = ("rotation" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = rotation;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("yaw" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = yaw;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("Vyaw" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = Vyaw;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("pitch" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = pitch;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("Vpitch" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = Vpitch;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("Vrotation" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = (Vrotation / 160);
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("sizeX" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = sizeX;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("sizeY" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = sizeY;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("sizeZ" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = sizeZ;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("growX" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = (growX / 160);
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("growY" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = (growY / 160);
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("growZ" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = (growZ / 160);
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("grow" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = (grow / 160);
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("acX" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = (acX / 160);
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("acY" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = (acY / 160);
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			final String _tagName = ("acZ" + new DecimalFormat("##").format(selected_id));
			final double _tagValue = (acZ / 160);
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putDouble(_tagName, _tagValue));
		}
		{
			// This is the last write; by now every key this method knows has been replaced for the
			// slot.
			final String _tagName = ("target" + new DecimalFormat("##").format(selected_id));
			final String _tagValue = target;
			CustomData.update(DataComponents.CUSTOM_DATA, BleachVibesEclipseModVariables.MapVariables.get(world).particle_array, tag -> tag.putString(_tagName, _tagValue));
		}
	}
}
