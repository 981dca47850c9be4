// Stand-in for org.bukkit.event.EventHandler.
package org.bukkit.event;

/**
 * No runtime retention here, unlike Bukkit's annotation.
 */
public @interface EventHandler {
}
