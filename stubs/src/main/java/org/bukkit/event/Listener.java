package org.bukkit.event;

/** Stand-in: marks a class whose @EventHandler methods receive events. */
public interface Listener {
}
