/*
 * Declares a way to read a paletted container's palette and its bit storage, which together hold
 * the container's packed entries.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle

import net.minecraft.util.BitStorage
import net.minecraft.world.level.chunk.Palette
import net.minecraft.world.level.chunk.PalettedContainer

interface PalettedContainerReader {
    fun <T> getPalette(container: PalettedContainer<T>): Palette<T>
    /**
     * Star-projected, since the storage holds palette indices whatever the entry type.
     */
    fun getStorage(container: PalettedContainer<*>): BitStorage
}
