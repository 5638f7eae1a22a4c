package io.github.beldador.esu.velocity

import com.velocitypowered.api.event.proxy.ProxyInitializeEvent
import com.velocitypowered.proxy.StandInProxy
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class EsuBootstrapTest {

    @Test
    fun `proxy initialization registers and initializes the plug-in`() {
        val proxy = StandInProxy()
        val bootstrap = proxy.load() as EsuBootstrap
        val log = ByteArrayOutputStream()
        val stderr = System.err
        // Standard error is captured because the message is read from it, and autoflush puts each
        // print into the buffer at once.
        System.setErr(PrintStream(log, true))
        try {
            proxy.eventManager.fire(ProxyInitializeEvent())
        } finally {
            // Restored in finally, so a failing fire does not leave standard error redirected for
            // later tests.
            System.setErr(stderr)
        }
        assertEquals(listOf(bootstrap, bootstrap.esu), proxy.eventManager.getListeners(bootstrap))
        assertTrue("ESU ${BuildConfig.VERSION_NAME} is initialized" in log.toString())
    }

}
