// Stand-in helper (not part of the game): reads JSON data and asset files from the classpath (folders and jars).
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public final class DataFiles {
	private static final Map<String, Set<ResourceLocation>> TAGS = new HashMap<>();

	private DataFiles() {
	}

	// data/<ns>/<folder>/**.json, keyed ns:path-without-.json.
	public static Map<ResourceLocation, JsonObject> find(String folder) {
		return find("data", folder);
	}

	// <root>/<ns>/<folder>/**.json (root "data" or "assets"), keyed ns:path-without-.json; the first copy found wins.
	public static Map<ResourceLocation, JsonObject> find(String root, String folder) {
		Map<String, String> texts = new LinkedHashMap<>();
		for (File entry : classpathRoots(root)) {
			if (entry.isDirectory())
				scanDirectory(entry.toPath().resolve(root), texts);
			else if (entry.isFile())
				scanJar(entry, root, texts);
		}
		Map<ResourceLocation, JsonObject> result = new LinkedHashMap<>();
		String middle = "/" + folder + "/";
		for (Map.Entry<String, String> e : texts.entrySet()) {
			// e.getKey() is "<ns>/<rest>"
			String name = e.getKey();
			int slash = name.indexOf('/');
			if (slash < 0)
				continue;
			String ns = name.substring(0, slash);
			String rest = name.substring(slash);
			if (!rest.startsWith(middle) || !rest.endsWith(".json"))
				continue;
			String path = rest.substring(middle.length(), rest.length() - ".json".length());
			ResourceLocation id = ResourceLocation.tryBuild(ns, path);
			if (id == null || result.containsKey(id))
				continue;
			try {
				JsonElement json = JsonParser.parseString(e.getValue());
				if (json.isJsonObject())
					result.put(id, json.getAsJsonObject());
			} catch (RuntimeException ex) {
				System.err.println("[standin] bad json " + root + "/" + name + ": " + ex.getMessage());
			}
		}
		return result;
	}

	// The ids in tag <tag> of registry <registryPath> (e.g. "item"), from data/<ns>/tags/<registryPath>[s]/, with #references resolved.
	public static synchronized Set<ResourceLocation> tagValues(String registryPath, ResourceLocation tag) {
		String cacheKey = registryPath + "|" + tag;
		Set<ResourceLocation> cached = TAGS.get(cacheKey);
		if (cached != null)
			return cached;
		// A tag file found in several classpath entries is read only once, from the first entry
		// found, and a later copy is dropped; the game instead merges the values of every data
		// pack's copy unless one of them sets replace.
		Map<ResourceLocation, JsonObject> files = new LinkedHashMap<>(find("data", "tags/" + registryPath + "s"));
		files.putAll(find("data", "tags/" + registryPath));
		Set<ResourceLocation> out = new LinkedHashSet<>();
		collect(files, tag, out, new HashSet<>());
		TAGS.put(cacheKey, out);
		return out;
	}

	private static void collect(Map<ResourceLocation, JsonObject> files, ResourceLocation tag, Set<ResourceLocation> out, Set<ResourceLocation> seen) {
		if (!seen.add(tag))
			return;
		JsonObject file = files.get(tag);
		if (file == null || !file.has("values") || !file.get("values").isJsonArray())
			return;
		JsonArray values = file.getAsJsonArray("values");
		for (JsonElement v : values) {
			String ref = null;
			if (v.isJsonPrimitive())
				ref = v.getAsString();
			else if (v.isJsonObject() && v.getAsJsonObject().has("id"))
				ref = v.getAsJsonObject().get("id").getAsString();
			if (ref == null)
				continue;
			if (ref.startsWith("#")) {
				ResourceLocation inner = ResourceLocation.tryParse(ref.substring(1));
				if (inner != null)
					collect(files, inner, out, seen);
			} else {
				ResourceLocation id = ResourceLocation.tryParse(ref);
				if (id != null)
					out.add(id);
			}
		}
	}

	private static Set<File> classpathRoots(String root) {
		Set<File> roots = new LinkedHashSet<>();
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null)
				loader = DataFiles.class.getClassLoader();
			Enumeration<URL> urls = loader.getResources(root);
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				try {
					if ("file".equals(url.getProtocol())) {
						Path p = Paths.get(url.toURI());
						roots.add(p.getParent().toFile());
					} else if ("jar".equals(url.getProtocol())) {
						JarURLConnection c = (JarURLConnection) url.openConnection();
						roots.add(new File(c.getJarFileURL().toURI()));
					}
				} catch (Exception ignored) {
				}
			}
		} catch (IOException ignored) {
		}
		String cp = System.getProperty("java.class.path", "");
		for (String part : cp.split(File.pathSeparator)) {
			if (!part.isEmpty())
				roots.add(new File(part).getAbsoluteFile());
		}
		return roots;
	}

	private static void scanDirectory(Path base, Map<String, String> texts) {
		if (!Files.isDirectory(base))
			return;
		try (Stream<Path> walk = Files.walk(base)) {
			walk.filter(Files::isRegularFile).forEach(p -> {
				String rel = base.relativize(p).toString().replace(File.separatorChar, '/');
				if (rel.endsWith(".json") && !texts.containsKey(rel)) {
					try {
						texts.put(rel, Files.readString(p, StandardCharsets.UTF_8));
					} catch (IOException ignored) {
					}
				}
			});
		} catch (IOException ignored) {
		}
	}

	private static void scanJar(File file, String root, Map<String, String> texts) {
		if (!file.getName().endsWith(".jar"))
			return;
		try (JarFile jar = new JarFile(file)) {
			Enumeration<JarEntry> entries = jar.entries();
			String prefix = root + "/";
			while (entries.hasMoreElements()) {
				JarEntry entry = entries.nextElement();
				String name = entry.getName();
				if (entry.isDirectory() || !name.startsWith(prefix) || !name.endsWith(".json"))
					continue;
				String rel = name.substring(prefix.length());
				if (texts.containsKey(rel))
					continue;
				try (InputStream in = jar.getInputStream(entry); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					StringBuilder sb = new StringBuilder();
					char[] buf = new char[4096];
					int n;
					while ((n = r.read(buf)) > 0)
						sb.append(buf, 0, n);
					texts.put(rel, sb.toString());
				}
			}
		} catch (IOException ignored) {
		}
	}
}
