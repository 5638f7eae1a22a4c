/*
 * Checks that PalettedContainerReaderImpl returns a container's own palette and bit storage,
 * compared by identity.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle.chunkdatathrottle.v1_17_1

import net.minecraft.util.BitStorage
import net.minecraft.world.level.chunk.Palette
import net.minecraft.world.level.chunk.PalettedContainer
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class PalettedContainerReaderImplTest {

    @Test
    fun `reads the container's own palette, not the global one, and its bit storage`() {
        // Two distinct palettes make identity tell them apart; the container declares its global
        // palette first, so taking the first palette field fails.
        val global = object : Palette<String> {}
        val own = object : Palette<String> {}
        val storage = BitStorage()
        val container = PalettedContainer(global, own, storage)
        val reader = PalettedContainerReaderImpl()
        assertSame(own, reader.getPalette(container))
        assertSame(storage, reader.getStorage(container))
    }

}
