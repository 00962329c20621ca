package software.talnefen.sprintingmobs.listener;

import org.bukkit.plugin.PluginManager;

import software.talnefen.sprintingmobs.SprintingMobs;

/**
 * This class is used to manage event listeners.
 */
public final class ListenerHandler {

    /**
     * Class constructor.
     *
     * @param plugin the plugin instance
     */
    public ListenerHandler(SprintingMobs plugin) {
        PluginManager pluginManager = plugin.getServer().getPluginManager();
        // The handler itself is not kept; registration happens only here.
        pluginManager.registerEvents(new EntityListener(), plugin);
    }
}
