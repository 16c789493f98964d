package org.bukkit.command;

/** Stand-in for the server console: prints each message. */
public class ConsoleCommandSender {

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
