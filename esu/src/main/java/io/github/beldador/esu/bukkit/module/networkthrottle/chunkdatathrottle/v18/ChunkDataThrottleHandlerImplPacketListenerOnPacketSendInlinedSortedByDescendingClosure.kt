package io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.v18

// Comparator that sorts indexes by their value in the frequency array, in descending order.
class ChunkDataThrottleHandlerImplPacketListenerOnPacketSendInlinedSortedByDescendingClosure<T>(
    private val frequency: ShortArray
) : Comparator<T> {
    /**
     * Arguments are swapped so higher counts come first; each element must be a Number that is a
     * valid index into frequency.
     */
    override fun compare(a: T, b: T): Int =
        compareValues(frequency[(b as Number).toInt()], frequency[(a as Number).toInt()])
}
