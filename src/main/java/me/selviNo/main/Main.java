/*
 * Plugin entry point: on enable it copies the default config.yml if absent, loads it into the
 * static cfg that ChatFormat reads on every chat event, then registers that listener.
 */
package me.selviNo.main;

import java.io.File;

import me.selviNo.listener.ChatFormat;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static File f;
	public static FileConfiguration cfg;

	@Override
	public void onEnable() {
		getServer().getConsoleSender().sendMessage("§8[ChatFormat] §aDas Plugin wurde aktiviert!");
		saveDefaultConfig();
		f = new File("plugins/ChatFormat", "config.yml");
		// Loading happens before registerEvents, so cfg is already set when the first chat event
		// arrives.
		cfg = YamlConfiguration.loadConfiguration(f);
		getServer().getPluginManager().registerEvents(new ChatFormat(), this);
	}

}
