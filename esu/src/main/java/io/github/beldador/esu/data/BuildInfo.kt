/*
 * Exposes build version details and the plugin platform as compile-time string constants.
 */
package io.github.beldador.esu.data

object BuildInfo {

    const val VERSION_NAME: String = "0.15.1-dev-130"
    const val VERSION_CHANNEL: String = "stable"
    const val VERSION_ID: String = "27"
    const val PLUGIN_PLATFORM: String = "bukkit"

}
