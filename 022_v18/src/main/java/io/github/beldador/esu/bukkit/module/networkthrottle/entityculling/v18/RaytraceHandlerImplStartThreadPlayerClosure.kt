/*
 * Runs one player's share of an entity-culling pass as a suspend function that takes a
 * CoroutineScope, so it can be passed straight to a coroutine launcher. All of the work is done
 * while holding the player's cull-data lock. Any other holder of that lock therefore sees the
 * removals, the tick against the sorted entities and the data tick together, never half done.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.entityculling.v18

import io.github.beldador.esu.bukkit.core
import io.github.beldador.esu.bukkit.module.networkthrottle.entityculling.CullDataManager
import io.github.beldador.esu.bukkit.util.version.adapter.PlayerAdapter.Companion.connected
import kotlinx.coroutines.CoroutineScope
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import kotlin.concurrent.withLock

/**
 * Updates the entity-culling state for a target player.
 *
 * This acquires the per-player [io.github.beldador.esu.bukkit.module.networkthrottle.entityculling.UserCullData.lock]
 * and performs:
 * 1. applies entity removals
 * 2. ticks [player] against the sorted [entities]
 * 3. calls [io.github.beldador.esu.bukkit.module.networkthrottle.entityculling.UserCullData.tick]
 */
internal class RaytraceHandlerImplStartThreadPlayerClosure(
    private val player: ServerPlayer,
    private val entitiesRemove: IntArray,
    private val level: ServerLevel,
    private val entities: List<RaytraceHandlerImpl.SortedEntities>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bukkit = player.bukkitEntity
        // A player who is no longer connected is skipped before CullDataManager is asked for their
        // data.
        if (!bukkit.connected)
            return
        // Any Throwable, errors included, is logged with the player's name and not passed up, so a
        // failure ends only this player's update.
        try {
            val data = CullDataManager[bukkit]
            data.lock.withLock {
                // Removals come first, so tickPlayer works on data that already has this pass's
                // removed entities applied.
                data.onEntityRemove(entitiesRemove)
                RaytraceHandlerImpl.tickPlayer(player, bukkit, data, level, entities)
                data.tick()
            }
        } catch (err: Throwable) {
            core.err("[EntityCulling] Failed to update player ${bukkit.name}", err)
        }
    }
}
