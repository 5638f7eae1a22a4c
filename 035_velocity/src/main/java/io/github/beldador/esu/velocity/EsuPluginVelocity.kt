package io.github.beldador.esu.velocity

/**
 * Plugin id string; kept as a compile-time constant so annotations can use it.
 */
private const val PLUGIN_ID = "esu"
