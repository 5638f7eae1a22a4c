/*
 * Estimates raytrace throughput by running four coroutines on impl's dispatcher for one second.
 * Each one repeatedly traces from `from` to the next point in data and bumps a shared
 * AtomicInteger. The shared IntRef cursor cycles all four jobs through the points. When the delay
 * ends, the jobs are cancelled and the total is reported to sender.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.entityculling.v1

import io.github.beldador.esu.core.user.User
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.phys.Vec3

internal suspend fun CoroutineScope.raytraceBenchmark(
    sender: User,
    impl: RaytraceHandlerImpl,
    i: Ref.IntRef,
    maxI: Int,
    from: Vec3,
    data: Array<Vec3>,
    level: ServerLevel,
) {
    val count = AtomicInteger()
    val jobs = buildList(4) {
        repeat(4) {
            // The `!!` throws if impl has no coroutine context, before any job starts.
            add(launch(impl.coroutine!!) {
                while (isActive) {
                    // All four jobs share i, so the wrap tests this job's own index: incrementing first and
                    // wrapping at maxI keeps index within 0 until maxI - 1. For example, maxI 3 yields 1, 2, 0, 1.
                    var index = ++i.element
                    if (index >= maxI) {
                        i.element = 0
                        index = 0
                    }
                    impl.raytraceStep(from, data[index], level)
                    count.incrementAndGet()
                }
            })
        }
    }
    delay(1.seconds)
    jobs.forEach { it.cancel() }
    sender.message("Raytrace ${count.get()} times in 1 seconds")
    // Integer division truncates, so 14000 raytraces reports 14000 / 7 / 20 = 100.
    sender.message("Max of ${count.get() / 7 / 20} entities per game tick")
    sender.message("Test result is for reference only.")
}
