/*
 * Bridges Moonrise's AllocatingRateLimiter to the PlayerChunkTickets handler, reporting how much
 * it could currently allocate for a given type without consuming anything.
 */
package io.github.beldador.esu.bukkit.module.essentialcommands.v21

import ca.spottedleaf.moonrise.common.misc.AllocatingRateLimiter
import io.github.beldador.esu.bukkit.module.essentialcommands.PlayerChunkTickets

internal object AllocatingRateLimiterHandlerImpl: PlayerChunkTickets.AllocatingRateLimiterHandler {
    override fun previewAllocation(rateLimiter: Any, type: PlayerChunkTickets.AllocatingRateLimiterHandler.Type): Long {
        // A non-AllocatingRateLimiter argument throws ClassCastException here.
        val limiter = rateLimiter as AllocatingRateLimiter
        val maxRate = getMaxRate(type)
        // The same rate serves as both the per-second rate and the allocation cap, measured
        // against the current nanosecond clock.
        return limiter.previewAllocation(System.nanoTime(), maxRate, maxRate.toLong())
    }
}
