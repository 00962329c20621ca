/** Stand-in for Bukkit's Bukkit. */
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static Logger getLogger() {
        // This works without any server, unlike Bukkit, which returns its server's logger.
        return Logger.getLogger("Minecraft");
    }
}
