package com.welteno.photovault.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of spacingPx between the cells of a grid with spanCount columns; with includeEdge the
 * outer edges get the same gap. A full-span row (an ad) gets only the outer gaps.
 */
class SpacingItemDecoration(private val spanCount: Int, private val spacingPx: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val lp = view.layoutParams as? GridLayoutManager.LayoutParams
        val column = lp?.spanIndex ?: (position % spanCount)
        val span = lp?.spanSize ?: 1
        val firstRow = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
            ?.getSpanGroupIndex(position, spanCount)?.let { it == 0 } ?: (position < spanCount)
        if (includeEdge) {
            outRect.left = spacingPx - column * spacingPx / spanCount
            outRect.right = (column + span) * spacingPx / spanCount
            if (firstRow) outRect.top = spacingPx
            outRect.bottom = spacingPx
        } else {
            outRect.left = column * spacingPx / spanCount
            outRect.right = spacingPx - (column + span) * spacingPx / spanCount
            if (!firstRow) outRect.top = spacingPx
        }
    }
}
