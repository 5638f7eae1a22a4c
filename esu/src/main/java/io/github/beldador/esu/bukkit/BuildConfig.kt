/*
 * Holds compile-time string constants for this build: its version name, channel and id, the target
 * plugin platform, and the versions of the libraries it depends on.
 */
package io.github.beldador.esu.bukkit

/**
 * Build configuration.
 */
object BuildConfig {
    const val VERSION_NAME = "0.14.3-dev-43"
    const val VERSION_CHANNEL = "stable"
    /**
     * Kept as a string, so numeric comparison needs parsing first.
     */
    const val VERSION_ID = "26"
    const val DEP_VERSION_ADVENTURE = "4.26.1"
    const val DEP_VERSION_EXPOSED = "1.1.1"
    const val DEP_VERSION_H2DATABASE = "2.2.224"
    const val DEP_VERSION_HIKARICP = "7.0.2"
    const val DEP_VERSION_MARIADB_CLIENT = "3.5.6"
    const val DEP_VERSION_PACKETEVENTS = "2.11.2"
    const val PLUGIN_PLATFORM = "bukkit"
    const val DEP_VERSION_NBTAPI = "2.15.5"
}
