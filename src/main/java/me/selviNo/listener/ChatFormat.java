/*
 * Builds each chat line from a rank-specific template in the plugin configuration, picked by the
 * first CF permission the sender holds. On every chat event all templates are read from the shared
 * static config in Main. The sender's name is filled into each template and '&' colour codes
 * become '§'. The chosen template, followed by the escaped message, then becomes the event's
 * format string.
 */
package me.selviNo.listener;

import me.selviNo.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatFormat implements Listener {

	/**
	 * Runs for every chat message and may fire off the main server thread, so it depends on
	 * Main.cfg having been loaded in onEnable before any player can chat.
	 */
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// The message becomes part of the format string, so '%' must be escaped
		String msg = e.getMessage().replace("%", "%%");

		// Each key must exist in the config: getString returns null for a missing key, and the
		// replace calls below would then throw.
		String Owner = Main.cfg.getString("ChatFormat.Owner");
		String Admin = Main.cfg.getString("ChatFormat.Admin");
		String Dev = Main.cfg.getString("ChatFormat.Dev");
		String SrMod = Main.cfg.getString("ChatFormat.SrMod");
		String Mod = Main.cfg.getString("ChatFormat.Mod");
		String SrSup = Main.cfg.getString("ChatFormat.SrSup");
		String Sup = Main.cfg.getString("ChatFormat.Sup");
		String SrBuilder = Main.cfg.getString("ChatFormat.SrBuilder");
		String Builder = Main.cfg.getString("ChatFormat.Builder");
		String YouTuber = Main.cfg.getString("ChatFormat.YouTuber");
		String Premiumplus = Main.cfg.getString("ChatFormat.Premium+");
		String Premium = Main.cfg.getString("ChatFormat.Premium");
		String Spieler = Main.cfg.getString("ChatFormat.Spieler");

		String ExtraRang1 = Main.cfg.getString("ChatFormat.ExtraRang1");
		String ExtraRang2 = Main.cfg.getString("ChatFormat.ExtraRang2");
		String ExtraRang3 = Main.cfg.getString("ChatFormat.ExtraRang3");
		String ExtraRang4 = Main.cfg.getString("ChatFormat.ExtraRang4");
		String ExtraRang5 = Main.cfg.getString("ChatFormat.ExtraRang5");

		// Worked example: template "&c[Owner] %Player% &7» " for player Steve becomes "§c[Owner]
		// Steve §7» ". Appending the message, escaped to "50%% off", gives a format that Bukkit's
		// String.format rendering shows as "50% off". All eighteen templates are built, though
		// only one is used.
		Owner = Owner.replace("%Player%", p.getName());
		// replaceAll takes a regex, but '&' has no special meaning there, so every '&' becomes the
		// '§' colour prefix, including any '&' meant as plain text in the template.
		Owner = Owner.replaceAll("&", "§");

		Admin = Admin.replace("%Player%", p.getName());
		Admin = Admin.replaceAll("&", "§");

		Dev = Dev.replace("%Player%", p.getName());
		Dev = Dev.replaceAll("&", "§");

		SrMod = SrMod.replace("%Player%", p.getName());
		SrMod = SrMod.replaceAll("&", "§");

		Mod = Mod.replace("%Player%", p.getName());
		Mod = Mod.replaceAll("&", "§");

		SrSup = SrSup.replace("%Player%", p.getName());
		SrSup = SrSup.replaceAll("&", "§");

		Sup = Sup.replace("%Player%", p.getName());
		Sup = Sup.replaceAll("&", "§");

		SrBuilder = SrBuilder.replace("%Player%", p.getName());
		SrBuilder = SrBuilder.replaceAll("&", "§");

		Builder = Builder.replace("%Player%", p.getName());
		Builder = Builder.replaceAll("&", "§");

		YouTuber = YouTuber.replace("%Player%", p.getName());
		YouTuber = YouTuber.replaceAll("&", "§");

		Premiumplus = Premiumplus.replace("%Player%", p.getName());
		Premiumplus = Premiumplus.replaceAll("&", "§");

		Premium = Premium.replace("%Player%", p.getName());
		Premium = Premium.replaceAll("&", "§");

		Spieler = Spieler.replace("%Player%", p.getName());
		Spieler = Spieler.replaceAll("&", "§");

		ExtraRang1 = ExtraRang1.replace("%Player%", p.getName());
		ExtraRang1 = ExtraRang1.replaceAll("&", "§");

		ExtraRang2 = ExtraRang2.replace("%Player%", p.getName());
		ExtraRang2 = ExtraRang2.replaceAll("&", "§");

		ExtraRang3 = ExtraRang3.replace("%Player%", p.getName());
		ExtraRang3 = ExtraRang3.replaceAll("&", "§");

		ExtraRang4 = ExtraRang4.replace("%Player%", p.getName());
		ExtraRang4 = ExtraRang4.replaceAll("&", "§");

		ExtraRang5 = ExtraRang5.replace("%Player%", p.getName());
		ExtraRang5 = ExtraRang5.replaceAll("&", "§");

		// Checks run top to bottom and the first held permission wins, so a player with both
		// CF.Admin and CF.Mod gets the Admin template. The ExtraRang ranks are reached only after
		// every staff, YouTuber and Premium check fails.
		if (p.hasPermission("CF.Owner")) { // Owner
			// The template has no %s placeholders, so the name and message arguments Bukkit passes
			// with the format go unused and the line is just template plus msg.
			e.setFormat(Owner + msg);
		} else if (p.hasPermission("CF.Admin")) { // Admin
			e.setFormat(Admin + msg);
		} else if (p.hasPermission("CF.Dev")) { // Developer
			e.setFormat(Dev + msg);
		} else if (p.hasPermission("CF.SrMod")) { // Senior Moderator
			e.setFormat(SrMod + msg);
		} else if (p.hasPermission("CF.Mod")) { // Moderator
			e.setFormat(Mod + msg);
		} else if (p.hasPermission("CF.SrSup")) { // Senior Supporter
			e.setFormat(SrSup + msg);
		} else if (p.hasPermission("CF.Sup")) { // Supporter
			e.setFormat(Sup + msg);
		} else if (p.hasPermission("CF.SrBuilder")) { // Senior Builder
			e.setFormat(SrBuilder + msg);
		} else if (p.hasPermission("CF.Builder")) { // Builder
			e.setFormat(Builder + msg);
		} else if (p.hasPermission("CF.YT")) { // YouTuber
			e.setFormat(YouTuber + msg);
		} else if (p.hasPermission("CF.Premium+")) { // Premium+
			e.setFormat(Premiumplus + msg);
		} else if (p.hasPermission("CF.Premium")) { // Premium
			e.setFormat(Premium + msg);
		} else if (p.hasPermission("CF.ExtraRang1")) { // ExtraRang 1
			e.setFormat(ExtraRang1 + msg);
		} else if (p.hasPermission("CF.ExtraRang2")) { // ExtraRang 2
			e.setFormat(ExtraRang2 + msg);
		} else if (p.hasPermission("CF.ExtraRang3")) { // ExtraRang 3
			e.setFormat(ExtraRang3 + msg);
		} else if (p.hasPermission("CF.ExtraRang4")) { // ExtraRang 4
			e.setFormat(ExtraRang4 + msg);
		} else if (p.hasPermission("CF.ExtraRang5")) { // ExtraRang 5
			e.setFormat(ExtraRang5 + msg);
		} else {
			// Players holding none of the 17 checked permissions fall back to the Spieler
			// template.
			e.setFormat(Spieler + msg);
		}
	}
}
