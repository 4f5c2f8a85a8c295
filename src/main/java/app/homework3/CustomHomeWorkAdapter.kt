/*
 * Backs a RecyclerView list of homework items that the user can reorder by dragging and remove by
 * swiping. setItems copies the given list and redraws the rows, and each bound row shows the item
 * name. A long press on a row vibrates and hands the holder to the drag listener. onMoved and
 * onSwiped change the list and tell the view in the same step, and getItems returns that same
 * list, so callers read the reordered result.
 */
package app.homework3

import android.content.Context
import android.os.Handler
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.swipe.ItemActionListener
import app.ui.swipe.SwipeViewHolder
import app.ui.swipe.ViewHolderListener
import java.util.Collections
import vn.com.cyretro.sisap.enties.reviewonline.ItemCustomHomeWork
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class CustomHomeWorkAdapter(var context: Context?,mDragStartListener: ViewHolderListener) : RecyclerView.Adapter<CustomHomeWorkAdapter.CustomHomeWorkHolder>(), ItemActionListener {
    private var items: ArrayList<ItemCustomHomeWork> = ArrayList()
    val dragStartListener : ViewHolderListener = mDragStartListener

    fun setItems(items: ArrayList<ItemCustomHomeWork>) {
        try {
            // A fresh copy means the caller's list and this one change apart from each other.
            this.items = ArrayList()
            this.items.addAll(items)
            notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomHomeWorkHolder {
        val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_shake)

        return CustomHomeWorkHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_customize_home_work, parent, false), shakeAnimation
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: CustomHomeWorkHolder, position: Int) {
        // Long press vibrates and hands the holder over to start dragging
        holder.itemView.setOnLongClickListener { v ->
            val vibrator = holder.itemView.context
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100)
            dragStartListener.onViewHolderReady(holder)
            // Returning false leaves the long click unconsumed.
            false
        }
        // The name view is looked up on every bind rather than cached in the holder.
        holder.itemView.findViewById<TextView>(ViewIds.tvName).text = items[position]?.name
    }
    fun getItems(): ArrayList<ItemCustomHomeWork> {
        return items
    }
    class CustomHomeWorkHolder(itemView: View,animShake: Animation) : RecyclerView.ViewHolder(itemView),
        SwipeViewHolder {
            var shakeAnimation : Animation
            init {
                this.shakeAnimation = animShake
            }
        override fun onItemSelected() {
            itemView.setBackgroundResource(R.color.colorWhite)
            itemView.startAnimation(shakeAnimation);
            // The shake stops after 400 ms, so a selected row shakes only briefly.
            Handler().postDelayed({ clearShakeAnimation() }, 400)
        }
        override fun onItemClear() {
            itemView.setBackgroundResource(R.color.colorWhite)
        }
        fun clearShakeAnimation() {
            itemView.clearAnimation()
        }
    }
    override fun onMoved(fromPosition: Int, toPosition: Int): Boolean {
        // Moving from 2 to 3 exchanges items[2] and items[3], so a long drag steps the item along
        // one swap at a time.
        Collections.swap(items,fromPosition,toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(position: Int) {
        // Later items shift down by one, which notifyItemRemoved mirrors in the view.
        items.removeAt(position)
        notifyItemRemoved(position)

    }

}
