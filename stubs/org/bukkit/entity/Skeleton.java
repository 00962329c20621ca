/** Stand-in for Bukkit's Skeleton. */
package org.bukkit.entity;

public interface Skeleton extends Mob {
}
