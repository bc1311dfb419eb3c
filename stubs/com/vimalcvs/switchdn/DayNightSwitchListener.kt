// Stand-in for the DayNightSwitch library, which isn't served here: told the new state when the switch is flipped.
package com.vimalcvs.switchdn

fun interface DayNightSwitchListener {
    fun onSwitch(isNight: Boolean)
}
