/** Stand-in for a Minecraft server, which can't run here. */
package org.bukkit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import software.talnefen.sprintingmobs.SprintingMobs;

public class StandInServer implements Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private long now;

    public StandInServer() {
        Bukkit.setServer(this);
    }

    @Override
    public PluginManager getPluginManager() {
        // The plugin argument is ignored, unlike Bukkit, which ties each listener to its plugin.
        return (listener, plugin) -> listeners.add(listener);
    }

    @Override
    public BukkitScheduler getScheduler() {
        return (plugin, task, delay) -> {
            tasks.add(Map.entry(now + Math.max(1, delay), task));
            // Ids are the queue length and can repeat once tasks run, unlike Bukkit's ids, which
            // are unique.
            return tasks.size();
        };
    }

    public void tick(int ticks) {
        while (ticks-- > 0) {
            now++;
            for (Map.Entry<Long, Runnable> task : new ArrayList<>(tasks)) {
                if (task.getKey() <= now) {
                    tasks.remove(task);
                    task.getValue().run();
                }
            }
        }
    }

    public void target(org.bukkit.entity.Entity mob, LivingEntity target) throws Exception {
        ((Entity) Proxy.getInvocationHandler(mob)).target = target;
        EntityTargetLivingEntityEvent event = new EntityTargetLivingEntityEvent(mob, target);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static class Entity implements InvocationHandler {
        public boolean dead;
        public boolean sprinting;
        public boolean adult = true;
        public LivingEntity target;
        public double speed;

        public Entity(double speed) {
            this.speed = speed;
        }

        public <T> T spawn(Class<T> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this));
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            return switch (method.getName()) {
                case "isDead" -> dead;
                case "isSprinting" -> sprinting;
                case "isAdult" -> adult;
                case "getTarget" -> target;
                // Every attribute reads and writes the one speed field, unlike Bukkit, where each
                // attribute holds its own value.
                case "getAttribute" -> spawn(AttributeInstance.class);
                case "getBaseValue" -> speed;
                case "setBaseValue" -> speed = (double) args[0];
                default -> method.invoke(this, args);
            };
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        SprintingMobs plugin = new SprintingMobs();
        plugin.onEnable();
        Entity zombie = new Entity(0.23);
        Entity player = new Entity(0.1);
        server.target(zombie.spawn(Zombie.class), player.spawn(Player.class));
        for (String arg : args) {
            player.sprinting = arg.equals("sprint");
            server.tick(20);
            System.out.println(arg + ": zombie speed " + zombie.speed);
        }
        plugin.onDisable();
    }
}
