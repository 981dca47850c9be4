package fr.elriza.orinstonechat.utils;

import java.util.HashMap;
import java.util.Map;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.entity.Player;

/**
 * Gestion de la traduction des codes couleur dans le chat
 * Supporte les codes & (ex: &aVert, &cRouge, &l Gras)
 */
public class ColorUtil {

    // Associe chaque code couleur à sa permission requise
    private static final Map<Character, String> COLOR_PERMISSIONS = new HashMap<>();
    private static final Map<Character, String> FORMAT_PERMISSIONS = new HashMap<>();

    static {
        // Permissions pour les couleurs (une par couleur)
        COLOR_PERMISSIONS.put('0', "orinstonechat.color.black");
        COLOR_PERMISSIONS.put('1', "orinstonechat.color.dark_blue");
        COLOR_PERMISSIONS.put('2', "orinstonechat.color.dark_green");
        COLOR_PERMISSIONS.put('3', "orinstonechat.color.dark_aqua");
        COLOR_PERMISSIONS.put('4', "orinstonechat.color.dark_red");
        COLOR_PERMISSIONS.put('5', "orinstonechat.color.dark_purple");
        COLOR_PERMISSIONS.put('6', "orinstonechat.color.gold");
        COLOR_PERMISSIONS.put('7', "orinstonechat.color.gray");
        COLOR_PERMISSIONS.put('8', "orinstonechat.color.dark_gray");
        COLOR_PERMISSIONS.put('9', "orinstonechat.color.blue");
        COLOR_PERMISSIONS.put('a', "orinstonechat.color.green");
        COLOR_PERMISSIONS.put('b', "orinstonechat.color.aqua");
        COLOR_PERMISSIONS.put('c', "orinstonechat.color.red");
        COLOR_PERMISSIONS.put('d', "orinstonechat.color.light_purple");
        COLOR_PERMISSIONS.put('e', "orinstonechat.color.yellow");
        COLOR_PERMISSIONS.put('f', "orinstonechat.color.white");
        // Reset needs the global color permission, since it has no permission of its own.
        COLOR_PERMISSIONS.put('r', "orinstonechat.color"); // reset

        // Permissions pour les formats
        FORMAT_PERMISSIONS.put('l', "orinstonechat.format");  // bold
        FORMAT_PERMISSIONS.put('o', "orinstonechat.format");  // italic
        FORMAT_PERMISSIONS.put('n', "orinstonechat.format");  // underline
        FORMAT_PERMISSIONS.put('m', "orinstonechat.format");  // strikethrough
        FORMAT_PERMISSIONS.put('k', "orinstonechat.magic");   // magic
    }

    /**
     * Traduit les codes & en codes Minecraft § avec vérification des permissions
     *
     * @param player  Le joueur (pour vérifier les permissions)
     * @param message Le message avec codes &
     * @return Le message avec codes § appliqués pour ce joueur
     */
    public static String translateColors(Player player, String message) {
        if (message == null || message.isEmpty()) return message;

        StringBuilder result = new StringBuilder();
        char[] chars = message.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '&' && i + 1 < chars.length) {
                // Lower-cased only for the lookup, so "&A" matches 'a'; the appended code keeps
                // the original case.
                char nextChar = Character.toLowerCase(chars[i + 1]);

                // Vérifie si c'est un code couleur valide
                if (COLOR_PERMISSIONS.containsKey(nextChar)) {
                    // Vérifie la permission spécifique ou la permission globale
                    if (player.hasPermission(COLOR_PERMISSIONS.get(nextChar)) || player.hasPermission("orinstonechat.color")) {
                        result.append('§').append(chars[i + 1]);
                        i++; // Passe le caractère suivant
                        continue;
                    }
                    // Pas de permission : on ignore le code et on passe au caractère suivant
                    i++;
                    // A refused code is dropped entirely: both the '&' and its letter vanish. With
                    // only the green permission, "&aHi &cX" becomes "§aHi X".
                    continue;
                }

                // Vérifie si c'est un code de format valide
                if (FORMAT_PERMISSIONS.containsKey(nextChar)) {
                    // Format codes never fall back to the global color permission; magic has its
                    // own node, separate from the other formats.
                    if (player.hasPermission(FORMAT_PERMISSIONS.get(nextChar))) {
                        result.append('§').append(chars[i + 1]);
                        i++;
                        continue;
                    }
                    // Pas de permission : on ignore
                    i++;
                    continue;
                }
            }

            // Reached for ordinary characters, a trailing '&', or '&' followed by an unknown
            // letter; these are copied unchanged.
            result.append(chars[i]);
        }

        return result.toString();
    }

    /**
     * Vérifie si un message contient des codes couleur
     */
    public static boolean hasColorCodes(String message) {
        if (message == null) return false;
        // Stops one short of the end, so a lone trailing '&' never counts as a code.
        for (int i = 0; i < message.length() - 1; i++) {
            if (message.charAt(i) == '&') {
                char next = Character.toLowerCase(message.charAt(i + 1));
                if (COLOR_PERMISSIONS.containsKey(next) || FORMAT_PERMISSIONS.containsKey(next)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applique les codes couleur à un composant Adventure
     */
    public static Component colorize(String text) {
        // No permission check; any & code in the text is applied.
        return LegacyComponentSerializer.legacyAmpersand().deserialize(text);
    }

    /**
     * Traduit les couleurs dans une chaîne sans vérification de permissions
     */
    public static String colorizeString(String text) {
        // Replaces every '&', even one not followed by a code, so "A & B" becomes "A § B".
        return text.replace("&", "§");
    }
}
