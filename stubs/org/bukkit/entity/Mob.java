/** Stand-in for Bukkit's Mob. */
package org.bukkit.entity;

public interface Mob extends LivingEntity {
    LivingEntity getTarget();
}
