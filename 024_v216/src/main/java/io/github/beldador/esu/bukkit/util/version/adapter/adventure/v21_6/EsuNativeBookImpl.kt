/*
 * Builds written-book items from native chat components and shows them to a player without
 * changing the server-side inventory. It does this by sending the book into the client's off-hand
 * slot, opening it there, and then re-sending the real off-hand item. Adventure components are
 * converted to native ones by serializing them to a JSON tree and decoding that tree with the
 * native codec.
 */
package io.github.beldador.esu.bukkit.util.version.adapter.adventure.v21_6

import io.github.beldador.esu.bukkit.util.version.adapter.adventure.EsuNativeBook
import io.github.beldador.esu.lib.adventure.text.serializer.gson.GsonComponentSerializer
import com.mojang.serialization.JsonOps
import net.minecraft.core.component.DataComponents
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.ComponentSerialization
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket
import net.minecraft.network.protocol.game.ClientboundOpenBookPacket
import net.minecraft.server.level.ServerPlayer
import net.minecraft.server.network.Filterable
import net.minecraft.server.network.ServerGamePacketListenerImpl
import net.minecraft.world.InteractionHand
import net.minecraft.world.item.Items
import net.minecraft.world.item.component.WrittenBookContent
import org.bukkit.craftbukkit.entity.CraftPlayer
import org.bukkit.craftbukkit.inventory.CraftItemStack
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack
import io.github.beldador.esu.lib.adventure.text.Component as IComponent

object EsuNativeBookImpl : EsuNativeBook<Component> {

    override fun createBook(title: String, author: String, pages: Iterable<Component>): ItemStack {
        val book = net.minecraft.world.item.ItemStack(Items.WRITTEN_BOOK)
        // The title and every page are wrapped as pass-through filterables, and the generation is
        // set to 0.
        book.set(
            DataComponents.WRITTEN_BOOK_CONTENT,
            WrittenBookContent(toFilterable(title), author, 0, pages.map(::toFilterable), true)
        )
        return CraftItemStack.asCraftMirror(book)
    }

    override fun openBook(viewer: Player, book: ItemStack) {
        val player = (viewer as CraftPlayer).handle
        val connection = player.connection
        try {
            // The client can only open a book it thinks is in a hand, so the fake item must arrive
            // before the open packet.
            sendOffHand(connection, player, book)
            connection.send(ClientboundOpenBookPacket(InteractionHand.OFF_HAND))
        } finally {
            // Restore the player's real off-hand item on the client
            sendOffHand(connection, player, viewer.inventory.itemInOffHand)
        }
    }

    override fun createMessage(viewer: Player, message: IComponent): Component {
        // Decoding errors become a RuntimeException, and `.first` drops the remaining input from
        // the decoded pair.
        return ComponentSerialization.CODEC.decode(OPS, GsonComponentSerializer.gson().serializeToTree(message))
            .getOrThrow { RuntimeException(it) }.first
    }


    private val OPS = JsonOps.INSTANCE

    /**
     * With pass-through there is no separate filtered text, so the same value is shown either way.
     */
    private fun <T : Any> toFilterable(value: T): Filterable<T> {
        return Filterable.passThrough(value)
    }

    private fun sendOffHand(connection: ServerGamePacketListenerImpl, player: ServerPlayer, item: ItemStack) {
        val nmsItem = CraftItemStack.asNMSCopy(item)
        // Container 0, slot 45 is the slot the finally block uses to restore the off-hand. The
        // packet uses the current state id of the open menu.
        connection.send(ClientboundContainerSetSlotPacket(0, player.containerMenu.stateId, 45, nmsItem))
    }

}
