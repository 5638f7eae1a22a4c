/*
 * Converts between identifier text and registry resource keys: parsing throws on malformed text,
 * and formatting drops the "minecraft" namespace, so "minecraft:stone" prints as "stone" while
 * other namespaces stay in full.
 */
package io.github.beldador.esu.bukkit.util.version.adapter.nms.v21_11

import io.github.beldador.esu.bukkit.util.version.adapter.nms.ResourceKeyHandler
import net.minecraft.core.Registry
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey

object ResourceKeyHandlerImpl : ResourceKeyHandler {

    override fun <T> parseResourceKey(registry: Registry<T>, id: String): ResourceKey<T> {
        val identifier = Identifier.tryParse(id)
        // A null from tryParse means the text is not a valid identifier, so it fails here instead
        // of reaching ResourceKey.create.
        if (identifier == null) {
            throw ResourceKeyHandler.BadIdentifierException(id)
        }
        return ResourceKey.create(registry.key(), identifier)
    }

    override fun getResourceKeyString(resourceKey: ResourceKey<*>): String {
        val id = resourceKey.identifier()
        return if (id.namespace == "minecraft") id.path else id.toString()
    }

}
