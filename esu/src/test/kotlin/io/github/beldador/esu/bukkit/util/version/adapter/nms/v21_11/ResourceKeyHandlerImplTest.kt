package io.github.beldador.esu.bukkit.util.version.adapter.nms.v21_11

import io.github.beldador.esu.bukkit.util.version.adapter.nms.ResourceKeyHandler
import net.minecraft.core.Registry
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ResourceKeyHandlerImplTest {

    private val blocks = Registry<Any>(ResourceKey.createRegistryKey(Identifier.tryParse("block")))

    private fun roundTrip(id: String) =
        ResourceKeyHandlerImpl.getResourceKeyString(ResourceKeyHandlerImpl.parseResourceKey(blocks, id))

    @Test
    fun `ids become keys and keys print without the minecraft namespace`() {
        // stone and minecraft:stone must parse to equal keys, because a missing namespace means
        // minecraft.
        assertEquals(ResourceKeyHandlerImpl.parseResourceKey(blocks, "stone"), ResourceKeyHandlerImpl.parseResourceKey(blocks, "minecraft:stone"))
        assertEquals("stone", roundTrip("minecraft:stone"))
        assertEquals("mod:ore", roundTrip("mod:ore"))
    }

    @Test
    fun `a malformed id is refused`() {
        val e = assertThrows<ResourceKeyHandler.BadIdentifierException> { roundTrip("Bad Id!") }
        assertEquals("Bad Id!", e.id)
    }

}
