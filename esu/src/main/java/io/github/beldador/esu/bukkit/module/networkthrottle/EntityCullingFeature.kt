/*
 * Declares a memberless interface that narrows Feature to two ConfigurationPart-bounded type
 * parameters.
 */
package io.github.beldador.esu.bukkit.module.networkthrottle

import io.github.beldador.esu.core.configuration.ConfigurationPart
import io.github.beldador.esu.core.module.Feature

/**
 * Implementers inherit everything from Feature; both C and L must be ConfigurationPart subtypes.
 */
interface EntityCullingFeature<C: ConfigurationPart, L: ConfigurationPart>: Feature<C, L>
