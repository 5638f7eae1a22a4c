/*
 * Groups Configurate scalar serializers for four kinds of registry value behind one interface,
 * with a companion holding a server-version check and a shared implementation.
 */
package io.github.beldador.esu.bukkit.util.version.adapter.nms

import io.github.beldador.esu.bukkit.util.ServerInfo
import io.github.beldador.esu.bukkit.util.version.versioned
import io.github.beldador.esu.lib.configurate.serialize.ScalarSerializer

interface NmsRegistryValueSerializers {
    val block: ScalarSerializer<*>
    val entityType: ScalarSerializer<*>
    val blockEntityType: ScalarSerializer<*>
    val biome: ScalarSerializer<*>

    companion object {

        // 1.17.1 and newer
        val isSupported = ServerInfo.mcVersion >= "17.1"
        // Resolved only on first access, so code can check isSupported before this triggers the
        // versioned lookup.
        val instance: NmsRegistryValueSerializers by lazy { versioned(NmsRegistryValueSerializers::class.java) }

    }
}
