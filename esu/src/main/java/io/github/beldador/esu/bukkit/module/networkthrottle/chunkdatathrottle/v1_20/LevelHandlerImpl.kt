/*
 * Implements LevelHandler in the v1_20 package by taking a player's current server level straight
 * from the player object.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.v1_20

import io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.LevelHandler
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer

/**
 * Holds no state, so one instance can serve any player.
 */
internal class LevelHandlerImpl : LevelHandler {
    override fun level(player: ServerPlayer): ServerLevel {
        return player.serverLevel()
    }
}
