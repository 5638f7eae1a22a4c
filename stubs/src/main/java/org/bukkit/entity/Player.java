// Stand-in for the Bukkit server API's Player: a player known by name.
package org.bukkit.entity;

public interface Player {
    String getName();
}
