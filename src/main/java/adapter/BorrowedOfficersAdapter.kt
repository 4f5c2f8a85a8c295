/*
 * Binds BorrowedOfficers items into RecyclerView rows where the user picks devices to borrow, sets
 * an order quantity, chooses a warehouse room and expands a detail section. bind fills a recycled
 * holder from its item, resets the expandable section, and reattaches every click, focus and text
 * listener so they act on the current item. The holder keeps its text watcher so the next bind can
 * detach it before any text is set. Quantity changes flow back into the item through that watcher
 * and the plus and minus buttons, while room, number and selection taps go to the
 * BorrowedOfficerListener given to the constructor. Editability follows item.state, where only
 * state 1 rows can be edited, and the decimal-digit setting is read from the cache on every bind
 * and every plus or minus tap.
 */
package adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.disableTemporarily
import tooltip.Tooltip
import tooltip.TooltipDelay
import device.education.DecimalPatternFilter
import adapter.BaseAdapter2
import vn.com.cyretro.sisap.enties.reponse.BorrowedOfficers
import vn.com.cyretro.sisap.enties.reponse.DetailBorrowedOfficers
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Holds no row state of its own apart from the listener and the shared collapse flag; all per-row
 * data lives in the BorrowedOfficers item and the holder's fields.
 */
class BorrowedOfficersAdapter(iListener: BorrowedOfficerListener) : BaseAdapter2<BorrowedOfficers, BorrowedOfficersAdapter.BorrowedOfficerViewHolder>() {

    /**
     * The same listener is also handed to every holder in createViewHolder, but the click handlers
     * in bind call this adapter field.
     */
    private var listener = iListener

    // Variable to track the click state
    private var isCollapsed: Boolean = true

    /**
     * Callbacks pass the live row views so the receiver can write a chosen room or number straight
     * into the row without a rebind.
     */
    interface BorrowedOfficerListener {
        fun onItemSelected(officers: BorrowedOfficers, position: Int)
        fun onQuantityEdited(officers: BorrowedOfficers, tvNumberBrandName: TextView, etNumberBrand: EditText)
        fun onWarehouseSelected(officers: BorrowedOfficers, tvNameWarehouseRoom: TextView, tvNumberBrand: TextView)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(holder: BorrowedOfficerViewHolder, item: BorrowedOfficers) {
        // Any exception thrown while binding goes to the common handler, and the steps after it
        // are skipped, so the row keeps whatever the earlier steps or an earlier item had set.
        try {
            // Initially hide the lnContentView
            holder.lnContentView.visibility = View.GONE
            holder.item = item
            // The previous watcher still points at the item this holder showed before, so it must
            // be removed before the setText calls below; otherwise the new item's numbers would be
            // written into the old item's quantityOrder.
            holder.quantityWatcher?.let { holder.edtNumber.removeTextChangedListener(it) }
            // The arrow and background are reset together with lnContentView, so a recycled row
            // never shows another item's expanded look and every bind starts collapsed.
            holder.ivShowDetail.setImageResource(R.drawable.ic_arrow_right_gray_24dp)
            holder.ctView.setBackgroundResource(R.color.colorWhite)


            // Empty names clear the previous text. The same
            // applies to the room, teacher, category and unit fields below.
            if (!MISACommon.isNullOrEmpty(item.equipmentCode))
                holder.tvNumberBrandName.text = item.equipmentCode
            else
                holder.tvNumberBrandName.text = ""
            // Only state 1 unlocks the room, number and quantity controls; every other state value
            // takes the locked branch below.
            if (item.state == 1) {
                holder.rlNumberBrand.isEnabled = true
                holder.rlWarehouse.isEnabled = true
                holder.rlNumber.isEnabled = true

                holder.ivMinus.visibility = View.VISIBLE
                holder.ivPlus.visibility = View.VISIBLE
                holder.ivNextWarehouseRoom.visibility = View.VISIBLE
                holder.ivNext.visibility = View.VISIBLE
                holder.edtNumber.isEnabled = true

                // Whole numbers print without a fraction and others are rounded to two places,
                // e.g. 2.456 gives round(245.6) = 246, then 246 / 100f = 2.46, while 3.0 prints as
                // 3.
                if (item.quantityRegistration > item.quantityRegistration.toInt()) {
                    val quantityRegistration = Math.round(item.quantityRegistration * 100) / 100f
                    holder.tvNumberDevice.text = quantityRegistration.toString()
                } else {
                    holder.tvNumberDevice.text = item.quantityRegistration.toInt().toString()
                }

                // Editable rows show quantityOrder, the amount being requested, whereas locked
                // rows show quantityOrdered; neither setText reaches the item because the new
                // watcher is attached only later.
                if (item.quantityOrder > item.quantityOrder.toInt()) {
                    val quantityOrder = Math.round(item.quantityOrder * 100) / 100f
                    holder.edtNumber.setText(quantityOrder.toString())
                } else {
                    holder.edtNumber.setText(item.quantityOrder.toInt().toString())
                }
            } else {
                // Locked rows hide the steppers and arrows with INVISIBLE, not GONE, so the row
                // layout keeps its spacing.
                holder.edtNumber.isEnabled = false
                holder.rlNumberBrand.isEnabled = false
                holder.rlWarehouse.isEnabled = false
                holder.rlNumber.isEnabled = false

                holder.ivMinus.visibility = View.INVISIBLE
                holder.ivPlus.visibility = View.INVISIBLE
                holder.ivNextWarehouseRoom.visibility = View.INVISIBLE
                holder.ivNext.visibility = View.INVISIBLE

                if (item.quantityRegistration > item.quantityRegistration.toInt()) {
                    val quantityRegistration = Math.round(item.quantityRegistration * 100) / 100f
                    holder.tvNumberDevice.text = quantityRegistration.toString()
                } else {
                    holder.tvNumberDevice.text = item.quantityRegistration.toInt().toString()
                }

                if (item.quantityOrdered > item.quantityOrdered.toInt()) {
                    val quantityOrdered = Math.round(item.quantityOrdered * 100) / 100f
                    holder.edtNumber.setText(quantityOrdered.toString())
                } else {
                    holder.edtNumber.setText(item.quantityOrdered.toInt().toString())
                }
            }

            // This block runs after the state branch and overrides it: managed items always lock
            // direct quantity entry and show the rlNumberBrand row, whose tap goes to
            // onQuantityEdited instead.
            if (item.isManagementDetail) {
                holder.rlNumberBrand.visibility = View.VISIBLE
                holder.view1.visibility = View.VISIBLE
                holder.rlNumber.isEnabled = false
                holder.edtNumber.isEnabled = false
                holder.ivMinus.visibility = View.INVISIBLE
                holder.ivPlus.visibility = View.INVISIBLE
            } else {
                // rlNumber is re-enabled here whatever the state, but edtNumber and the steppers
                // keep the settings made by the state branch.
                holder.rlNumber.isEnabled = true
                holder.rlNumberBrand.visibility = View.GONE
                holder.view1.visibility = View.GONE
            }
            if (!MISACommon.isNullOrEmpty(item.roomName)) {
                holder.tvNameWarehouseRoom.text = item.roomName
            } else {
                holder.tvNameWarehouseRoom.text = ""
            }

            setStatusText(item, holder)
            // Set icon for choose isCheckChoose
            updateChooseIcon(item, holder)

            if (!MISACommon.isNullOrEmpty(item.employeeName))
                holder.tvNameTeacher.text = "- ${item.employeeName}"
            else
                holder.tvNameTeacher.text = ""

            if (!MISACommon.isNullOrEmpty(item.equipmentCategoryName)) {
                holder.tvNameDevice.text = item.equipmentCategoryName
            } else {
                holder.tvNameDevice.text = ""
            }
            if (!MISACommon.isNullOrEmpty(item.unitName))
                holder.tvUnitDevice.text = "(${item.unitName})"
            else
                holder.tvUnitDevice.text = ""

            // Check statement show icon notify
            if (item.quantityRegistration > item.numberAvailableForOrder) {
                // The notice needs both conditions, e.g. 5 registered against 3 available shows it
                // for state 1 but hides it for any other state.
                if (item.state == 1) {
                    holder.ivNotify.visibility = View.VISIBLE
                } else {
                    holder.ivNotify.visibility = View.GONE
                }
            } else {
                holder.ivNotify.visibility = View.GONE
            }

            // A fresh DetailBorrowedOfficers is built on each bind from the four values just
            // displayed, replacing any earlier one on the item.
            item.detailEldeTia = DetailBorrowedOfficers(item.quantityRegistration, item.isManagementDetail, item.state, item.roomName)

            // Check statement number quantity
            val quantityDecimalDigitsConfig = MISACache.getInstance()
                .getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2)
            // The setting defaults to 2; with 0 the field takes whole numbers only, and filters
            // are cleared because the holder may still carry a filter from another item.
            if (quantityDecimalDigitsConfig == 0) {
                holder.edtNumber.inputType = InputType.TYPE_CLASS_NUMBER
                holder.edtNumber.filters = arrayOf<InputFilter>()
            } else {
                holder.edtNumber.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

                // The filter bound uses the whole part of the available amount, e.g. 4.5 gives 4,
                // while 0.8 gives 0 and leaves the field without a filter.
                if (item.numberAvailableForOrder.toInt() > 0) {
                    /* Set the input filter for the EditText */
                    holder.edtNumber.filters = arrayOf<InputFilter>(
                        DecimalPatternFilter(
                            item.numberAvailableForOrder.toInt(),
                            quantityDecimalDigitsConfig
                        )
                    )
                } else {
                    holder.edtNumber.filters = arrayOf<InputFilter>()
                }
            }
            // Selection toggles and the expand arrow are wired in bindClickListeners; the
            // listeners below are also replaced on every bind so they capture the current item.
            bindClickListeners(holder, item)

            // Stores the adapter position as it is at bind time; later taps read
            // holder.adapterPosition directly.
            holder.position = holder.adapterPosition
            // disableTemporarily is applied first to blunt repeated taps, and showTooltip itself
            // refuses to build a second tooltip while one is on screen.
            holder.ivNotify.setOnClickListener {
                it.disableTemporarily()
                showTooltip(holder)
            }

            // The room and number text views are passed along so the receiver can update both once
            // a room is picked.
            holder.rlWarehouse.setOnClickListener {
                it.disableTemporarily()
                listener.onWarehouseSelected(item, holder.tvNameWarehouseRoom, holder.tvNumberBrandName)

            }

            // Only reachable for managed items, since rlNumberBrand is GONE otherwise.
            holder.rlNumberBrand.setOnClickListener {
                it.disableTemporarily()
                listener.onQuantityEdited(item, holder.tvNumberBrandName, holder.edtNumber)
            }

            // Each tap reads the digit setting again, so a setting changed after binding applies
            // immediately. Example with 2 digits: 3.5 becomes 2.5; with 0 digits, 3.5 is read as 3
            // and becomes 2. A value of exactly 1 is left alone.
            holder.ivMinus?.setOnClickListener {
                val quantityDecimalDigitsConfig = MISACache.getInstance()
                    .getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2)

                if (!MISACommon.isNullOrEmpty(holder.edtNumber.text.toString())) {
                    // Values below 1 are replaced by MISACommon.getZezoSetUp for the current digit
                    // setting instead of being decremented.
                    if (holder.edtNumber.text.toString().toFloat() >= 1) {
                        if (quantityDecimalDigitsConfig == 0) {
                            // With zero decimal digits the text is read as a whole number, dropping
                            // any fractional part.
                            val numberDevice = holder.edtNumber.text.toString().toFloat().toInt()
                            if (numberDevice > 1) {
                                holder.edtNumber.setText("${numberDevice - 1}")
                                item.quantityOrder = (numberDevice - 1).toFloat()
                            }
                        } else {
                            // The decimal path subtracts from the float as typed, so the result
                            // keeps whatever fraction the text had.
                            val numberDevice = holder.edtNumber.text.toString().toFloat()
                            if (numberDevice > 1) {
                                holder.edtNumber.setText("${numberDevice - 1}")
                                item.quantityOrder = (numberDevice - 1).toFloat()
                            }
                        }
                    } else {
                        val zezoSetUp = MISACommon.getZezoSetUp(quantityDecimalDigitsConfig)
                        holder.edtNumber.setText("$zezoSetUp")
                    }
                }
            }

            // Plus only accepts the new amount when it does not exceed numberAvailableForOrder;
            // otherwise a warning toast naming the category and the available amount is shown and
            // the text stays unchanged.
            holder.ivPlus?.setOnClickListener {
                val quantityDecimalDigitsConfig = MISACache.getInstance()
                    .getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2)

                if (!MISACommon.isNullOrEmpty(holder.edtNumber.text.toString())) {
                    if (quantityDecimalDigitsConfig == 0) {
                        // With 0 digits the fraction is dropped before adding, e.g. 2.7 becomes 3,
                        // which is then compared with the available amount as a float.
                        val numberDevice = holder.edtNumber.text.toString().toFloat().toInt() + 1
                        val numberText = numberDevice.toFloat()
                        if (numberText <= item.numberAvailableForOrder) {
                            holder.edtNumber.setText("$numberDevice")
                            item.quantityOrder = numberDevice.toFloat()
                        } else {
                            MISACommon.showToastWarning(
                                (holder.itemView.context as Activity),
                                "Số lượng của thiết bị ${item.equipmentCategoryName} không đủ để mượn. " +
                                        "(Số lượng có thể mượn: ${item.numberAvailableForOrder})"
                            )
                        }
                    } else {
                        // With decimals the fraction is kept, e.g. 2.5 becomes 3.5; with 3
                        // available that exceeds the limit and takes the toast branch.
                        val numberDevice = holder.edtNumber.text.toString().toFloat() + 1
                        if (numberDevice <= item.numberAvailableForOrder) {
                            holder.edtNumber.setText("$numberDevice")
                            item.quantityOrder = numberDevice
                        } else {
                            MISACommon.showToastWarning(
                                (holder.itemView.context as Activity),
                                "Số lượng của thiết bị ${item.equipmentCategoryName} không đủ để mượn. " +
                                        "(Số lượng có thể mượn: ${item.numberAvailableForOrder})"
                            )
                        }
                    }
                }
            }

            // Attached only after all setText calls in bind, so from here on every user edit,
            // stepper tap and focus-loss reset writes back into this item.
            holder.quantityWatcher = QuantityTextWatcher(item)
            holder.edtNumber.addTextChangedListener(holder.quantityWatcher)
            // Focus only changes colour, except that leaving an empty field fills it with "0.0",
            // which the watcher then stores as a quantityOrder of 0.
            holder.edtNumber.setOnFocusChangeListener { view, isFocus ->
                if (isFocus) {
                    holder.edtNumber.setTextColor(
                        holder.itemView.context.resources.getColor(R.color.colorPrimary)
                    )
                } else {
                    if (MISACommon.isNullOrEmpty(holder.edtNumber.text.toString())) {
                        holder.edtNumber.setText("0.0")
                    }
                    holder.edtNumber.setTextColor(
                        holder.itemView.context.resources.getColor(R.color.colorBlack)
                    )
                }
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Bound to one item for its whole life; bind swaps in a new instance per item instead of
     * retargeting an old one.
     */
    class QuantityTextWatcher(private val item: BorrowedOfficers) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            try {
                if (!MISACommon.isNullOrEmpty(s.toString())) {
                    // Empty text leaves the previous quantityOrder in place, and text that cannot
                    // be parsed, such as a lone ".", throws, is sent to the handler and also
                    // leaves it unchanged.
                    item.quantityOrder = s.toString().toFloat()
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): BorrowedOfficerViewHolder {
        // Inflated with the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the row itself.
        return BorrowedOfficerViewHolder(inflater.inflate(R.layout.item_borrowed_officers_v2, parent, false), listener)
    }

    /**
     * Looks up every row view once at creation; bind then only changes their content and
     * listeners.
     */
    class BorrowedOfficerViewHolder(itemView: View, iListener: BorrowedOfficerListener) : RecyclerView.ViewHolder(itemView) {

        var position: Int? = null
        var ivNotify: ImageView = itemView.findViewById(ViewIds.ivNotify)
        var rlNumberBrand: RelativeLayout = itemView.findViewById(ViewIds.rlFenraNo)
        var rlWarehouse: RelativeLayout = itemView.findViewById(ViewIds.rlWarehouse)
        var tvNameDevice: TextView = itemView.findViewById(ViewIds.tvNameDevice)
        var tvNameWarehouseRoom: TextView = itemView.findViewById(ViewIds.tvNameWarehouseRoom)
        var tvNumberBrandName: TextView = itemView.findViewById(ViewIds.tvFenraNoName)
        var tvSessionStatus: TextView = itemView.findViewById(ViewIds.tvSessionStatus)
        var tvNumberDevice: TextView = itemView.findViewById(ViewIds.tvNumberDevice)
        var tvUnitDevice: AppCompatTextView = itemView.findViewById(ViewIds.tvUnitDevice)
        var tvNameTeacher: TextView = itemView.findViewById(ViewIds.tvNameTeacher)
        var ivNextWarehouseRoom: ImageView = itemView.findViewById(ViewIds.ivNextWarehouseRoom)
        var ivNext: ImageView = itemView.findViewById(ViewIds.ivNext)
        var view1: View = itemView.findViewById(ViewIds.view1)
        var ctView: ConstraintLayout = itemView.findViewById(ViewIds.ctView)
        var ivChoose: ImageView = itemView.findViewById(ViewIds.ivChoose)
        var ivMinus: ImageView = itemView.findViewById(ViewIds.ivMinus)
        var ivPlus: ImageView = itemView.findViewById(ViewIds.ivPlus)
        var edtNumber: EditText = itemView.findViewById(ViewIds.edtNumber)
        var rlNumber: RelativeLayout = itemView.findViewById(ViewIds.rlNumber)
        var ivShowDetail: ImageView = itemView.findViewById(ViewIds.ivShowDetail)
        var lnContentView: LinearLayout = itemView.findViewById(ViewIds.lnContentView)
        /**
         * Kept so the next bind can remove exactly this watcher from edtNumber.
         */
        var quantityWatcher: TextWatcher? = null
        /**
         * True while this row's tooltip is on screen; cleared by the tooltip's dismiss callback.
         */
        var tooltipShown: Boolean = false
        var listener: BorrowedOfficerListener = iListener
        /**
         * Starts as an empty BorrowedOfficers and is replaced on every bind.
         */
        var item: BorrowedOfficers = BorrowedOfficers()

    }

    /**
     * Any state other than 1 is shown with the already_borrowed text and gray styling.
     */
    @SuppressLint("NewApi")
    fun setStatusText(officers: BorrowedOfficers, holder: BorrowedOfficerViewHolder) {
        if (officers.state == 1) {
            holder.tvSessionStatus.text = holder.itemView.context.getString(R.string.not_borrowed)
            holder.tvSessionStatus.setTextColor(holder.itemView.context.getColor(R.color.colorGreen5))
            holder.tvSessionStatus.setBackgroundResource(R.drawable.button_bg_green_light)
        } else {
            holder.tvSessionStatus.text = holder.itemView.context.getString(R.string.already_borrowed)
            holder.tvSessionStatus.setTextColor(holder.itemView.context.getColor(R.color.color_text_view_v3))
            holder.tvSessionStatus.setBackgroundResource(R.drawable.button_bg_gray_light)
        }
    }

    /**
     * Picks the icon from isCheckChoose alone; bindClickListeners uses the same two drawables when
     * the flags are toggled.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateChooseIcon(officers: BorrowedOfficers, holder: BorrowedOfficerViewHolder) {
        if (officers.isCheckChoose) {
            holder.ivChoose.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.ic_selected_choose_item
                )
            )
        } else {
            holder.ivChoose.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.ic_un_choose
                )
            )
        }
    }

    /**
     * Called from the notice icon's tap; any failure while building the tooltip goes to the common
     * handler.
     */
    fun showTooltip(holder: BorrowedOfficerViewHolder) {
        try {
            // The content view is inflated and filled on every call, even when the guard below
            // then skips showing it.
            val toolTipOV = LayoutInflater.from(holder.itemView.context).inflate(R.layout.view_tooltip_device, null) as ViewGroup
            toolTipOV.findViewById<TextView>(R.id.tvContent).text = holder.itemView.context.getString(R.string.number_register_bigger_number_in_room)
            // The guard keeps taps from stacking tooltips; the flag is set right after building
            // and reset in onDismiss, whether the tooltip is dismissed by the timer or by the
            // user.
            if (!holder.tooltipShown) {
                val tooltip = Tooltip.TooltipBuilder(holder.itemView.context)
                    .anchor(holder.ivNotify, 1)
                    .content(toolTipOV)
                    .cancelable(true)
                    .style(
                        Tooltip.TooltipStyle(
                            20,
                            15,
                            holder.itemView.context.resources.getColor(R.color.colorToolTip)
                        )
                    )
                    .cancelable(true)
                    .textSize(12f)
                    .delay(TooltipDelay(2, 500))
                    .into(holder.itemView.rootView as ViewGroup)
                    .onDismiss {
                        // When the tooltip is dismissed, reset tooltipShown to allow it to be shown again
                        holder.tooltipShown = false
                    }
                    .build()
                holder.tooltipShown = true // Mark as shown

                // Dismiss the tooltip after 2 seconds
                Handler().postDelayed({
                    // Handler() is created during the click, so this runs on the main looper 2000
                    // ms later.
                    tooltip.dismiss()
                }, 2000)
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Both the whole row and the choose icon run the same toggle, so tapping either has the same
     * effect.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindClickListeners(holder: BorrowedOfficerViewHolder, officers: BorrowedOfficers) {
        holder.ctView.setOnClickListener {
            // isCheckChooseDevice and isCheckChoose always end up opposite after a tap: true/any
            // becomes false/true with the selected icon, otherwise they become true/false with the
            // unselected icon.
            if (officers.isCheckChooseDevice) {
                officers.isCheckChooseDevice = false
                officers.isCheckChoose = true
                holder.ivChoose.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.ic_selected_choose_item
                    )
                )
            } else {
                officers.isCheckChooseDevice = true
                officers.isCheckChoose = false
                holder.ivChoose.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.ic_un_choose
                    )
                )
            }
            // Reported after the flags and icon change, with the holder's current adapter
            // position.
            listener.onItemSelected(officers, holder.adapterPosition)
        }

        holder.ivChoose.setOnClickListener {
            if (officers.isCheckChooseDevice) {
                officers.isCheckChooseDevice = false
                officers.isCheckChoose = true
                holder.ivChoose.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.ic_selected_choose_item
                    )
                )
            } else {
                officers.isCheckChooseDevice = true
                officers.isCheckChoose = false
                holder.ivChoose.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.ic_un_choose
                    )
                )
            }
            listener.onItemSelected(officers, holder.adapterPosition)
        }

        // isCollapsed is a single adapter-wide flag, not stored per row. Each tap shows or hides
        // this row's detail section by its current visibility, and the keyboard is closed either way.
        holder.ivShowDetail.setOnClickListener {
            // The state comes from the view itself, so a rebind, which sets lnContentView to GONE,
            // always brings the row back collapsed.
            if (holder.lnContentView.visibility != View.VISIBLE) {
                isCollapsed = false
                holder.ivShowDetail.setImageResource(R.drawable.ic_keyboard_arrow_down_gray)
                holder.ctView.setBackgroundResource(R.color.background_choose_device)
                holder.lnContentView.visibility = View.VISIBLE
            } else {
                holder.ivShowDetail.setImageResource(R.drawable.ic_arrow_right_gray_24dp)
                holder.ctView.setBackgroundResource(R.color.colorWhite)
                isCollapsed = true
                holder.lnContentView.visibility = View.GONE
            }
            MISACommon.hideKeyBoard(holder.edtNumber, holder.itemView.context)
        }
    }
}
