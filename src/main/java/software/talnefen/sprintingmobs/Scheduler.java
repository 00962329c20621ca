/*
 * Schedules a task to run once on the server's main thread after a delay counted in server ticks
 * (20 per second on a normal server), through the scheduler of the plugin's own server.
 */
package software.talnefen.sprintingmobs;

import org.bukkit.entity.Entity;
import org.bukkit.plugin.Plugin;

/**
 * This class is used to schedule tasks.
 */
public final class Scheduler {

    /**
     * Run a task on the server's main thread after a delay.
     *
     * @param plugin the plugin that owns the task
     * @param task the task
     * @param entity the entity the task is about
     * @param delay the delay in ticks
     */
    public static void runTaskLater(Plugin plugin, Runnable task, Entity entity, long delay) {
        plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, task, delay);
    }
}
