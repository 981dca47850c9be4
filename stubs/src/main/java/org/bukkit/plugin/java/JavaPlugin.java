// Stand-in for org.bukkit.plugin.java.JavaPlugin: the server's side of loading a plugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Server server;
    private PluginDescriptionFile description;
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    /**
     * Takes the server's part, which Bukkit has no such method for: it reads plugin.yml from the
     * classpath and builds the main class through its no-argument constructor. It then adds one
     * bare Command per key under commands and calls onEnable. A plugin.yml without a commands key
     * fails here with a NullPointerException.
     */
    public static JavaPlugin load(Server server) throws Exception {
        Map<String, Object> yml = read("/plugin.yml");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.server = server;
        plugin.description = new PluginDescriptionFile(
                (String) yml.get("name"), (String) yml.get("version"));
        for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
            plugin.commands.put(name, new Command());
        }
        plugin.onEnable();
        return plugin;
    }

    private static Map<String, Object> read(String resource) {
        return new Yaml().load(JavaPlugin.class.getResourceAsStream(resource));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Logger getLogger() {
        return Logger.getLogger(description.getName());
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    /** No copy on disk here: loads the bundled config. */
    public void saveDefaultConfig() {
        reloadConfig();
    }

    /**
     * Returns null until saveDefaultConfig or reloadConfig runs, whereas Bukkit's getConfig loads
     * the configuration on first use.
     */
    public FileConfiguration getConfig() {
        return config;
    }

    public void reloadConfig() {
        // Each call builds a new object from the bundled resource only. Bukkit reads the file in
        // the data folder and uses the bundled one as defaults.
        config = new FileConfiguration(read("/config.yml"));
    }
}
