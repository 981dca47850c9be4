// Stand-in for org.bukkit.entity.Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Adds nothing to CommandSender, unlike Bukkit's Player interface, which has a name, a world and
 * more.
 */
public class Player extends CommandSender {

    public Player(String... permissions) {
        super(permissions);
    }
}
