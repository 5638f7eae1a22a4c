/*
 * Holds compile-time string constants for the plugin's version, release channel, build id,
 * platform name and bundled dependency versions.
 */
package io.github.beldador.esu.velocity

object BuildConfig {
    const val VERSION_NAME = "0.12.3"
    const val VERSION_CHANNEL = "stable"
    /**
     * Stored as a string, so "3" sorts after "20" unless parsed to a number first.
     */
    const val VERSION_ID = "20"
    const val DEP_VERSION_ADVENTURE = "4.25.0"
    const val DEP_VERSION_EXPOSED = "1.0.0-rc-1"
    const val DEP_VERSION_H2DATABASE = "2.2.224"
    const val DEP_VERSION_HIKARICP = "7.0.1"
    const val DEP_VERSION_MARIADB_CLIENT = "3.5.6"
    const val DEP_VERSION_PACKETEVENTS = "2.10.0"
    const val PLUGIN_PLATFORM = "velocity"
}
