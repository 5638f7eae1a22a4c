/*
 * Holds fixed build metadata as strings: the plugin's version, channel and id, its dependency
 * library versions, and its platform name.
 */
package io.github.beldador.esu.velocity

object BuildConfig {
    @JvmField val VERSION_NAME = "0.15.1-dev-12"
    @JvmField val VERSION_CHANNEL = "stable"
    @JvmField val VERSION_ID = "27"

    @JvmField val DEP_VERSION_ADVENTURE = "4.26.1"
    @JvmField val DEP_VERSION_EXPOSED = "1.1.1"
    @JvmField val DEP_VERSION_H2DATABASE = "2.2.224"
    @JvmField val DEP_VERSION_HIKARICP = "7.0.2"
    @JvmField val DEP_VERSION_MARIADB_CLIENT = "3.5.6"
    @JvmField val DEP_VERSION_PACKETEVENTS = "2.11.2"

    @JvmField val PLUGIN_PLATFORM = "velocity"
}
