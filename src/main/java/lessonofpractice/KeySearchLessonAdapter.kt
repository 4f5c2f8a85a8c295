/*
 * Binds KeySearchLesson items into rows inflated from item_key_search_lesson. Rows with no key
 * text are hidden, and the chosen row is drawn in the primary color. Taps go through the adapter's
 * public, mutable onItemClick, which is read when the tap happens, so assigning a new callback
 * later also changes what already bound rows do. Any exception during binding is passed to
 * MISACommon.handleException instead of propagating.
 */
package lessonofpractice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.KeySearchLesson
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class KeySearchLessonAdapter(
    var onItemClick: ((KeySearchLesson) -> Unit)?,
) :
    BaseAdapter2<KeySearchLesson, KeySearchLessonAdapter.KeySearchLessonViewHolder>() {

    class KeySearchLessonViewHolder(
        itemView: View,
        private var onItemClick: ((KeySearchLesson) -> Unit)?
    ) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): KeySearchLessonViewHolder {
        return KeySearchLessonViewHolder(
            layoutInflater.inflate(
                R.layout.item_key_search_lesson,
                parent,
                false
            ),
            this.onItemClick
        )
    }

    override fun onBindViewHolder(
        viewHolder: KeySearchLessonViewHolder,
        item: KeySearchLesson
    ) {
        try {

            // A null or empty keySearch collapses the row with GONE, but the item keeps its
            // adapter position; the text is not reset, so a hidden recycled row keeps its old text
            // until it is bound again with a key.
            if (item.keySearch.isNullOrEmpty() == false) {
                viewHolder.itemView.visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(ViewIds.tvSearchLesson).text = item.keySearch
            } else {
                viewHolder.itemView.visibility = View.GONE
            }

            // Both branches set a color because holders are recycled; without the else a row last
            // bound as chosen would stay highlighted.
            if (item.isChoose) {
                viewHolder.itemView.findViewById<TextView>(ViewIds.tvSearchLesson).setTextColor(
                    ContextCompat.getColor(
                        viewHolder.itemView.context,
                        R.color.colorPrimary
                    )
                )
            } else {
                viewHolder.itemView.findViewById<TextView>(ViewIds.tvSearchLesson).setTextColor(
                    ContextCompat.getColor(
                        viewHolder.itemView.context,
                        R.color.color_text_view_v3
                    )
                )
            }


            // Each bind installs a new listener on the recycled view, so the tap always reports
            // the item bound most recently.
            viewHolder.itemView.onClick {
                this.onItemClick?.invoke(item)
            }


        } catch (e: Exception) {
            // A failure here leaves the row in whatever state it reached before the exception.
            MISACommon.handleException(e)
        }
    }


}
