/*
 * Shows an Adventure Book to a player by sending client packets that fake a written book in the
 * held slot, without changing the server-side inventory. The item is built first, then three
 * packets go out as one bundle in a fixed order.
 */
package io.github.beldador.esu.bukkit.util.version.adapter.nms.network.v21_6

import io.github.beldador.esu.bukkit.util.version.adapter.adventure.AdventureConverter
import io.github.beldador.esu.bukkit.util.version.adapter.nms.EntityHandleGetter
import io.github.beldador.esu.bukkit.util.version.adapter.nms.network.BundlePacketSender
import io.github.beldador.esu.bukkit.util.version.adapter.nms.network.OpenBookPacketSender
import io.github.beldador.esu.core.util.ComponentUtils.plainText
import io.github.beldador.esu.lib.adventure.inventory.Book
import net.minecraft.core.component.DataComponents
import net.minecraft.network.protocol.game.ClientboundOpenBookPacket
import net.minecraft.network.protocol.game.ClientboundSetPlayerInventoryPacket
import net.minecraft.server.network.Filterable
import net.minecraft.world.InteractionHand
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.item.component.WrittenBookContent
import org.bukkit.entity.Player

object OpenBookPacketSenderImpl: OpenBookPacketSender {

    override fun openBook(player: Player, book: Book) {
        val nmsItem = ItemStack(Items.WRITTEN_BOOK)
        // Title and author are reduced to plain text, so their styling is dropped. Only the pages
        // are converted to Minecraft components and keep their formatting.
        val title = toFilterable(book.title().plainText)
        val author = book.author().plainText
        val pages = book.pages().map { toFilterable(AdventureConverter.toMinecraft(it)) }

        nmsItem.set(DataComponents.WRITTEN_BOOK_CONTENT, WrittenBookContent(title, author, 0, pages, true))

        // The restore packet reads the server's current held item, which this method never
        // changes, so the client goes back to its real state after the book screen opens.
        val handle = EntityHandleGetter.getHandle(player)
        // Temporarily place the book in the selected slot, open it, then restore the real item
        BundlePacketSender.INSTANCE.send(
            player,
            listOf(
                ClientboundSetPlayerInventoryPacket(handle.inventory.selectedSlot, nmsItem),
                ClientboundOpenBookPacket(InteractionHand.MAIN_HAND),
                ClientboundSetPlayerInventoryPacket(handle.inventory.selectedSlot, handle.inventory.selectedItem),
            )
        )
    }

    /**
     * Wraps a value with no filtered alternative, so every viewer gets the same text.
     */
    private fun <T : Any> toFilterable(value: T): Filterable<T> {
        return Filterable.passThrough(value)
    }

}
