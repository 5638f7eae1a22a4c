/*
 * Exposes fixed build metadata as compile-time string constants, which Kotlin inlines at use
 * sites.
 */
package io.github.beldador.esu.data

/**
 * Build time information.
 */
object BuildInfo {
    const val VERSION_NAME = "1.1.1-dev-3"
    const val VERSION_CHANNEL = "stable"
    const val VERSION_ID = "30"
    const val PLUGIN_PLATFORM = "bukkit"
}
