/*
 * Supplies RecyclerView rows for XValueRecord items through BaseAdapter2. createHolder inflates
 * item_x_value into an XValueHolder, and BaseAdapter2 then passes each holder and its item to
 * bindHolder.
 */
package melneza

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.XValueRecord
import adapter.BaseAdapter2
import vn.com.cyretro.sisapteacher.R

class XValueAdapter(
    private var context: Context?,
    private var callback: (() -> Unit)?
) : BaseAdapter2<XValueRecord, XValueAdapter.XValueHolder>(){
    class XValueHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun bindHolder(holder: XValueHolder, item: XValueRecord) {
    }

    override fun createHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): XValueHolder {
        // With attachToRoot set to false, parent only supplies layout params, and the RecyclerView
        // adds the row itself.
        val view = inflater.inflate(R.layout.item_x_value, parent, false)
        return XValueHolder(view)
    }
}
