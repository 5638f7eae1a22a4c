/*
 * Updates one player's entity culling for a tick. It fetches the player's data from
 * CullDataManager, applies the removed entity ids, then lets impl.tickPlayer process the given
 * entities.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.entityculling.v1

import io.github.beldador.esu.bukkit.module.networkthrottle.entityculling.CullDataManager
import io.github.beldador.esu.bukkit.plugin
import it.unimi.dsi.fastutil.ints.IntArrayList
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.entity.Entity

internal fun raytraceStartPlayer(
    player: ServerPlayer, removedEntities: IntArrayList, impl: RaytraceHandlerImpl, level: ServerLevel,
    entities: Iterable<Entity>,
) {
    val bukkitPlayer = player.bukkitEntity
    try {
        val playerData = CullDataManager[bukkitPlayer]

        playerData.onEntityRemove(removedEntities)
        impl.tickPlayer(player, bukkitPlayer, playerData, level, entities)
    } catch (e: Throwable) {
        plugin.err("[EntityCulling] Failed to update player ${bukkitPlayer.name}", e)
    }
}
