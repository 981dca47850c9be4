// Stand-in for org.bukkit.plugin.PluginDescriptionFile.
package org.bukkit.plugin;

public record PluginDescriptionFile(String getName, String getVersion) {
}
