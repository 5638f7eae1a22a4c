/*
 * Extension functions that attach a listener to the running plug-in's events and detach it from
 * every handler list.
 */
package io.github.beldador.esu.bukkit.util.extension

import io.github.beldador.esu.bukkit.plugin
import org.bukkit.Bukkit
import org.bukkit.event.HandlerList
import org.bukkit.event.Listener

object ListenerExt {

    fun Listener.register() {
        Bukkit.getPluginManager().registerEvents(this, plugin)
    }

    fun Listener.unregister() {
        HandlerList.unregisterAll(this)
    }

}
