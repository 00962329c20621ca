/** Stand-in for Bukkit's LivingEntity. */
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public interface LivingEntity extends Entity {
    /**
     * Bukkit inherits this from Attributable; this stub declares it directly, extending only
     * Entity.
     */
    AttributeInstance getAttribute(Attribute attribute);
}
