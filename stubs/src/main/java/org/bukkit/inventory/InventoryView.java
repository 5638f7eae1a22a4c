// Stand-in for the Bukkit server API's InventoryView: the inventories a player has open.
package org.bukkit.inventory;

public interface InventoryView {
    Inventory getTopInventory();
}
