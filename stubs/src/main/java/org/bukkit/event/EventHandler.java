package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in: marks a listener method that the plugin manager calls with its event. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
