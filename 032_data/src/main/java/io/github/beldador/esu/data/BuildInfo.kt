/*
 * Compile-time constants describing this build's version and the plugin platform it targets.
 */
package io.github.beldador.esu.data

object BuildInfo {
    const val VERSION_NAME = "0.15.1-dev-123"
    const val VERSION_CHANNEL = "stable"
    const val VERSION_ID = "27"

    const val PLUGIN_PLATFORM = "bukkit"
}
