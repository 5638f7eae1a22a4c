/*
 * Implements LevelHandler by returning the ServerLevel a ServerPlayer belongs to, read directly
 * from the player's level property.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.v1_17_1

import io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.LevelHandler
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer

class LevelHandlerImpl: LevelHandler {
    override fun level(player: ServerPlayer): ServerLevel = player.level
}
