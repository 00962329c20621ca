/** Stand-in for Bukkit's PluginDescriptionFile. */
package org.bukkit.plugin;

import java.util.Properties;

/**
 * getName gives null for a missing key, while Bukkit rejects such a file.
 */
public final class PluginDescriptionFile extends Properties {
    public String getName() {
        return getProperty("name");
    }

    public String getVersion() {
        return getProperty("version");
    }
}
