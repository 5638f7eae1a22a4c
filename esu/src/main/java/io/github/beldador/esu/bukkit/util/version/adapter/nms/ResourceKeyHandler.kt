package io.github.beldador.esu.bukkit.util.version.adapter.nms

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey

/**
 * Turns text ids into resource keys and back, the way the running server version allows.
 */
interface ResourceKeyHandler {

    /**
     * @throws BadIdentifierException where [id] is malformed.
     */
    fun <T> parseResourceKey(registry: Registry<T>, id: String): ResourceKey<T>

    fun getResourceKeyString(resourceKey: ResourceKey<*>): String

    class BadIdentifierException(val id: String) : IllegalArgumentException("Bad identifier: $id")

}
