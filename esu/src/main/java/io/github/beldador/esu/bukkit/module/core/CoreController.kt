/*
 * Records each player's last move or join time in milliseconds, in a concurrent map shared by the
 * listeners and RunningProvider. onEnable registers the listeners and seeds online players;
 * onDisable unregisters them and clears the map; quitting removes a player's entry.
 */
package io.github.beldador.esu.bukkit.module.core

import io.github.beldador.esu.bukkit.util.extension.ListenerExt.register
import io.github.beldador.esu.bukkit.util.extension.ListenerExt.unregister
import java.util.concurrent.ConcurrentHashMap
import org.bukkit.Bukkit
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.event.player.PlayerMoveEvent
import org.bukkit.event.player.PlayerQuitEvent

object CoreController {

    private val lastMoveTime = ConcurrentHashMap<Player, Long>()

    fun onEnable() {
        Listeners.register()
        val now = System.currentTimeMillis()
        // Players already online get no join event, so each starts with the enable time.
        lastMoveTime += Bukkit.getOnlinePlayers().associateWith { now }
    }

    fun onDisable() {
        Listeners.unregister()
        lastMoveTime.clear()
    }

    object RunningProvider: Provider {
        override val isEnabled: Boolean = true

        /**
         * A player with no entry reports the current time, so reads as having just moved.
         */
        override fun lastMoveTime(player: Player): Long = lastMoveTime[player] ?: System.currentTimeMillis()
    }

    private object Listeners : Listener {
        @EventHandler
        fun PlayerMoveEvent.onPlayerMove() {
            lastMoveTime[player] = System.currentTimeMillis()
        }

        @EventHandler
        fun PlayerJoinEvent.onPlayerJoin() {
            lastMoveTime[player] = System.currentTimeMillis()
        }

        @EventHandler
        fun PlayerQuitEvent.onPlayerQuit() {
            lastMoveTime.remove(player)
        }
    }

}
