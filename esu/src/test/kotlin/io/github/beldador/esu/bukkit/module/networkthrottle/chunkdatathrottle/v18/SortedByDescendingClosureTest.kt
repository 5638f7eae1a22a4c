/*
 * Checks that the comparator built from a frequency array orders indexes by their frequency,
 * highest first.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.v18

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class SortedByDescendingClosureTest {

    @Test
    fun `palette indexes come out by their frequency, highest first`() {
        val frequency = shortArrayOf(3, 40, 0, 7)
        val comparator = ChunkDataThrottleHandlerImplPacketListenerOnPacketSendInlinedSortedByDescendingClosure<Int>(frequency)
        // Frequencies 3, 40, 0, 7 at indexes 0 to 3 sort as 40, 7, 3, 0, which is indexes 1, 3, 0,
        // 2.
        assertEquals(listOf(1, 3, 0, 2), listOf(0, 1, 2, 3).sortedWith(comparator))
    }

}
