package io.github.beldador.esu.bukkit.module.core

import io.github.beldador.esu.bukkit.plugin
import org.bukkit.Bukkit
import org.bukkit.StandInServer
import org.bukkit.entity.Player
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.event.player.PlayerMoveEvent
import org.bukkit.event.player.PlayerQuitEvent
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CoreControllerTest {

    private val pluginManager = Bukkit.getPluginManager()

    private fun player(name: String) = object : Player {
        override fun getName() = name
    }

    /** The span of milliseconds in which [block] ran, set apart by pauses from the times before and after it. */
    private fun timed(block: () -> Unit): LongRange {
        // The 20 ms pauses on both sides keep the spans of successive actions apart, so a time
        // inside a span can only have been set while that block ran.
        Thread.sleep(20)
        val from = System.currentTimeMillis()
        block()
        val to = System.currentTimeMillis()
        Thread.sleep(20)
        return from..to
    }

    /** Whether [player] counts as just moved: not before a moment taken after a pause. */
    private fun justMoved(provider: Provider, player: Player): Boolean {
        // The moment compared is taken 20 ms before lastMoveTime is called, so this holds only
        // when the provider returns a time no older than that pause, as for a player it treats as
        // moving now.
        return timed {}.last <= provider.lastMoveTime(player)
    }

    @Test
    fun `last move time follows join, move and quit while the plug-in is enabled`() {
        val provider = CoreController.RunningProvider
        // This player joins before the plug-in loads, so onEnable itself must give players who are
        // already online a time.
        val early = StandInServer.join("early")
        val esu = StandInServer.load()
        assertSame(esu, plugin)

        val enabled = timed { esu.onEnable() }
        assertTrue(provider.lastMoveTime(early) in enabled)

        val alice = player("alice")
        val joined = timed { pluginManager.callEvent(PlayerJoinEvent(alice)) }
        assertTrue(provider.lastMoveTime(alice) in joined)
        val moved = timed { pluginManager.callEvent(PlayerMoveEvent(alice)) }
        assertTrue(provider.lastMoveTime(alice) in moved)

        // After a quit, and for a name never seen, the provider still answers with a fresh time
        // rather than an old one.
        pluginManager.callEvent(PlayerQuitEvent(alice))
        assertTrue(justMoved(provider, alice))
        assertTrue(justMoved(provider, player("stranger")))

        // Once disabled, the provider still reports a join's player as just moved.
        esu.onDisable()
        pluginManager.callEvent(PlayerJoinEvent(alice))
        assertTrue(justMoved(provider, alice))
        StandInServer.quit("early")
    }

    @Test
    fun `disabled provider says every player just moved`() {
        assertTrue(justMoved(DisabledProvider, player("idle")))
    }

}
