/*
 * Contract for whether move tracking is on and for a player's last-move time in milliseconds.
 */
package io.github.beldador.esu.bukkit.module.core

import org.bukkit.entity.Player

interface Provider {
    val isEnabled: Boolean
    fun lastMoveTime(player: Player): Long
}
