/*
 * Loads the plugin through the stub Server before each test. Each test then hands the chat
 * listener or the reload command stub players that hold chosen permissions, and checks the
 * resulting message, format and configuration.
 */
package fr.elriza.orinstonechat;

import fr.elriza.orinstonechat.listeners.ChatListener;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class ElrizaChatTest {

    private JavaPlugin plugin;

    @Before
    public void load() throws Exception {
        plugin = JavaPlugin.load(new Server());
    }

    private AsyncPlayerChatEvent chat(String message, String... permissions) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(permissions), message);
        ((ChatListener) plugin.getServer().listeners.get(0)).onChat(event);
        return event;
    }

    @Test
    public void chatKeepsOnlyPermittedCodes() {
        AsyncPlayerChatEvent event = chat("&cA &aB &lC", "orinstonechat.color.red");
        // With only the red permission, &c becomes §c, while &a and &l are removed and their
        // letters stay.
        assertEquals("§cA B C", event.getMessage());
        assertEquals("§7%1$s §8» §f%2$s", event.getFormat());
        // The wider color and format permissions keep &a and &l, but &k is still dropped.
        assertEquals("§aA §lB C", chat("&aA &lB &kC", "orinstonechat.color", "orinstonechat.format").getMessage());
    }

    @Test
    public void reloadNeedsPermissionAndCompletes() {
        Command command = plugin.getCommand("orinstonechat");
        Object config = plugin.getConfig();
        String[] args = {"reload"};
        command.getExecutor().onCommand(new Player(), command, "orinstonechat", args);
        // The stub builds a new configuration on every reload, so instance identity shows whether
        // a reload happened.
        assertSame(config, plugin.getConfig());
        command.getExecutor().onCommand(new Player("orinstonechat.reload"), command, "orinstonechat", args);
        assertNotSame(config, plugin.getConfig());
        assertEquals(List.of("reload"), command.getTabCompleter().onTabComplete(new Player(), command, "orinstonechat", new String[] {"re"}));
    }
}
