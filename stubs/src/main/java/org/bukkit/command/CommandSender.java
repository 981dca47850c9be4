// Stand-in for org.bukkit.command.CommandSender: holds its permissions, prints what it is sent.
package org.bukkit.command;

import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

public class CommandSender {

    private final List<String> permissions;

    public CommandSender(String... permissions) {
        this.permissions = List.of(permissions);
    }

    /**
     * Only an exact entry from the constructor list counts. Bukkit senders also gain permissions
     * through operator status and permission defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    /**
     * Prints the section-sign text to standard output instead of delivering it.
     */
    public void sendMessage(Component message) {
        System.out.println(LegacyComponentSerializer.legacySection().serialize(message));
    }
}
