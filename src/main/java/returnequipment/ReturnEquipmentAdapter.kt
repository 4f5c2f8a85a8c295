/*
 * Binds EquipmentReturns items to rows showing name, unit, equipment code, returned quantity and a
 * check icon. Tapping the row or the icon flips the item's selection flags, swaps the icon and
 * passes the item to onItemClickListener. Selection state lives on the item objects, and
 * bindViewHolder redraws the icon from isChoose. That way a recycled row shows the state of its
 * new item. createViewHolder inflates each row and bindViewHolder fills it.
 */
package returnequipment

import adapter.BaseAdapter2
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import numbers.NumberUtils
import vn.com.cyretro.sisap.enties.EquipmentReturns
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * A var that click handlers read through the adapter at tap time, so replacing it also affects
 * rows that are already bound.
 */
class ReturnEquipmentAdapter(
    var onItemClickListener: ((EquipmentReturns) -> Unit)?
) : BaseAdapter2<EquipmentReturns, ReturnEquipmentAdapter.EquipmentViewHolder>() {

    /**
     * Keeps the listener as it was when the holder was created. Later changes to the adapter's
     * property do not reach this copy.
     */
    class EquipmentViewHolder(
        itemView: View,
        var itemClickListener: ((EquipmentReturns) -> Unit)?
    ) :
        RecyclerView.ViewHolder(itemView) {

    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun bindViewHolder(holder: EquipmentViewHolder, item: EquipmentReturns) {
        // Runs first so a recycled holder never keeps the previous item's check icon.
        updateCheckIcon(item, holder)
        // Name and unit are cleared when absent, so a recycled row never shows the previous item's
        // text.
        if (!MISACommon.isNullOrEmpty(item.equipmentCategoryName)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameDevice).text =
                item.equipmentCategoryName
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameDevice).text = ""
        }
        if (!MISACommon.isNullOrEmpty(item.unitName)) {
            holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvUnitDevice).text =
                "(${item.unitName})"

        } else {
            holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvUnitDevice).text = ""
        }
        // Without a code, the row is hidden rather than cleared, so any old text stays out of
        // sight.
        if (!MISACommon.isNullOrEmpty(item.equipmentCode)) {
            holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvEquipmentCode).text =
                "Số hiệu: ${item.equipmentCode}"
            holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvEquipmentCode).visibility =
                View.VISIBLE

        } else {
            holder.itemView.findViewById<AppCompatTextView>(ViewIds.tvEquipmentCode).visibility =
                View.GONE

        }
        // A fractional quantity is shown rounded to two decimals, a whole one as an integer
        if ((item.quantityReturn?.toFloat()
                ?: 0f) > (item.quantityReturn?.toInt() ?: 0)
        ) {
            // Example: quantityReturn 2.5 gives 2.5f > 2, so it lands here, and it is scaled by
            // 100, rounded with NumberUtils.round and divided by 100f.
            holder.itemView.findViewById<TextView>(ViewIds.tvNumberDevice).text =
                (NumberUtils.round((item.quantityReturn?.toFloat() ?: 0f) * 100) / 100f)
                    .toString()
        } else {
            // Example: 2.0 gives 2.0f, which is not greater than 2, so it shows "2"; a null
            // quantity shows "0".
            holder.itemView.findViewById<TextView>(ViewIds.tvNumberDevice).text =
                (item.quantityReturn?.toInt() ?: 0).toString()
        }
        // Both click listeners are set again on every bind so they capture the item now in this
        // row, not an earlier one.
        holder.itemView.findViewById<ImageView>(ViewIds.ivChoose).setOnClickListener {
            onCheckClick(item, holder, this@ReturnEquipmentAdapter, it)
        }
        holder.itemView.setOnClickListener {
            onRowClick(item, holder, this@ReturnEquipmentAdapter, it)
        }
    }

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): EquipmentViewHolder {
        return EquipmentViewHolder(
            layoutInflater.inflate(R.layout.item_history_pay_back, parent, false),
            onItemClickListener
        )
    }

    /**
     * onRowClick and onCheckClick have the same body, so tapping the row and tapping the icon
     * behave identically. They take the adapter as a parameter because companion functions have no
     * outer instance.
     */
    companion object {
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        private fun onRowClick(item: EquipmentReturns, holder: EquipmentViewHolder, returnEquipmentAdapter: ReturnEquipmentAdapter, it: View?) {
            // The toggle is decided by isCheckChooseDevice alone, and afterwards isChoose is
            // always its opposite. Example: true becomes false, isChoose becomes true and the
            // selected icon is shown.
            if (item.isCheckChooseDevice) {
                item.isCheckChooseDevice = false
                item.isChoose = true
                holder.itemView.findViewById<ImageView>(ViewIds.ivChoose)
                    .setImageDrawable(
                        holder.itemView.context.resources.getDrawable(
                            R.drawable.ic_selected_choose_item
                        )
                    )
            } else {
                item.isCheckChooseDevice = true
                item.isChoose = false
                holder.itemView.findViewById<ImageView>(ViewIds.ivChoose)
                    .setImageDrawable(
                        holder.itemView.context.resources.getDrawable(R.drawable.ic_un_choose)
                    )
            }
            // Called after the flags flip, so the listener sees the new state. Nothing is called
            // when the listener is null.
            returnEquipmentAdapter.onItemClickListener?.invoke(item)
        }

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        private fun onCheckClick(
            item: EquipmentReturns,
            holder: EquipmentViewHolder,
            returnEquipmentAdapter: ReturnEquipmentAdapter,
            it: View?
        ) {

            // Same toggle as onRowClick, based on isCheckChooseDevice, then the listener is
            // notified after the flags change.
            if (item.isCheckChooseDevice) {
                item.isCheckChooseDevice = false
                item.isChoose = true
                holder.itemView.findViewById<ImageView>(ViewIds.ivChoose)
                    .setImageDrawable(
                        holder.itemView.context.resources.getDrawable(
                            R.drawable.ic_selected_choose_item
                        )
                    )
            } else {
                item.isCheckChooseDevice = true
                item.isChoose = false
                holder.itemView.findViewById<ImageView>(ViewIds.ivChoose)
                    .setImageDrawable(
                        holder.itemView.context.resources.getDrawable(R.drawable.ic_un_choose)
                    )
            }
            returnEquipmentAdapter.onItemClickListener?.invoke(item)
        }
    }

    /**
     * Compares isChoose with true, so both null and false show the unchosen icon.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateCheckIcon(returns: EquipmentReturns, holder: EquipmentViewHolder) {
        if (returns.isChoose == true) {
            holder.itemView.findViewById<ImageView>(ViewIds.ivChoose).setImageDrawable(
                holder.itemView.context.resources.getDrawable(R.drawable.ic_selected_choose_item)
            )

        } else {
            holder.itemView.findViewById<ImageView>(ViewIds.ivChoose).setImageDrawable(
                holder.itemView.context.resources.getDrawable(R.drawable.ic_un_choose)
            )
        }
    }
}
