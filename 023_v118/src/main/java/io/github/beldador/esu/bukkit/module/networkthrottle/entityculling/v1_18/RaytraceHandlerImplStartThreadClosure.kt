/*
 * Runs the entity-culling update loop. Each pass takes the shared removed entity ids and clears
 * them. Then, for every world that has players, it groups that world's entities by squared
 * tracking radius and launches one coroutine per player, which applies the removals and calls
 * RaytraceHandlerImpl.tickPlayer. The loop waits for all player jobs, then sleeps so that passes
 * are spaced by millisBetweenUpdates.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.entityculling.v1_18

import io.github.beldador.esu.bukkit.module.networkthrottle.entityculling.CullDataManager
import io.github.beldador.esu.bukkit.plugin
import io.github.beldador.esu.bukkit.util.version.adapter.PlayerAdapter
import io.github.beldador.esu.core.util.extension.math.square

import it.unimi.dsi.fastutil.ints.Int2ReferenceOpenHashMap
import it.unimi.dsi.fastutil.ints.IntArrayList
import it.unimi.dsi.fastutil.objects.Reference2ReferenceOpenHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.EntityType

import org.bukkit.Bukkit
import org.bukkit.craftbukkit.CraftWorld
import org.spigotmc.TrackingRange

internal class RaytraceHandlerImplStartThreadClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val startAt = System.currentTimeMillis()
            // Copying and clearing under the same lock means no id added between the two steps is
            // lost, and every player in this pass sees the same snapshot.
            val removedEntityIds = synchronized(RaytraceHandlerImpl.removedEntities) {
                val cloned = IntArrayList(RaytraceHandlerImpl.removedEntities)
                RaytraceHandlerImpl.removedEntities.clear()
                cloned
            }
            // Capacity allows one job per online player, plus one.
            val jobs = ArrayList<Job>(Bukkit.getOnlinePlayers().size + 1)
            for (bukkitWorld in Bukkit.getWorlds()) {
                val level = (bukkitWorld as CraftWorld).handle
                val players = level.players()
                // Worlds without players launch no jobs and skip the grouping work.
                if (players.isEmpty())
                    continue
                val entities = RaytraceHandlerImpl.levelEntitiesHandler.getEntitiesAll(level)

                // Grouping by type lets the tracking range be computed once per type from its
                // first entity; each list holds at least one entity because it is created on
                // insert.
                val entityTypeMap = Reference2ReferenceOpenHashMap<EntityType<*>, MutableList<Entity>>(RaytraceHandlerImpl.ENTITY_TYPES)
                for (entity in entities) {
                    if (entity == null)
                        continue
                    entityTypeMap.getOrPut(entity.type) { ArrayList(32) }.add(entity)
                }

                // Group entities by their squared tracking radius
                val entityMap = Int2ReferenceOpenHashMap<MutableList<Entity>>(RaytraceHandlerImpl.ENTITY_TYPES)
                for ((type, list) in entityTypeMap) {
                    // Shifting left by 4 multiplies by 16, so 10 becomes 160. If TrackingRange
                    // keeps that value, adding 8 and squaring gives 168² = 28224.
                    val vanillaRange = type.clientTrackingRange() shl 4
                    val finalRadius = square(TrackingRange.getEntityTrackingRange(list[0], vanillaRange) + 8)
                    // Types that share a radius are merged, with the first type's list extended in
                    // place.
                    val existing = entityMap.get(finalRadius)
                    if (existing != null)
                        existing.addAll(list)
                    else
                        entityMap.put(finalRadius, list)
                }

                for (player in players) {
                    jobs.add(scope.launch {
                        val bukkit = player.bukkitEntity
                        if (!PlayerAdapter.getConnected(bukkit))
                            return@launch

                        try {
                            val data = CullDataManager[bukkit]
                            data.onEntityRemove(removedEntityIds)
                            RaytraceHandlerImpl.tickPlayer(player, bukkit, data, level, entityMap)
                        } catch (e: Throwable) {
                            plugin.err("[EntityCulling] Failed to update player ${bukkit.name}", e)
                        }
                    })
                }
            }
            jobs.joinAll()

            val elapsed = System.currentTimeMillis() - startAt
            // With 50 ms between updates and a 20 ms pass, the delay is 30 ms; a pass over 50 ms
            // still waits 1 ms.
            val delayTime = (RaytraceHandlerImpl.millisBetweenUpdates - elapsed).coerceAtLeast(1L)

            RaytraceHandlerImpl.previousElapsedTime = elapsed
            RaytraceHandlerImpl.previousDelayTime = delayTime
            delay(delayTime)
        }
    }
}
