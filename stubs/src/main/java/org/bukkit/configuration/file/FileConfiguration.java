package org.bukkit.configuration.file;

import java.util.Map;

/** Stand-in for a loaded configuration: a tree of maps read by dotted paths. */
public class FileConfiguration {

	protected Object root;

	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}
}
