package software.talnefen.sprintingmobs;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import software.talnefen.sprintingmobs.listener.ListenerHandler;

/**
 * This is the entry point of the SprintingMobs plugin.
 */
public final class SprintingMobs extends JavaPlugin {

    /**
     * Thread pool that has only one thread, used for IO tasks.
     */
    public static final Executor SINGLE_THREAD_IOEXECUTOR = Executors.newSingleThreadExecutor(runnable ->
            new Thread(runnable, "SprintingMobs Single Thread IO Executor"));
    /**
     * Null until onEnable runs.
     */
    private static SprintingMobs instance;

    /**
     * Get the SprintingMobs instance.
     *
     * @return the SprintingMobs instance
     */
    public static SprintingMobs getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Assigned before listeners are registered, because their tasks fetch the plugin through
        // getInstance.
        instance = this;
        new ListenerHandler(this);
        PluginDescriptionFile pluginDescription = this.getDescription();
        Methods.console(pluginDescription.getName() + " has been successfully enabled!");
    }

    @Override
    public void onDisable() {
        safeShutdown(this);
    }

    private static void safeShutdown(SprintingMobs plugin) {
        // Logging failures are caught here so disabling never throws from this method.
        try {
            Methods.console("Successfully disabled SprintingMobs v" + plugin.getDescription().getVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
