package io.github.beldador.esu.bukkit.module.newbieprotect

import org.bukkit.attribute.Attribute

/**
 * The attributes newbie protection uses, under the names of the running server version.
 */
@Suppress("PropertyName")
interface EntityAttribute {
    val FLYING_SPEED: Attribute
    val MOVEMENT_SPEED: Attribute
    val FOLLOW_RANGE: Attribute
}
