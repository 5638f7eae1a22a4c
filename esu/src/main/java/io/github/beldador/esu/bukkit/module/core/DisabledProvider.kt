/*
 * Reports tracking as off and gives every player the current time as their last move.
 */
package io.github.beldador.esu.bukkit.module.core

import org.bukkit.entity.Player

object DisabledProvider : Provider {

    override var isEnabled: Boolean = false
        private set

    override fun lastMoveTime(player: Player): Long = System.currentTimeMillis()

}
