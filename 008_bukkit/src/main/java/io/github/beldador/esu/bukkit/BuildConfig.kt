/*
 * Holds compile-time string constants for this build's version, release channel and platform, plus
 * the versions of its library dependencies.
 */
package io.github.beldador.esu.bukkit

object BuildConfig {
  const val VERSION_NAME: String = "0.14.1-dev-18"
  const val VERSION_CHANNEL: String = "stable"
  /**
   * Stored as a string, so any numeric ordering needs parsing first.
   */
  const val VERSION_ID: String = "24"
  const val DEP_VERSION_ADVENTURE: String = "4.25.0"
  const val DEP_VERSION_EXPOSED: String = "1.0.0-rc-4"
  const val DEP_VERSION_H2DATABASE: String = "2.2.224"
  const val DEP_VERSION_HIKARICP: String = "7.0.2"
  const val DEP_VERSION_MARIADB_CLIENT: String = "3.5.6"
  const val DEP_VERSION_PACKETEVENTS: String = "2.11.0"
  const val PLUGIN_PLATFORM: String = "bukkit"
  const val DEP_VERSION_NBTAPI: String = "2.15.5"
}
