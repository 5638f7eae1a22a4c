package io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle

import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer

/**
 * A simple interface used to handle serverLevel of a player.
 */
interface LevelHandler {

    /**
     * Kotlin's type makes the result non-null; implementations decide how the player's level is
     * found.
     */
    fun level(player: ServerPlayer): ServerLevel

}
