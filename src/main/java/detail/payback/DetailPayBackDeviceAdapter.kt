/*
 * Binds each pay-back device row to four number boxes for returned, damaged, lost and consumed
 * amounts and keeps the item's numberInput fields in step with them. A bind fills the boxes from
 * the item's saved figures, sets input types and DecimalPatternFilter limits from a cached
 * decimal-digit setting and the size of quantityReturn, and attaches a fresh set of text watchers.
 * Typing is handled by those watchers. The plus and minus buttons step a box by 1 through the
 * private handlers, which write the item field and then call the adapter's listener. The damaged,
 * lost and consumed plus handlers check their stored total against quantityReturn and show a toast
 * instead of stepping when the limit is reached.
 */
package detail.payback

import android.annotation.SuppressLint
import android.app.Activity
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter2
import device.education.DecimalPatternFilter
import kotlinx.android.synthetic.main.item_detail_pay_back_officers.view.*
import vn.com.cyretro.sisap.enties.reponse.DetailPayBackDevice
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * The listener receives the row's item after every plus or minus tap, whether or not the value
 * changed; typing alone does not call it.
 */
class DetailPayBackDeviceAdapter(var listener: ((DetailPayBackDevice) -> Unit)?) :
    BaseAdapter2<DetailPayBackDevice, DetailPayBackDeviceAdapter.ViewHolder>() {

    class ViewHolder(itemView: View, var listener: ((DetailPayBackDevice) -> Unit)?) :
        RecyclerView.ViewHolder(itemView) {
        // The watchers of the last bind, removed before the next bind fills the boxes.
        val watchers = ArrayList<Pair<EditText, TextWatcher>>()
    }


    /**
     * The row is inflated without attaching it to parent, leaving the RecyclerView to add it.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_detail_pay_back_officers, parent, false)
        return ViewHolder(view, listener)
    }

    // Shows the value with two decimals when it has a fractional part, otherwise as an integer
    fun formatNumberText(quantity: Float?, edt: EditText) {
        // A fractional part is detected by comparing the value with its truncation; a null
        // quantity counts as 0 and shows "0" through the else branch. For 2.5 the first branch
        // shows "2.5", for 3.0 the second shows "3".
        if ((quantity?.toFloat() ?: 0.0f) > (quantity?.toInt() ?: 0)) {
            // Rounds to two decimals via Math.round on the value times 100: 2.456 becomes 245.6,
            // rounds to 246 and shows as "2.46".
            var roundedValue= (quantity?.toFloat() ?: 0.0f)
            roundedValue = Math.round(roundedValue * 100) / 100.0f
            edt.setText(roundedValue.toString())
        } else {
            edt.setText((quantity?.toInt() ?: 0).toString())
        }
    }


    /**
     * Order matters here. The old watchers go first, then the boxes are filled, then the input
     * rules and buttons are set, and the new watchers are attached only at the end. As a result,
     * filling the boxes never writes into any item.
     */
    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: ViewHolder, item: DetailPayBackDevice) {
        // Captured once per bind and handed to the plus handlers as their upper limit. The
        // handlers still read item.quantityReturn themselves to choose between decimal and
        // whole-number stepping.
        val quantityReturn = item.quantityReturn
        val damage = item.numberOfDamage
        val lost = item.numberOfLost
        val quantityReturn2 = item.quantityReturn
        // Without this, the setText calls below would run the previous bind's watchers and write
        // this row's saved figures into the item shown before.
        holder.watchers.forEach { it.first.removeTextChangedListener(it.second) }
        holder.watchers.clear()
        // The boxes show the saved figures, but no numberInput field is touched here; those change
        // only when the user types or taps.
        formatNumberText(quantityReturn2, holder.itemView.edtNumber)
        formatNumberText(damage, holder.itemView.edtNumberBroken)
        formatNumberText(lost, holder.itemView.edtNumberLost)
        // A null IsConsumption takes the else branch. For consumption items the consumed box
        // starts at the full quantityReturn instead of numberOfConsumed.
        if (item.IsConsumption == true) {
            val quantityReturn = item.quantityReturn
            formatNumberText(quantityReturn, holder.itemView.edtNumberNavigator)
        } else {
            formatNumberText(item.numberOfConsumed, holder.itemView.edtNumberNavigator)
        }

        // Read again on every bind, with 2 passed as the fallback value.
        val scale =
            MISACache.getInstance().getIntValue("KEY_EQ_NUMBER_DECIMAL_DIGITS", 2)
        // With 0 decimal digits, all four boxes get a whole-number keyboard and no filters are set
        // in this method. Otherwise, only edtNumber is given the decimal flag here.
        if (scale == 0) {
            holder.itemView.edtNumber.inputType = InputType.TYPE_CLASS_NUMBER
            holder.itemView.edtNumberNavigator.inputType = InputType.TYPE_CLASS_NUMBER
            holder.itemView.edtNumberLost.inputType = InputType.TYPE_CLASS_NUMBER
            holder.itemView.edtNumberBroken.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            holder.itemView.edtNumber.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The first DecimalPatternFilter argument follows the whole part of quantityReturn:
            // 7.5 gives 2, 42 gives 3 and 150 gives 4. A null quantity counts as 0 and, like any
            // negative one, lands in this first case. All four boxes always receive the same
            // filter settings.
            if ((item.quantityReturn?.toInt() ?: 0) < 10) {
                holder.itemView.edtNumber.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(2, scale))
                holder.itemView.edtNumberNavigator.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(2, scale))
                holder.itemView.edtNumberLost.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(2, scale))
                holder.itemView.edtNumberBroken.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(2, scale))
            } else if ((item.quantityReturn?.toInt()
                    ?: 0) in 10..99
            ) {
                holder.itemView.edtNumber.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(3, scale))
                holder.itemView.edtNumberNavigator.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(3, scale))
                holder.itemView.edtNumberLost.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(3, scale))
                holder.itemView.edtNumberBroken.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(3, scale))
            } else {
                holder.itemView.edtNumber.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(4, scale))
                holder.itemView.edtNumberNavigator.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(4, scale))
                holder.itemView.edtNumberLost.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(4, scale))
                holder.itemView.edtNumberBroken.filters =
                    arrayOf<InputFilter>(DecimalPatternFilter(4, scale))
            }

        }

        // The minus handlers take no upper limit; each one enforces only its own lower bound.
        holder.itemView.ivMinus?.setOnClickListener {
            minusClick(item, holder, this, it)
        }


        holder.itemView.ivMinusBroken?.setOnClickListener {
            minusBrokenClick(item, holder, this, it)
        }

        holder.itemView.ivMinusLost?.setOnClickListener {
            minusLostClick(item, holder, this, it)
        }

        holder.itemView.ivMinusNavigator?.setOnClickListener {
            minusConsumedClick(item, holder, this, it)
        }

        // The plus handlers get the bind-time quantityReturn as their ceiling, alongside the
        // adapter itself so they can reach its listener.
        holder.itemView.ivPlus?.setOnClickListener {
            plusClick(item, holder, quantityReturn, this, it)

        }

        holder.itemView.ivPlusBroken?.setOnClickListener {
            plusBrokenClick(item, holder, quantityReturn, this, it)
        }

        holder.itemView.ivPlusLost?.setOnClickListener {
            plusLostClick(item, holder, quantityReturn, this, it)
        }

        holder.itemView.ivPlusNavigator?.setOnClickListener {
            plusConsumedClick(item, holder, quantityReturn, this, it)

        }
        // A new watcher is added on every bind; the watchers of the earlier bind were removed at
        // its start, so a recycled view only updates the item it shows now.
        holder.watchers.add(holder.itemView.edtNumber to ReturnQuantityWatcher(item, holder))
        holder.watchers.add(holder.itemView.edtNumberLost to LostQuantityWatcher(item, holder))
        holder.watchers.add(holder.itemView.edtNumberBroken to DamagedQuantityWatcher(item, holder))
        holder.watchers.add(holder.itemView.edtNumberNavigator to ConsumedQuantityWatcher(item, holder))
        // The watchers are attached only after every box is filled, so the setText calls above
        // never reach them.
        holder.watchers.forEach { it.first.addTextChangedListener(it.second) }
    }

    /**
     * Steps the consumed box up by 1. A fractional quantityReturn selects Float stepping with
     * two-decimal rounding, and a whole one selects Int stepping. The limit check adds the stored
     * damaged, lost and consumed inputs, not the text currently in the other boxes.
     */
    private fun plusConsumedClick(
        item: DetailPayBackDevice,
        holder: ViewHolder,
        quantityReturn: Float?,
        adapter: DetailPayBackDeviceAdapter,
        it: View?
    ) {
        // The fractional test compares the value with its truncation: 5.5 > 5 picks this branch,
        // 5.0 does not, and a null quantity counts as 0 and goes to the else branch.
        if ((item.quantityReturn?.toFloat() ?: 0.0f) > (item.quantityReturn?.toInt()
                ?: 0)
        ) {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberNavigator.text.toString())) {
                var number = holder.itemView.edtNumberNavigator.text.toString().toFloat()
                // Example: for quantityReturn 5.5 with stored damaged 1, lost 1 and consumed 2.5,
                // sum is 4.5 and 4.5 + 1 = 5.5 still fits, so the box goes from 2.5 to 3.5. The
                // next tap finds sum 5.5 equal to the limit and warns.
                var sum =
                    ((item.numberInputOfDamage?.toFloat()
                        ?: 0.0f) + (item.numberInputOfLost?.toFloat()
                        ?: 0.0f) + (item.numberInputOfConsumed?.toFloat() ?: 0.0f))
                // When the three stored inputs add up exactly to the limit, no step is taken and
                // only the warning is shown.
                if (sum == (quantityReturn?.toFloat() ?: 0.0f)) {
                    MISACommon.showToastWarning(
                        holder.itemView.context as Activity,
                        "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                    )
                } else {
                    // Stepping up requires the current value to be below the return quantity and
                    // the total after the step to stay within it; otherwise the same warning is
                    // shown. The result is rounded to two decimals, so 1.25 becomes 2.25.
                    if (number < (quantityReturn?.toFloat() ?: 0.0f) && Math.round((sum + 1) * 100) / 100.0f <= (quantityReturn?.toFloat() ?: 0.0f)) {
                        number += 1
                        number = Math.round(number * 100) / 100.0f
                        // setText runs ConsumedQuantityWatcher at once, which writes
                        // numberInputOfConsumed before the line below assigns it again.
                        holder.itemView.edtNumberNavigator.setText(number.toString())
                        item.numberInputOfConsumed = number
                    } else {
                        MISACommon.showToastWarning(
                            holder.itemView.context as Activity,
                            "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                        )
                    }
                }
            }
        } else {
            // On the whole-number path, empty text or text with a "." skips the step entirely, but
            // the listener at the end still runs.
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberNavigator.text.toString()) && !holder.itemView.edtNumberNavigator.text.toString()
                    .contains(".")
            ) {
                var number = holder.itemView.edtNumberNavigator.text.toString().toInt()
                // Each stored input is truncated before adding, so a stored 2.7 counts as 2 here.
                var sum =
                    (item.numberInputOfDamage?.toInt() ?: 0) + (item.numberInputOfLost?.toInt() ?: 0) + (item.numberInputOfConsumed
                        ?.toInt() ?: 0)
                if (sum == (quantityReturn?.toInt() ?: 0)) {
                    MISACommon.showToastWarning(
                        holder.itemView.context as Activity,
                        "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                    )
                } else {
                    // Example: for quantityReturn 5 with stored damaged 1, lost 1 and consumed 2,
                    // sum is 4, not 5. The box value 2 is below 5, so the box goes to 3. A step is
                    // refused here only when the box value has reached both the limit and the sum.
                    if (number >= (quantityReturn?.toInt() ?: 0) && number >= sum) {
                        MISACommon.showToastWarning(
                            holder.itemView.context as Activity,
                            "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                        )
                    } else {
                        number += 1
                        holder.itemView.edtNumberNavigator.setText(number.toString())
                        item.numberInputOfConsumed = number.toFloat()
                    }
                }
            }
        }
        // Runs on every tap, including when a warning was shown or the step was skipped.
        adapter.listener?.invoke(item)
    }

    /**
     * Same steps as plusConsumedClick, applied to the lost box and numberInputOfLost. The limit
     * uses the same three-field sum, so the lost amount shares its room with the damaged and
     * consumed amounts.
     */
    private fun plusLostClick(
        item: DetailPayBackDevice,
        holder: ViewHolder,
        quantityReturn: Float?,
        adapter: DetailPayBackDeviceAdapter,
        it: View?
    ) {

        if ((item.quantityReturn?.toFloat() ?: 0.0f) > (item.quantityReturn?.toInt()
                ?: 0)
        ) {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberLost.text.toString())) {
                var number = holder.itemView.edtNumberLost.text.toString().toFloat()
                var sum =
                    ((item.numberInputOfDamage?.toFloat()
                        ?: 0.0f) + (item.numberInputOfLost?.toFloat()
                        ?: 0.0f) + (item.numberInputOfConsumed?.toFloat() ?: 0.0f))
                if (sum == (quantityReturn?.toFloat() ?: 0.0f)) {
                    MISACommon.showToastWarning(
                        holder.itemView.context as Activity,
                        "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                    )
                } else {
                    // Example: with quantityReturn 2.5, stored lost 0.5 and the other two at 0,
                    // sum + 1 = 1.5 fits and 0.5 < 2.5, so the box shows "1.5".
                    if (number < (quantityReturn?.toFloat() ?: 0.0f) && Math.round((sum + 1) * 100) / 100.0f <= (quantityReturn?.toFloat() ?: 0.0f)) {
                        number += 1
                        // Float.toString keeps a trailing ".0", so a whole result such as 2.0
                        // shows as "2.0" on this path.
                        number = Math.round(number * 100) / 100.0f
                        holder.itemView.edtNumberLost.setText(number.toString())
                        item.numberInputOfLost = number
                    } else {
                        MISACommon.showToastWarning(
                            holder.itemView.context as Activity,
                            "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                        )
                    }
                }
            }
        } else {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberLost.text.toString()) && !holder.itemView.edtNumberLost.text.toString()
                    .contains(".")
            ) {
                var number = holder.itemView.edtNumberLost.text.toString().toInt()
                var sum =
                    (item.numberInputOfDamage?.toInt() ?: 0) + (item.numberInputOfLost?.toInt() ?: 0) + (item.numberInputOfConsumed
                        ?.toInt() ?: 0)
                // Example: for quantityReturn 3 with stored lost 3 and the others 0, sum equals 3,
                // so this check warns before any step.
                if (sum == (quantityReturn?.toInt() ?: 0)) {
                    MISACommon.showToastWarning(
                        holder.itemView.context as Activity,
                        "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                    )
                } else {
                    if (number >= (quantityReturn?.toInt() ?: 0) && number >= sum) {
                        MISACommon.showToastWarning(
                            holder.itemView.context as Activity,
                            "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                        )
                    } else {
                        number += 1
                        holder.itemView.edtNumberLost.setText(number.toString())
                        item.numberInputOfLost = number.toFloat()
                    }
                }
            }
        }
        adapter.listener?.invoke(item)
    }

    /**
     * Same shape as plusLostClick, for the damaged box and numberInputOfDamage, with the same
     * shared three-field limit.
     */
    private fun plusBrokenClick(
        item: DetailPayBackDevice,
        holder: ViewHolder,
        quantityReturn: Float?,
        adapter: DetailPayBackDeviceAdapter,
        it: View?
    ) {
        if ((item.quantityReturn?.toFloat() ?: 0.0f) > (item.quantityReturn?.toInt()
                ?: 0)
        ) {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberBroken.text.toString())) {
                var number = holder.itemView.edtNumberBroken.text.toString().toFloat()
                var sum =
                    ((item.numberInputOfDamage?.toFloat()
                        ?: 0.0f) + (item.numberInputOfLost?.toFloat()
                        ?: 0.0f) + (item.numberInputOfConsumed?.toFloat() ?: 0.0f))
                if (sum == (quantityReturn?.toFloat() ?: 0.0f)) {
                    MISACommon.showToastWarning(
                        holder.itemView.context as Activity,
                        "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                    )
                } else {
                    if (number < (quantityReturn?.toFloat() ?: 0.0f) && Math.round((sum + 1) * 100) / 100.0f <= (quantityReturn?.toFloat() ?: 0.0f)) {
                        number += 1
                        number = Math.round(number * 100) / 100.0f
                        // DamagedQuantityWatcher runs during this setText and writes
                        // numberInputOfDamage before the assignment below.
                        holder.itemView.edtNumberBroken.setText(number.toString())
                        item.numberInputOfDamage = number
                    } else {
                        MISACommon.showToastWarning(
                            holder.itemView.context as Activity,
                            "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                        )
                    }
                }
            }
        } else {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberBroken.text.toString()) && !holder.itemView.edtNumberBroken.text.toString()
                    .contains(".")
            ) {
                var number = holder.itemView.edtNumberBroken.text.toString().toInt()
                var sum =
                    (item.numberInputOfDamage?.toInt() ?: 0) + (item.numberInputOfLost?.toInt() ?: 0) + (item.numberInputOfConsumed
                        ?.toInt() ?: 0)
                if (sum == (quantityReturn?.toInt() ?: 0)) {
                    MISACommon.showToastWarning(
                        holder.itemView.context as Activity,
                        "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                    )
                } else {

                    // The step is refused only when the box value is at or past both the limit and
                    // the sum; below either one, it steps.
                    if (number >= (quantityReturn?.toInt() ?: 0) && number >= sum) {
                        MISACommon.showToastWarning(
                            holder.itemView.context as Activity,
                            "Tổng số lượng hỏng, mất, tiêu hao không được lớn hơn số lượng trả"
                        )
                    } else {

                        number += 1
                        holder.itemView.edtNumberBroken.setText(number.toString())
                        item.numberInputOfDamage = number.toFloat()
                    }
                }
            }
        }
        adapter.listener?.invoke(item)
    }

    /**
     * Steps the returned box up by 1, capped only by quantityReturn. Unlike the other plus
     * handlers, it ignores the damaged, lost and consumed figures and shows no warning at the cap.
     */
    private fun plusClick(
        item: DetailPayBackDevice,
        holder: ViewHolder,
        quantityReturn: Float?,
        adapter: DetailPayBackDeviceAdapter,
        it: View?
    ) {
        if ((item.quantityReturn?.toFloat() ?: 0.0f) > (item.quantityReturn?.toInt()
                ?: 0)
        ) {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumber.text.toString())) {
                var number = holder.itemView.edtNumber.text.toString().toFloat()
                // Example: with quantityReturn 5.5, a box at 3.5 goes to 4.5. At 5.5 this test
                // fails and the tap only calls the listener.
                if (number < (quantityReturn?.toFloat() ?: 0.0f)) {
                    number += 1
                    number = Math.round(number * 100) / 100.0f
                    holder.itemView.edtNumber.setText(number.toString())
                    item.numberInputQuantityReturn = number
                }
            }
        } else {
            // On the whole-number path, empty text or text with a "." is left unchanged.
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumber.text.toString())&&!holder.itemView.edtNumber.text.toString().contains(".")) {
                var number = holder.itemView.edtNumber.text.toString().toInt()
                // For quantityReturn 4 the box climbs 1, 2, 3, 4 and then stays.
                if (number < (quantityReturn?.toInt() ?: 0)) {
                    number += 1
                    holder.itemView.edtNumber.setText(number.toString())
                    item.numberInputQuantityReturn = number.toFloat()
                }
            }
        }
        adapter.listener?.invoke(item)
    }

    /**
     * Steps the consumed box down by 1, never below 0; an empty box or one already at 0 is left
     * unchanged. No check against the other two inputs is needed, since lowering one only lowers
     * the sum.
     */
    private fun minusConsumedClick(
        item: DetailPayBackDevice,
        holder: ViewHolder,
        adapter: DetailPayBackDeviceAdapter,
        it: View?
    ) {

        if ((item.quantityReturn?.toFloat() ?: 0.0f) > (item.quantityReturn?.toInt()
                ?: 0)
        ) {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberNavigator.text.toString())) {
                var number = holder.itemView.edtNumberNavigator.text.toString().toFloat()
                if (number > 0) {
                    number -= 1
                    // A result at or below 0 is written as "0": 0.5 - 1 = -0.5 shows "0" and
                    // stores 0.
                    if (number <= 0f) {
                        item.numberInputOfConsumed = 0f
                        holder.itemView.edtNumberNavigator.setText("0")
                    } else {
                        // Rounds to two decimals before display, e.g. 3.456 - 1 = 2.456 shows as
                        // "2.46".
                        number = Math.round(number * 100) / 100.0f
                        holder.itemView.edtNumberNavigator.setText(number.toString())
                        item.numberInputOfConsumed = number
                    }
                }
            }
        } else {
            // On the whole-number path, number was above 0 before the step, so the check below can
            // only match 0 here: 1 - 1 shows "0".
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberNavigator.text.toString()) && !holder.itemView.edtNumberNavigator.text.toString()
                    .contains(".")
            ) {
                var number = holder.itemView.edtNumberNavigator.text.toString().toInt()
                if (number > 0) {
                    number -= 1
                    if (number.toFloat() <= 0f) {
                        item.numberInputOfConsumed = 0f
                        holder.itemView.edtNumberNavigator.setText("0")
                    } else {
                        holder.itemView.edtNumberNavigator.setText(number.toString())
                        item.numberInputOfConsumed = number.toFloat()
                    }
                }
            }
        }
        adapter.listener?.invoke(item)
    }

    /**
     * Mirror of minusConsumedClick for the lost box and numberInputOfLost.
     */
    private fun minusLostClick(
        item: DetailPayBackDevice,
        holder: ViewHolder,
        adapter: DetailPayBackDeviceAdapter,
        it: View?
    ) {
        if ((item.quantityReturn?.toFloat() ?: 0.0f) > (item.quantityReturn?.toInt()
                ?: 0)
        ) {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberLost.text.toString())) {
                var number = holder.itemView.edtNumberLost.text.toString().toFloat()
                // The step only happens from a value above 0, so a box already at 0 stays at 0.
                if (number > 0) {
                    number -= 1
                    if (number <= 0f) {
                        item.numberInputOfLost = 0f
                        holder.itemView.edtNumberLost.setText("0")
                    } else {
                        number = Math.round(number * 100) / 100.0f
                        holder.itemView.edtNumberLost.setText(number.toString())
                        item.numberInputOfLost = number
                    }
                }
            }
        } else {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberLost.text.toString()) && !holder.itemView.edtNumberLost.text.toString()
                    .contains(".")
            ) {
                var number = holder.itemView.edtNumberLost.text.toString().toInt()
                if (number > 0) {
                    number -= 1
                    if (number.toFloat() <= 0f) {
                        item.numberInputOfLost = 0f
                        holder.itemView.edtNumberLost.setText("0")
                    } else {
                        holder.itemView.edtNumberLost.setText(number.toString())
                        item.numberInputOfLost = number.toFloat()
                    }
                }
            }
        }
        adapter.listener?.invoke(item)
    }

    /**
     * Mirror of minusConsumedClick for the damaged box and numberInputOfDamage.
     */
    private fun minusBrokenClick(
        item: DetailPayBackDevice,
        holder: ViewHolder,
        adapter: DetailPayBackDeviceAdapter,
        it: View?
    ) {
        if ((item.quantityReturn?.toFloat() ?: 0.0f) > (item.quantityReturn?.toInt()
                ?: 0)
        ) {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberBroken.text.toString())) {
                var number = holder.itemView.edtNumberBroken.text.toString().toFloat()
                if (number > 0) {
                    number -= 1
                    if (number <= 0f) {
                        item.numberInputOfDamage = 0f
                        holder.itemView.edtNumberBroken.setText("0")
                    } else {
                        number = Math.round(number * 100) / 100.0f
                        holder.itemView.edtNumberBroken.setText(number.toString())
                        item.numberInputOfDamage = number
                    }
                }
            }
        } else {
            // Text containing "." skips this path, so a box showing 2.5 in a whole-number row is
            // not stepped down.
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumberBroken.text.toString()) && !holder.itemView.edtNumberBroken.text.toString()
                    .contains(".")
            ) {
                var number = holder.itemView.edtNumberBroken.text.toString().toInt()
                if (number > 0) {
                    number -= 1
                    if (number.toFloat() <= 0f) {
                        item.numberInputOfDamage = 0f
                        holder.itemView.edtNumberBroken.setText("0")
                    } else {
                        holder.itemView.edtNumberBroken.setText(number.toString())
                        item.numberInputOfDamage = number.toFloat()
                    }
                }
            }
        }
        // Runs whether or not the box changed.
        adapter.listener?.invoke(item)
    }

    /**
     * Steps the returned box down by 1, but only from a value above 1. On the whole-number path, 3
     * goes to 2, 2 goes to 1, and 1 stays. On the fractional path, 1.5 still goes to 0.5.
     */
    private fun minusClick(
        item: DetailPayBackDevice,
        holder: ViewHolder,
        adapter: DetailPayBackDeviceAdapter,
        it: View?
    ) {
        if ((item.quantityReturn?.toFloat() ?: 0.0f) > (item.quantityReturn?.toInt()
                ?: 0)
        ) {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumber.text.toString())) {
                var number = holder.itemView.edtNumber.text.toString().toFloat()
                if (number > 1) {
                    number -= 1
                    // Same two-decimal rounding as the other handlers; the result is shown through
                    // Float.toString, so 3.0 appears as "3.0".
                    number = Math.round(number * 100) / 100.0f
                    holder.itemView.edtNumber.setText(number.toString())
                    item.numberInputQuantityReturn = number
                }
            }
        } else {
            if (!MISACommon.isNullOrEmpty(holder.itemView.edtNumber.text.toString()) && !holder.itemView.edtNumber.text.toString().contains(".")
            ) {
                var number = holder.itemView.edtNumber.text.toString().toInt()
                if (number > 1) {
                    number -= 1
                    holder.itemView.edtNumber.setText(number.toString())
                    item.numberInputQuantityReturn = number.toFloat()
                }
            }

        }
        // As in every handler here, the listener fires even when the box was left unchanged.
        adapter.listener?.invoke(item)
    }
}
