// Stand-in for the Bukkit server API's Attribute, with the attributes the plug-in names.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_FLYING_SPEED,
    GENERIC_MOVEMENT_SPEED,
    GENERIC_FOLLOW_RANGE
}
