/*
 * Implements InventoryAdapter by reading the top inventory directly from the given InventoryView.
 */
package io.github.beldador.esu.bukkit.util.version.adapter.v1

import io.github.beldador.esu.bukkit.util.version.adapter.InventoryAdapter
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryView

class InventoryAdapterImpl: InventoryAdapter {

    /**
     * Returns the view's upper inventory, not the player's own lower inventory.
     */
    override fun getTopInventory(inventoryView: InventoryView): Inventory {
        return inventoryView.topInventory
    }

}
