/*
 * Rewrites each chat event: the format key of the current configuration becomes the format, and
 * ColorUtil.translateColors recolors the message according to the sending player.
 */
package fr.elriza.orinstonechat.listeners;

import fr.elriza.orinstonechat.ElrizaChat;
import fr.elriza.orinstonechat.utils.ColorUtil;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Applique le format de config.yml et les codes couleur permis au joueur
 */
public class ChatListener implements Listener {

    private final ElrizaChat plugin;

    public ChatListener(ElrizaChat plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        // Reading getConfig on every event lets a reload apply to the next message.
        event.setFormat(ColorUtil.colorizeString(plugin.getConfig().getString("format")));
        event.setMessage(ColorUtil.translateColors(event.getPlayer(), event.getMessage()));
    }
}
