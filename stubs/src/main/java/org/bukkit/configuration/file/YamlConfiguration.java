package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

/** Stand-in: a configuration read from a YAML file with SnakeYAML. */
public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (InputStream in = Files.newInputStream(file.toPath())) {
			config.root = new Yaml().load(in);
		} catch (IOException e) {
			// An unreadable file throws here; Bukkit logs it and returns an empty configuration.
			throw new UncheckedIOException(e);
		}
		return config;
	}
}
