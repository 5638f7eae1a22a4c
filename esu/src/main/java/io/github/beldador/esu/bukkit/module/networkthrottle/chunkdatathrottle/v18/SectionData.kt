/*
 * Plain holder pairing a bit count with two int arrays, without logic.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.v18

class SectionData(
    val bits: Int,
    val data: IntArray,
    val states: IntArray,
)
