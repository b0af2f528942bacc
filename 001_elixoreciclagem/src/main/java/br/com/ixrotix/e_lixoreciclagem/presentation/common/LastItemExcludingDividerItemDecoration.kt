/*
 * RecyclerView decoration that reserves space for a divider under every child except the adapter's
 * last item, and draws that divider.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.common

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A divider, with spaceBetweenItems pixels around it, below every item but the last. */
class LastItemExcludingDividerItemDecoration(
    private val divider: Drawable,
    private val spaceBetweenItems: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Compares the child's adapter position with itemCount - 1; with no adapter the comparison is
     * against -1.
     */
    private fun isLast(view: View, parent: RecyclerView) =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The space below an item is the divider height plus spaceBetweenItems above and below it,
        // so a 1 px divider with 8 px spacing gives 1 + 2*8 = 17 px.
        if (!isLast(view, parent)) outRect.bottom = divider.intrinsicHeight + 2 * spaceBetweenItems
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // The divider starts spaceBetweenItems below the child and spans the parent's width
            // minus its horizontal padding.
            val top = child.bottom + spaceBetweenItems
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
