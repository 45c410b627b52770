// Stand-in for Bukkit's JavaPlugin and its loader; see README.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<>();
	private static FileConfiguration loading;
	private final FileConfiguration config = loading;

	protected JavaPlugin() {
		loaded.put(getClass(), this);
	}

	/**
	 * Each plugin is enabled as soon as it loads, without Bukkit's dependency ordering.
	 */
	public static void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		loading = new FileConfiguration(new File("plugins/" + description.get("name"), "config.yml"));
		System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
		((JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance()).onEnable();
	}

	/**
	 * This gives null for a class that was never loaded, where Bukkit throws.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(loaded.get(type));
	}

	@Override
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
