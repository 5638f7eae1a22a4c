/*
 * Reads a PalettedContainer's private BitStorage and Palette through reflection. Both fields are
 * found and made accessible once, when the reader is constructed, and are then reused by every
 * getter call.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.v1_17_1

import io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.PalettedContainerReader
import java.lang.reflect.Field
import net.minecraft.util.BitStorage
import net.minecraft.world.level.chunk.Palette
import net.minecraft.world.level.chunk.PalettedContainer

@Suppress("UNCHECKED_CAST")
class PalettedContainerReaderImpl : PalettedContainerReader {

    /**
     * Takes the last declared field typed BitStorage; last throws NoSuchElementException at
     * construction if there is none.
     */
    private val storage: Field = PalettedContainer::class.java.declaredFields.last { it.type == BitStorage::class.java }.apply {
        isAccessible = true
    }
    private val palette: Field = PalettedContainer::class.java.declaredFields.last { it.type == Palette::class.java }.apply {
        isAccessible = true
    }

    override fun getStorage(container: PalettedContainer<*>): BitStorage {
        return storage[container] as BitStorage
    }

    /**
     * The unchecked cast assumes the stored palette's element type matches the container's T.
     */
    override fun <T> getPalette(container: PalettedContainer<T>): Palette<T> {
        return palette[container] as Palette<T>
    }
}
