// Stand-in for the BubbleShowCase library, which isn't served here: shows tour bubbles one after another.
package com.elconfidencial.bubbleshowcase

class BubbleShowCaseSequence {
    private val queue = ArrayList<BubbleShowCaseBuilder>()

    fun addShowCases(builders: List<BubbleShowCaseBuilder>) = apply { queue.addAll(builders) }

    /** Shows the first bubble; each next one appears when the one before is dismissed (or skipped as already seen). */
    fun show() {
        if (queue.isEmpty()) return
        val next = queue.removeAt(0)
        next.onDone = { show() }
        next.show()
    }
}
