package io.github.beldador.esu.bukkit.util.scheduler

import io.github.beldador.esu.bukkit.plugin
import org.bukkit.Bukkit
import org.bukkit.entity.Player

object Scheduler {

    /**
     * Runs [task] for this player on the server thread at the next tick.
     */
    fun Player.syncTick(task: () -> Unit) {
        Bukkit.getScheduler().runTask(plugin, Runnable(task))
    }

}
