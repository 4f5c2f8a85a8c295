/*
 * Adds spaceSize on the left, right and bottom of every RecyclerView item, and on the top only for
 * adapter position 0. Gaps between rows therefore stay single: with spaceSize 8, two rows are 8
 * apart, not 16.
 */
package vn.com.cyretro.sisap.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration()
{
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State)
    {
        if (parent.getChildAdapterPosition(view) == 0)
        {
            outRect.top = spaceSize
        }
        outRect.left = spaceSize
        outRect.right = spaceSize
        outRect.bottom = spaceSize
    }
}
