/*
 * Builds a RecyclerView list whose rows are inflated from item_title_action_new, with the tvSort
 * text in each row forwarding taps to one ClickCallback supplied by the caller. Every holder
 * shares that callback, and no data from the bound item reaches the callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.group.TitleActionNew
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class TitleActionAdapter(
    private val callback: ClickCallback,
) : BaseAdapter2<TitleActionNew, TitleActionAdapter.TitleActionViewHolder>() {

    override fun bindViewHolder(
        holder: TitleActionViewHolder,
        item: TitleActionNew
    ) {

    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): TitleActionViewHolder {
        return TitleActionViewHolder(inflater.inflate(R.layout.item_title_action_new,parent,false),callback)
    }

    /**
     * The listener is attached once in init, when the holder is created, so a recycled holder
     * keeps it and nothing has to be rewired on each bind.
     */
    class TitleActionViewHolder(itemView: View, callback: ClickCallback) :
        RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<TextView>(R.id.tvSort).setOnClickListener {
                handleClick(callback, it)
            }
        }

        companion object {
            private fun handleClick(
                callback: ClickCallback,
                view: View
            ) {
                // MISACommon.disableView receives the tapped view before the callback runs, so
                // whatever it does to the view is already done when onClick starts.
                MISACommon.disableView(view)
                callback.onClick()
            }
        }
    }
    interface ClickCallback {
        fun onClick()

    }
}
