/*
 * Sends a chunk to a player on this server version by handing it to the level's chunk tracking,
 * not by building a packet here.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.v1_17_1

import io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.ChunkSender
import net.minecraft.network.protocol.Packet
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.level.chunk.LevelChunk

class ChunkSenderImpl : ChunkSender {
    override fun sendChunk(
        player: ServerPlayer,
        level: ServerLevel,
        chunk: LevelChunk,
    ) {
        // With wasLoaded false and load true, tracking starts for the player; the two-slot packet
        // array goes in with both slots null.
        level.chunkSource.chunkMap.updateChunkTracking(player, chunk.pos, arrayOfNulls<Packet<*>>(2), false, true)
    }
}
