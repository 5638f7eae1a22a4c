/*
 * Converts between Adventure and Minecraft text components by passing them through a JSON tree,
 * with Adventure's Gson serializer on one side and Minecraft's component codec on the other. Both
 * directions build the codec context from the running server's registry access, so they can only
 * be used once the server exists. Codec failures are thrown as JsonParseException.
 */
package io.github.beldador.esu.bukkit.util.version.adapter.nms.v21_6

import com.google.gson.JsonParseException
import com.mojang.serialization.JsonOps
import io.github.beldador.esu.bukkit.util.version.adapter.nms.ComponentSerializer
import io.github.beldador.esu.core.util.ComponentUtils
import io.github.beldador.esu.lib.adventure.text.Component
import net.minecraft.network.chat.ComponentSerialization
import net.minecraft.server.MinecraftServer

object ComponentSerializerImpl: ComponentSerializer {
    override fun toMinecraft(component: Component): net.minecraft.network.chat.Component {
        val tag = ComponentUtils.gsonSerializer().serializeToTree(component)
        val nms = ComponentSerialization.CODEC
            .decode(MinecraftServer.getServer().registryAccess().createSerializationContext(JsonOps.INSTANCE), tag)
            .getOrThrow { JsonParseException(it) }
        // decode returns the component paired with any leftover input, and only the component is
        // kept.
        return nms.first
    }

    override fun toAdventure(component: net.minecraft.network.chat.Component): Component {
        val result = ComponentSerialization.CODEC
            .encodeStart(MinecraftServer.getServer().registryAccess().createSerializationContext(JsonOps.INSTANCE), component)
        val json = result.getOrThrow { JsonParseException(it) }
        return ComponentUtils.gsonSerializer().deserializeFromTree(json)
    }
}
