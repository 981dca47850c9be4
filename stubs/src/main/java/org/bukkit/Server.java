// Stand-in for org.bukkit.Server and its PluginManager: loads the plugin and keeps its listeners.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public final List<Listener> listeners = new ArrayList<>();

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = JavaPlugin.load(new Server());
        System.in.read();
        plugin.onDisable();
    }
}
