/*
 * Writes a message to the server log at INFO level through the logger that Bukkit.getLogger
 * returns.
 */
package software.talnefen.sprintingmobs;

import org.bukkit.Bukkit;

/**
 * This class holds general helper methods.
 */
public final class Methods {

    /**
     * Write a message to the server console.
     *
     * @param message the message
     */
    public static void console(String message) {
        Bukkit.getLogger().info(message);
    }
}
