/*
 * Holds compile-time constants for the Kotlin and kotlinx-io core library versions.
 */
package io.github.beldador.esu.core

/**
 * Build configuration.
 */
object BuildConfig {
    const val DEP_VERSION_KOTLIN = "2.3.10"
    const val DEP_VERSION_KOTLINX_IO_CORE = "0.9.0"
}
