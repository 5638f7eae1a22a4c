package io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle

import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.level.chunk.LevelChunk

/**
 * A simple interface used to define custom logic of how to send a chunk.
 */
interface ChunkSender {

    /**
     * Implementations decide how this chunk, taken from the given level, reaches the player.
     */
    fun sendChunk(player: ServerPlayer, level: ServerLevel, chunk: LevelChunk)

}
