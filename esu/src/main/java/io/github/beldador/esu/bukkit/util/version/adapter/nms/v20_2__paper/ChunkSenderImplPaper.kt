/*
 * Sends one chunk and its light data to a single player as one packet, implementing the throttle
 * module's ChunkSender. If the direct send throws, the error is printed and the same send is
 * scheduled once through syncTick on the player's entity.
 */
package io.github.beldador.esu.bukkit.util.version.adapter.nms.v20_2__paper

import io.github.beldador.esu.bukkit.util.scheduler.Scheduler.syncTick
import io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.ChunkSender
import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.level.chunk.LevelChunk

class ChunkSenderImplPaper : ChunkSender {

    override fun sendChunk(player: ServerPlayer, level: ServerLevel, chunk: LevelChunk) {
        // A new packet is built on each call, so the retry never reuses the packet from the failed
        // attempt.
        fun trySend(player: ServerPlayer, chunk: LevelChunk, level: ServerLevel) {
            player.connection.send(
                ClientboundLevelChunkWithLightPacket(
                    chunk,
                    level.lightEngine,
                    null,
                    null,
                    false
                )
            )
        }

        try {
            trySend(player, chunk, level)
        } catch (e: Exception) {
            // The first exception is swallowed here, so callers never see it, and nothing here
            // catches a failure of the scheduled retry.
            e.printStackTrace()
            // Try it again on server thread
            player.bukkitEntity.syncTick { trySend(player, chunk, level) }
        }
    }

}
