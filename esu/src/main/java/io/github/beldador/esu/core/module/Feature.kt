package io.github.beldador.esu.core.module

import io.github.beldador.esu.core.configuration.ConfigurationPart

/**
 * A feature of a module, typed by two configuration parts.
 */
interface Feature<C : ConfigurationPart, L : ConfigurationPart>
