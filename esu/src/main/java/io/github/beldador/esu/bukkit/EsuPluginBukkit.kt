package io.github.beldador.esu.bukkit

import io.github.beldador.esu.bukkit.module.core.CoreController
import org.bukkit.plugin.java.JavaPlugin

/**
 * The running plug-in, set when the server creates the main class.
 */
lateinit var plugin: EsuPluginBukkit
    private set

/**
 * The main class that plugin.yml names.
 */
class EsuPluginBukkit : JavaPlugin() {

    init {
        plugin = this
    }

    override fun onEnable() {
        CoreController.onEnable()
    }

    override fun onDisable() {
        CoreController.onDisable()
    }

}
