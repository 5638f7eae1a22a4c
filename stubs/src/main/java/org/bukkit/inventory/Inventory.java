// Stand-in for the Bukkit server API's Inventory.
package org.bukkit.inventory;

public interface Inventory {
}
