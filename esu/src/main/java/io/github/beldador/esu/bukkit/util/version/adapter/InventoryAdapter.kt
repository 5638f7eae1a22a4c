package io.github.beldador.esu.bukkit.util.version.adapter

import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryView

/**
 * Reads an InventoryView's members the way the running server version allows.
 */
interface InventoryAdapter {
    fun getTopInventory(inventoryView: InventoryView): Inventory
}
