package io.github.beldador.esu.bukkit.util.version.adapter.nms

import io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.ChunkSender
import io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.v1_17_1.ChunkSenderImpl as ChunkTrackingSender
import io.github.beldador.esu.bukkit.util.version.adapter.nms.v20_2.ChunkSenderImpl
import io.github.beldador.esu.bukkit.util.version.adapter.nms.v20_2__paper.ChunkSenderImplPaper
import net.minecraft.network.protocol.Packet
import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.server.network.ServerGamePacketListenerImpl
import net.minecraft.world.level.ChunkPos
import net.minecraft.world.level.chunk.LevelChunk
import org.bukkit.Bukkit
import org.bukkit.StandInServer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ChunkSenderTest {

    /** A connection whose first [failures] sends throw, as a send off the server thread may. */
    private class FlakyConnection(var failures: Int) : ServerGamePacketListenerImpl() {
        override fun send(packet: Packet<*>) {
            if (failures-- > 0) throw IllegalStateException("not on the server thread")
            super.send(packet)
        }
    }

    private val level = ServerLevel()
    private val chunk = LevelChunk(ChunkPos(3, -2))

    /**
     * Reads the chunk coordinates of each packet on the connection; a packet of any other type
     * would fail the cast.
     */
    private fun sentChunks(player: ServerPlayer) =
        player.connection.sent.map { (it as ClientboundLevelChunkWithLightPacket).let { packet -> packet.x to packet.z } }

    @Test
    fun `v20_2 senders put the chunk on the connection, again on the next tick after a failed send`() {
        // Loading sets plugin, which syncTick hands to the scheduler when a send is retried.
        StandInServer.load()
        for (sender in listOf<ChunkSender>(ChunkSenderImpl(), ChunkSenderImplPaper())) {
            val player = ServerPlayer(level, StandInServer.join("steve"))
            sender.sendChunk(player, level, chunk)
            assertEquals(listOf(3 to -2), sentChunks(player))

            // The new connection's sent list starts empty, so the packet from the earlier
            // successful send no longer counts.
            player.connection = FlakyConnection(failures = 1)
            sender.sendChunk(player, level, chunk)
            // Nothing has arrived yet, which shows that the retry waits for the scheduler tick and
            // is not sent at once.
            assertEquals(emptyList<Any>(), sentChunks(player))
            Bukkit.getScheduler().tick()
            assertEquals(listOf(3 to -2), sentChunks(player))
            StandInServer.quit("steve")
        }
    }

    @Test
    fun `v1_17_1 sender hands the chunk to chunk tracking`() {
        // No Bukkit player is given, since this sender only updates chunk tracking and never
        // schedules a retry.
        val player = ServerPlayer(level, null)
        ChunkTrackingSender().sendChunk(player, level, chunk)
        assertTrue(level.chunkSource.chunkMap.isTracking(player, chunk.pos))
    }

}
