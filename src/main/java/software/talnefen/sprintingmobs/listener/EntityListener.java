/*
 * Speeds up hostile mobs that chase a sprinting player. When a mob targets a player, a base speed
 * is chosen from the mob's type and a check is scheduled on that mob. The check raises the mob's
 * base movement speed by 30% while the player sprints, restores the base speed otherwise, and
 * schedules itself again every 20 ticks until the mob dies or has no target.
 */
package software.talnefen.sprintingmobs.listener;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mob;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;

import software.talnefen.sprintingmobs.Scheduler;
import software.talnefen.sprintingmobs.SprintingMobs;

/**
 * This class is used for general entity related listeners.
 */
public class EntityListener implements Listener {

    @EventHandler
    public void onEntityTargetLivingEntity(EntityTargetLivingEntityEvent event) {
        if (event.getTarget() instanceof Player) {
            // Zero marks an unhandled mob type, so no monitoring starts for it.
            double defaultSpeed = 0;
            
            Entity entity = event.getEntity();

            if ((entity instanceof Zombie && ((Zombie) entity).isAdult())
                    || entity instanceof PigZombie) {
                defaultSpeed = 0.23;
            } else if (entity instanceof Creeper
                    || entity instanceof Skeleton) {
                defaultSpeed = 0.25;
            } else if (entity instanceof Spider
                    || entity instanceof CaveSpider) {
                defaultSpeed = 0.3;
            }
            
            if (defaultSpeed > 0) {
                Player player = (Player) event.getTarget();
                Mob mob = (Mob) entity;
                // A delay of 0 makes the first check run at the scheduler's earliest opportunity;
                // later checks pass 20.
                entityMonitor(player, mob, defaultSpeed, 0);
            }
        }
    }
    
    /**
     * Speeds the mob up while its target player sprints and resets it otherwise,
     * checking again every 20 ticks for as long as the mob has a target.
     */
    private void entityMonitor(Player player, Mob mob, double defaultSpeed, int delay) {
        try {
            Scheduler.runTaskLater(SprintingMobs.getInstance(), new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mob.isDead()) return;

                        boolean sprinting = player.isSprinting();
                        LivingEntity target = mob.getTarget();

                        AttributeInstance attributeInstance = mob.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED);

                        double movementSpeed = attributeInstance.getBaseValue();
                        // Rounding to two decimals keeps stored speeds comparable with the
                        // constants, e.g. a zombie boosted to 0.299 reads back as 0.30.
                        movementSpeed = BigDecimal.valueOf(movementSpeed).setScale(2, RoundingMode.HALF_UP).doubleValue();

                        // The boost is applied only when the speed equals the default, so repeated
                        // checks never stack it: 0.30 no longer matches 0.23.
                        boolean isDefault = movementSpeed == defaultSpeed;

                        if (!sprinting || target == null) {
                            if (!isDefault) {
                                attributeInstance.setBaseValue(defaultSpeed);
                            }
                        } else {
                            if (isDefault) {
                                // Example: 0.23 becomes 0.299, and a spider's 0.3 becomes 0.39.
                                movementSpeed += movementSpeed * 0.3;
                                attributeInstance.setBaseValue(movementSpeed);
                            }
                        }

                        // The speed is reset before this exit, so a mob that loses its target
                        // stops with its default speed.
                        if (target == null) {
                            return;
                        }
                        // This is not stack recursion: each run queues the next run through the
                        // scheduler.
                        entityMonitor(player, mob, defaultSpeed, 20);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, mob, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
