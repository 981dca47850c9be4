// Stand-in for org.bukkit.configuration.file.FileConfiguration: top-level keys of a YAML file.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {

    /**
     * A missing key gives the string "null" here; Bukkit gives null.
     */
    public String getString(String path) {
        return String.valueOf(values.get(path));
    }
}
