package org.bukkit.entity;

import java.util.Set;

/** Stand-in for a player: a name and the permissions granted to it. */
public class Player {

	private final String name;
	private final Set<String> permissions;

	public Player(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
