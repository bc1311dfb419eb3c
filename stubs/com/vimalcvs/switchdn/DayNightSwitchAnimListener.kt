// Stand-in for the DayNightSwitch library, which isn't served here: follows the switch's flip animation.
package com.vimalcvs.switchdn

interface DayNightSwitchAnimListener {
    fun onAnimStart()
    fun onAnimEnd()
    fun onAnimValueChanged(value: Float)
}
