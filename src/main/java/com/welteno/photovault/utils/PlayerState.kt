/*
 * Mutable holder for a window index, a Long position and a whenReady flag.
 */
package com.welteno.photovault.utils

data class PlayerState(
    var window: Int = 0,
    var position: Long = 0L,
    var whenReady: Boolean = true
)
