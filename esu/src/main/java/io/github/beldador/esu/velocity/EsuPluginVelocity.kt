package io.github.beldador.esu.velocity

/**
 * Plugin id string; kept as a compile-time constant so annotations can use it.
 */
private const val PLUGIN_ID = "esu"

/**
 * The proxy plug-in, created by [EsuBootstrap] and initialized when the proxy is.
 */
class EsuPluginVelocity(private val bootstrap: EsuBootstrap) {

    fun onProxyInitialization() {
        bootstrap.logger.info("ESU ${BuildConfig.VERSION_NAME} is initialized")
    }

}
