/*
 * Plugin entry point: enabling it stores the instance in a static field, writes the default config
 * if none exists, registers the chat listener and binds one command object as both executor and
 * tab completer, then logs a banner.
 */
package fr.elriza.orinstonechat;

import fr.elriza.orinstonechat.commands.ElrizaChatCommand;
import fr.elriza.orinstonechat.listeners.ChatListener;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * ElrizaChat - Plugin de chat avec support des codes couleur
 */
public class ElrizaChat extends JavaPlugin {

    /**
     * Set only in onEnable, so it stays null until the plugin is enabled.
     */
    private static ElrizaChat instance;

    @Override
    public void onEnable() {
        instance = this;

        // Chargement de la configuration
        saveDefaultConfig();

        // Enregistrement des listeners
        getServer().getPluginManager().registerEvents(new ChatListener(this), this);

        // Enregistrement des commandes
        ElrizaChatCommand cmd = new ElrizaChatCommand(this);
        // The command must be declared in the plugin descriptor; otherwise getCommand returns null
        // and this call throws.
        getCommand("orinstonechat").setExecutor(cmd);
        getCommand("orinstonechat").setTabCompleter(cmd);

        getLogger().info("=================================");
        getLogger().info("  ElrizaChat v" + getDescription().getVersion() + " activé !");
        getLogger().info("  Plugin de chat coloré pour Paper 1.21.1");
        getLogger().info("=================================");
    }

    @Override
    public void onDisable() {
        getLogger().info("ElrizaChat désactivé.");
    }

    /**
     * Returns null if called before onEnable has run.
     */
    public static ElrizaChat getInstance() {
        return instance;
    }
}
