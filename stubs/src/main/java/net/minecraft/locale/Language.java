// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import standin.DataFiles;

// English names: assets/<ns>/lang/en_us.json from the classpath, over a few names of the stand-in's vanilla entries.
public class Language {
	private static volatile Language instance;
	private final Map<String, String> entries;

	private Language(Map<String, String> entries) {
		this.entries = entries;
	}

	public static Language getInstance() {
		Language l = instance;
		if (l == null) {
			synchronized (Language.class) {
				if (instance == null)
					instance = load();
				l = instance;
			}
		}
		return l;
	}

	private static Language load() {
		Map<String, String> map = new HashMap<>();
		map.put("block.minecraft.air", "Air");
		map.put("block.minecraft.stone", "Stone");
		map.put("block.minecraft.piston", "Piston");
		map.put("block.minecraft.mud_bricks", "Mud Bricks");
		map.put("item.minecraft.paper", "Paper");
		map.put("entity.minecraft.player", "Player");
		map.put("entity.minecraft.armor_stand", "Armor Stand");
		map.put("entity.minecraft.item", "Item");
		for (Map.Entry<ResourceLocation, JsonObject> file : DataFiles.find("assets", "lang").entrySet()) {
			if (!file.getKey().getPath().equals("en_us"))
				continue;
			for (Map.Entry<String, JsonElement> e : file.getValue().entrySet()) {
				// Non-primitive values are skipped silently here, where the game's loader throws;
				// values are also kept as written, while the game rewrites %d and %f style
				// placeholders to %s.
				if (e.getValue().isJsonPrimitive())
					map.put(e.getKey(), e.getValue().getAsString());
			}
		}
		return new Language(map);
	}

	public String getOrDefault(String key) {
		return getOrDefault(key, key);
	}

	public String getOrDefault(String key, String defaultValue) {
		return entries.getOrDefault(key, defaultValue);
	}
}
