/*
 * Velocity plugin entry point that the proxy builds with injected services; on proxy start it
 * creates the plugin object, registers it for events and hands startup to it.
 */
package io.github.beldador.esu.velocity

import com.google.inject.Inject
import com.google.inject.name.Named
import com.velocitypowered.api.event.Subscribe
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent
import com.velocitypowered.api.plugin.Dependency
import com.velocitypowered.api.plugin.Plugin
import com.velocitypowered.api.plugin.PluginContainer
import com.velocitypowered.api.plugin.annotation.DataDirectory
import com.velocitypowered.api.proxy.ProxyServer

import io.github.beldador.esu.lib.org.bstats.velocity.Metrics

import java.nio.file.Path

import org.slf4j.Logger

/**
 * All three dependencies are optional, so the proxy loads this plugin whether or not they are
 * installed.
 */
@Plugin(
    id = "esu",
    name = "ESU",
    version = "0.10.3-dev-2",
    url = "https://github.com/example-dev/ESU",
    authors = ["example-dev"],
    dependencies = [Dependency(id = "packetevents", optional = true), Dependency(id = "sonar", optional = true), Dependency(id = "viaversion", optional = true)]
)
class EsuBootstrap @Inject constructor(
    val server: ProxyServer,
    val logger: Logger,
    @DataDirectory val dataDirectory: Path,
    @Named("esu") val container: PluginContainer,
    val metricsFactory: Metrics.Factory,
) {

    /**
     * Created only on first access, which comes after this bootstrap is fully constructed.
     */
    val esu: EsuPluginVelocity by lazy { EsuPluginVelocity(this) }

    @Subscribe
    fun onProxyInitialization(@Suppress("UNUSED_PARAMETER") e: ProxyInitializeEvent) {
        // Registering first means its listeners are active while its startup code runs.
        server.eventManager.register(this, esu)
        esu.onProxyInitialization()
    }

}
