/*
 * Lists equipment awaiting return as rows, each with a choose toggle, a code, name, unit and
 * quantity summary, and a collapsible nested list holding one DetailPayBackDevice. bindItem resets
 * the row to its collapsed, white state, fills the text fields, creates the item's detail object
 * on first bind and pushes it into the holder's nested MultiTypeAdapter; bindClickListeners then
 * wires the taps. The chosen state lives on the item itself (isCheckChoose), so it survives view
 * recycling, while expansion lives only in the nested list's visibility and is reset to collapsed
 * on every bind. The nested row's callback writes the edited option back through the holder's
 * boundItem, so bindItem sets boundItem before refreshing the detail list.
 */
package detail.payback

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import adapter.BaseAdapter2
import typeregistry.FeatureOptionList
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.devicev2.GetAllEquipmentNeedReturnResponse
import vn.com.cyretro.sisap.enties.reponse.DetailPayBackDevice
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * onSelectListener is handed to every holder and is also invoked after each choose toggle,
 * receiving the item with its flag already flipped.
 */
class PayBackOfficerAdapter(var onSelectListener: ((GetAllEquipmentNeedReturnResponse?) -> Unit)?,
) : BaseAdapter2<GetAllEquipmentNeedReturnResponse, PayBackOfficerAdapter.PayBackViewHolder>(){

    private var isShowDetail = true
    private var isClick = true
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PayBackViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = inflater.inflate(R.layout.item_pay_back_officers, parent, false)
        return PayBackViewHolder(view, onSelectListener)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: PayBackViewHolder, item: GetAllEquipmentNeedReturnResponse) {
        // Every bind starts collapsed, because a recycled view may still be expanded from another
        // item and expansion is not stored on the item.
        holder.itemView.findViewById<RecyclerView>(ViewIds.rcPayBack).visibility = View.GONE
        // Must point at the current item before the nested adapter can fire, otherwise the detail
        // listener would write into the item this recycled view showed before.
        holder.boundItem = item
        holder.itemView.findViewById<ImageView>(ViewIds.ivShowDetail).setImageResource(R.drawable.ic_arrow_right_gray_24dp)
        holder.itemView.findViewById<ConstraintLayout>(ViewIds.ctView).setBackgroundResource(R.color.colorWhite)
        // The icon comes from the item, so a recycled view never keeps another row's choice.
        updateChooseIcon(item, holder)

        // A missing code hides its label, while a missing name or unit is cleared to an empty
        // string, so recycled views never show stale text.
        if (!MISACommon.isNullOrEmpty(item.equipmentCode)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameTeacherPayBack).apply {
                text = "Số hiệu: ${item.equipmentCode}"
                visibility = View.VISIBLE
            }
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameTeacherPayBack).visibility = View.GONE
        }
        if (!MISACommon.isNullOrEmpty(item.equipmentCategoryName)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameDevicePayBack).text = item.equipmentCategoryName
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvNameDevicePayBack).text = ""
        }
        if (!MISACommon.isNullOrEmpty(item.unitName)) {
            holder.itemView.findViewById<TextView>(ViewIds.tvUnitDevicePayBack).text = "(${item.unitName})"
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvUnitDevicePayBack).text = ""
        }
        //Số lượng có phần thập phân thì làm tròn 2 chữ số, ngược lại hiển thị số nguyên
        if ((item.currentQuantityReturn ?: 0f) > ((item.currentQuantityReturn?.toInt() ?: 0))) {
            // Math.round on a Float returns an Int: 1.256 becomes 125.6, rounds to 126, and
            // dividing by 100f gives 1.26.
            val value = (Math.round((item.currentQuantityReturn ?: 0f) * 100) / 100f)
            holder.itemView.findViewById<TextView>(ViewIds.tvNumberDevicePayBack).text = value.toString()
        } else {
            // Whole values such as 3.0 show as 3, and a null quantity shows as 0.
            holder.itemView.findViewById<TextView>(ViewIds.tvNumberDevicePayBack).text = (item.currentQuantityReturn?.toInt() ?: 0).toString()
        }

        // Built from the item's quantity fields on first bind only, keeping any option written back
        // by the detail row.
        if (item.detailPayBackDevice == null) {
            item.detailPayBackDevice = DetailPayBackDevice(
                item.quantityReturn,
                item.numberOfDamage,
                item.numberOfLost,
                item.numberOfConsumed,
                item.IsConsumption
            )
        }
        // The nested list always holds exactly this one entry; clearing first keeps recycled
        // holders from accumulating entries.
        holder.detailItems.clear()
        holder.detailItems.add(item.detailPayBackDevice)
        // A full refresh is used because the single entry is replaced, not moved.
        holder.detailAdapter.notifyDataSetChanged()

        // Listeners are set again on each bind so their lambdas capture the current item rather
        // than one bound earlier to this view.
        bindClickListeners(holder, item)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindClickListeners(holder: PayBackViewHolder, item: GetAllEquipmentNeedReturnResponse) {
        // The toggle direction comes from item.isCheckChoose. The container click below applies
        // the same toggle.
        holder.itemView.findViewById<ImageView>(ViewIds.ivChoose).setOnClickListener{
            // A null flag counts as unchosen, so the first tap chooses. The icon is changed
            // directly instead of notifying the adapter, since a rebind would collapse an expanded
            // row.
            if (item.isCheckChoose != true){
                isClick = false
                item.isCheckChoose = true
                holder.itemView.findViewById<ImageView>(ViewIds.ivChoose).setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_selected_choose_item))
            }else{
                isClick = true
                item.isCheckChoose = false
                holder.itemView.findViewById<ImageView>(ViewIds.ivChoose).setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_un_choose))
            }
            // Called after the flag changes, so the listener reads the new state.
            onSelectListener?.invoke(item)
        }
        holder.itemView.findViewById<ConstraintLayout>(ViewIds.ctView).setOnClickListener{
            if (item.isCheckChoose != true){
                isClick = false
                item.isCheckChoose = true
                holder.itemView.findViewById<ImageView>(ViewIds.ivChoose).setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_selected_choose_item))
            }else{
                isClick = true
                item.isCheckChoose = false
                holder.itemView.findViewById<ImageView>(ViewIds.ivChoose).setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_un_choose))
            }
            onSelectListener?.invoke(item)
        }
        holder.itemView.findViewById<ImageView>(ViewIds.ivShowDetail).setOnClickListener {
            // Expansion is read from the nested list's own visibility, so each row toggles
            // independently; an expanded row gets a highlight background and a down arrow.
            if (holder.itemView.findViewById<RecyclerView>(ViewIds.rcPayBack).visibility != View.VISIBLE) {
                isShowDetail = false
                holder.itemView.findViewById<ImageView>(ViewIds.ivShowDetail).setImageResource(R.drawable.ic_keyboard_arrow_down_gray)
                holder.itemView.findViewById<ConstraintLayout>(ViewIds.ctView).setBackgroundResource(R.color.background_choose_device)
                holder.itemView.findViewById<RecyclerView>(ViewIds.rcPayBack).visibility = View.VISIBLE
            } else {
                // Collapsing restores the same arrow and white background that bindItem sets.
                holder.itemView.findViewById<ImageView>(ViewIds.ivShowDetail).setImageResource(R.drawable.ic_arrow_right_gray_24dp)
                holder.itemView.findViewById<ConstraintLayout>(ViewIds.ctView).setBackgroundResource(R.color.colorWhite)
                isShowDetail = true
                holder.itemView.findViewById<RecyclerView>(ViewIds.rcPayBack).visibility = View.GONE
            }
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateChooseIcon(item: GetAllEquipmentNeedReturnResponse, holder: PayBackViewHolder) {
        // Null is treated as unchosen, matching the toggle logic.
        if (item.isCheckChoose == true) {
            holder.itemView.findViewById<ImageView>(ViewIds.ivChoose).setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_selected_choose_item))
        } else {
            holder.itemView.findViewById<ImageView>(ViewIds.ivChoose).setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_un_choose))
        }
    }


    /**
     * Builds its nested adapter once per view and reuses it across binds; detailItems is the exact
     * list handed to that adapter, so it must be mutated in place, never reassigned.
     */
    class PayBackViewHolder(itemView: View, var onDetailSelected: ((GetAllEquipmentNeedReturnResponse?) -> Unit)?) : RecyclerView.ViewHolder(itemView) {
        val detailAdapter = MultiTypeAdapter()
        var detailItems = FeatureOptionList()
        /**
         * Starts as an empty response so the detail listener always has a target before the first
         * bind replaces it.
         */
        var boundItem =  GetAllEquipmentNeedReturnResponse()
        init {
            // Each option chosen in the detail row is stored on the bound item, so bindItem's null
            // check keeps it on later binds.
            detailAdapter.register(DetailPayBackDevice::class.java, DetailPayBackDeviceAdapter(
                listener = { option -> boundItem.detailPayBackDevice = option }
            ))

            detailAdapter.setItems(detailItems)

            // The safe calls let a layout without rcPayBack skip the nested list setup.
            itemView.findViewById<RecyclerView>(ViewIds.rcPayBack)?.
            apply {
                adapter = detailAdapter
            }
            itemView.findViewById<RecyclerView>(ViewIds.rcPayBack)?.
            apply {
                layoutManager =
                    LinearLayoutManager(
                        itemView.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
            }

        }
    }



}
