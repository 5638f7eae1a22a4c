package io.github.beldador.esu.core.configuration

/**
 * A part of the configuration.
 */
interface ConfigurationPart
