/*
 * Serves the reload subcommand: onCommand checks the argument and then the reload permission
 * before calling reloadConfig, replying with a colorized message either way, and onTabComplete
 * suggests reload.
 */
package fr.elriza.orinstonechat.commands;

import fr.elriza.orinstonechat.ElrizaChat;
import fr.elriza.orinstonechat.utils.ColorUtil;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Commande /orinstonechat reload : recharge la configuration
 */
public class ElrizaChatCommand implements CommandExecutor, TabCompleter {

    private final ElrizaChat plugin;

    public ElrizaChatCommand(ElrizaChat plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Any other argument count or word returns false, so Bukkit shows the command's usage;
        // RELOAD matches too because the check ignores case.
        if (args.length != 1 || !args[0].equalsIgnoreCase("reload")) return false;

        if (!sender.hasPermission("orinstonechat.reload")) {
            sender.sendMessage(ColorUtil.colorize("&cVous n'avez pas la permission."));
            return true;
        }

        plugin.reloadConfig();
        sender.sendMessage(ColorUtil.colorize("&aConfiguration rechargée."));
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // Completion is case-sensitive, unlike the command: re gives [reload], while RE gives an
        // empty list.
        if (args.length == 1 && "reload".startsWith(args[0])) return List.of("reload");
        return List.of();
    }
}
