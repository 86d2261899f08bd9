/*
 * Keeps named tables of numbered rows as NBT inside the custom data of the ItemStack held in the
 * attack_indicators_array map variable. Each row holds a timer and a data compound with a used
 * flag plus double columns, and its id is its list index plus one. put writes a column and timer
 * into a row, getDouble reads a column back from a used row, and tick counts timers down and frees
 * expired rows in place. After put, or a tick that changed something, the stack is stored back,
 * marked dirty and passed through syncWorld.
 */
package net.mcreator.bleachvibeseclipse.util;

import java.lang.reflect.Method;
import java.util.Locale;

import net.mcreator.bleachvibeseclipse.network.BleachVibesEclipseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class WorldArraySystem {
    /**
     * Layout: a ROOT_KEY compound holds one compound per array name. Each of those holds a
     * ROWS_KEY list whose rows hold TIMER_KEY and a DATA_KEY compound of columns.
     */
    private static final String ROOT_KEY = "world_arrays";
    private static final String ROWS_KEY = "rows";
    private static final String TIMER_KEY = "timer";
    private static final String DATA_KEY = "data";
    public static final String USED_COLUMN = "used";

    /**
     * Null or blank input gives the fallback. Otherwise the name is trimmed and lowercased with a
     * fixed locale, so " Hits " and "hits" address the same array or column.
     */
    private static String sanitize(String input, String fallback) {
        if (input == null || input.isBlank()) return fallback;
        return input.trim().toLowerCase(Locale.ENGLISH);
    }

    /**
     * An id of 0 or less reuses the first unused row or appends one. A positive id writes row
     * id-1, padding with empty rows: id 5 on 2 rows adds 3 rows. Returns the id used, or 0 for a
     * null or client-side world: the server's data is written on the server's thread only.
     */
    public static int put(LevelAccessor world, String arrayName, String columnName, int id, double timer, double value) {
        if (world == null || world.isClientSide()) return 0;

        // One-element array so the update lambda can hand the chosen id back out.
        final int[] assignedId = { 0 };

        final String arrayKey = sanitize(arrayName, "default_array");
        final String columnKey = sanitize(columnName, "value");

        // Prefer the given world if it is a level, otherwise fall back to server overworld
        final LevelAccessor targetWorld = (world instanceof Level _lvl && !_lvl.isClientSide()) ? world : ServerLifecycleHooks.getCurrentServer().overworld();

        final BleachVibesEclipseModVariables.MapVariables vars = BleachVibesEclipseModVariables.MapVariables.get(targetWorld);
        // Edits a copy, which is stored back into the map variables once the update is done. An
        // empty value starts from a fresh paper stack to carry the data.
        ItemStack stack = vars.attack_indicators_array.copy();
        if (stack.isEmpty()) stack = new ItemStack(Items.PAPER);

        CustomData.update(DataComponents.CUSTOM_DATA, stack, root -> {
            CompoundTag arraysRoot = getOrCreateCompound(root, ROOT_KEY);
            CompoundTag arrayTag = getOrCreateCompound(arraysRoot, arrayKey);
            ListTag rows = getOrCreateCompoundList(arrayTag, ROWS_KEY);

            int rowIndex;
            if (id <= 0) {
                rowIndex = findFirstReusableRow(rows);
                if (rowIndex < 0) rowIndex = rows.size();
            } else {
                rowIndex = id - 1;
            }

            while (rows.size() <= rowIndex) rows.add(makeEmptyRow());

            assignedId[0] = rowIndex + 1;

            // The timer belongs to the whole row, so writing a second column to the same id also
            // restarts the countdown. Other columns already in the row are kept.
            CompoundTag row = rows.getCompound(rowIndex);
            row.putDouble(TIMER_KEY, timer);

            CompoundTag data = getOrCreateCompound(row, DATA_KEY);
            data.putBoolean(USED_COLUMN, true);
            data.putDouble(columnKey, value);
        });

        vars.attack_indicators_array = stack;
        vars.setDirty();

        syncWorld(targetWorld);

        return assignedId[0];
    }

    /**
     * Returns the column's value for a 1-based id. Returns defaultValue when the id is 0 or less,
     * when the array, row or column is missing, or when the row is unused. Reads from the current
     * server's overworld map variables.
     */
    public static double getDouble(LevelAccessor world, String arrayName, String columnName, int id, double defaultValue) {
        final String arrayKey = sanitize(arrayName, "default_array");
        final String columnKey = sanitize(columnName, "value");

        if (id <= 0) return defaultValue;

        LevelAccessor serverWorld = ServerLifecycleHooks.getCurrentServer().overworld();

        BleachVibesEclipseModVariables.MapVariables vars = BleachVibesEclipseModVariables.MapVariables.get(serverWorld);
        ItemStack stack = vars.attack_indicators_array;
        if (stack.isEmpty()) return defaultValue;

        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData == null) return defaultValue;

        CompoundTag root = customData.copyTag();
        if (!root.contains(ROOT_KEY)) return defaultValue;

        CompoundTag arraysRoot = root.getCompound(ROOT_KEY);
        if (!arraysRoot.contains(arrayKey)) return defaultValue;

        CompoundTag arrayTag = arraysRoot.getCompound(arrayKey);
        ListTag rows = arrayTag.getList(ROWS_KEY, Tag.TAG_COMPOUND);

        int idx = id - 1;
        if (idx < 0 || idx >= rows.size()) return defaultValue;

        CompoundTag row = rows.getCompound(idx);
        CompoundTag data = row.getCompound(DATA_KEY);

        // A freed row still holds its old columns; the false used flag is what hides them, so a
        // read after expiry returns defaultValue.
        if (!data.getBoolean(USED_COLUMN)) return defaultValue;

        return data.contains(columnKey) ? data.getDouble(columnKey) : defaultValue;
    }

    // Counts down the timer of every used row; a row already at 0 is marked unused.
    public static void tick(LevelAccessor world) {
        if (world == null) return;
        if (world instanceof Level _lvl && _lvl.isClientSide()) return;

        BleachVibesEclipseModVariables.MapVariables vars = BleachVibesEclipseModVariables.MapVariables.get(world);

        ItemStack stack = vars.attack_indicators_array;
        if (stack.isEmpty()) return;

        // Set only when a used row is visited, so with no active rows nothing is stored back or
        // synced.
        boolean[] changed = { false };

        CustomData.update(DataComponents.CUSTOM_DATA, stack, root -> {
            if (!root.contains(ROOT_KEY)) return;

            CompoundTag arraysRoot = root.getCompound(ROOT_KEY);

            for (String arrayName : arraysRoot.getAllKeys()) {
                CompoundTag arrayTag = arraysRoot.getCompound(arrayName);
                ListTag rows = arrayTag.getList(ROWS_KEY, Tag.TAG_COMPOUND);

                for (int i = 0; i < rows.size(); i++) {
                    CompoundTag row = rows.getCompound(i);
                    CompoundTag data = row.getCompound(DATA_KEY);

                    if (!data.getBoolean(USED_COLUMN)) continue;

                    double t = row.getDouble(TIMER_KEY);

                    // Trace with timer 2: the first two calls take it to 1 and then 0, and the
                    // third call frees the row. A row therefore stays readable for timer plus one
                    // calls, and a negative timer is freed on the first call.
                    if (t <= 0) {
                        // Marked unused rather than removed, so later rows keep their ids.
                        data.putBoolean(USED_COLUMN, false);
                        row.putDouble(TIMER_KEY, 0);
                    } else {
                        row.putDouble(TIMER_KEY, t - 1);
                    }

                    changed[0] = true;
                }
            }
        });

        if (changed[0]) {
            vars.attack_indicators_array = stack;
            vars.setDirty();

            syncWorld(world);
        }
    }

    /**
     * Padding rows start unused with timer 0, so findFirstReusableRow can later hand them out to
     * writes with id 0 or less.
     */
    private static CompoundTag makeEmptyRow() {
        CompoundTag row = new CompoundTag();
        row.putDouble(TIMER_KEY, 0);
        CompoundTag data = new CompoundTag();
        data.putBoolean(USED_COLUMN, false);
        row.put(DATA_KEY, data);
        return row;
    }

    /**
     * Returns the index of the first row whose used flag is false, or -1 when the list is empty or
     * every row is used.
     */
    private static int findFirstReusableRow(ListTag rows) {
        for (int i = 0; i < rows.size(); i++) {
            if (!rows.getCompound(i).getCompound(DATA_KEY).getBoolean(USED_COLUMN)) {
                return i;
            }
        }
        return -1;
    }

    private static CompoundTag getOrCreateCompound(CompoundTag parent, String key) {
        // A key holding another type is overwritten.
        if (!parent.contains(key, Tag.TAG_COMPOUND)) parent.put(key, new CompoundTag());
        return parent.getCompound(key);
    }

    private static ListTag getOrCreateCompoundList(CompoundTag parent, String key) {
        if (!parent.contains(key, Tag.TAG_LIST)) parent.put(key, new ListTag());
        return parent.getList(key, Tag.TAG_COMPOUND);
    }

    /**
     * Marks the level's map variables dirty, then by reflection calls each declared method of the
     * MapVariables and WorldVariables objects whose lowercased name contains sync and that takes
     * at most one parameter. One-parameter methods are passed the level. Declared-method order is
     * unspecified in Java, and the first exception ends the remaining calls without being
     * reported.
     */
    private static void syncWorld(LevelAccessor world) {
        if (!(world instanceof Level _lvl)) return;
        if (_lvl.isClientSide()) return;

        try {
            BleachVibesEclipseModVariables.MapVariables mapVars = BleachVibesEclipseModVariables.MapVariables.get(_lvl);
            mapVars.setDirty();

            BleachVibesEclipseModVariables.WorldVariables worldVars = BleachVibesEclipseModVariables.WorldVariables.get(_lvl);

            Object[] candidates = new Object[] { mapVars, worldVars };

            // Invoke any sync-named method taking no argument or the level
            for (Object obj : candidates) {
                for (Method m : obj.getClass().getDeclaredMethods()) {
                    String name = m.getName().toLowerCase();
                    if (name.contains("sync") && m.getParameterCount() <= 1) {
                        m.setAccessible(true);
                        if (m.getParameterCount() == 0) m.invoke(obj);
                        else m.invoke(obj, _lvl);
                    }
                }
            }
        } catch (Exception ignored) {}
    }
}
