/*
 * Bottom-sheet dialog that shows a device name and a checkable list of NumberBrand items, then
 * returns the list when the user taps select. The caller sets its state through chained setters
 * before loadData reads it. loadData fills the RecyclerView through NumberBrandAdapter, whose view
 * holders toggle each item's isChoose flag directly. Select passes the list reference from
 * setNumberBrands to the callback and closes the dialog; cancel only closes it.
 */
package app.numberbrand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import kotlinx.android.synthetic.main.dialog_choose_number_brand.*
import vn.com.cyretro.sisap.enties.reponse.NumberBrand
import vn.com.cyretro.sisapteacher.R

class ChooseNumberBrandDialog : BaseBottomSheetFragment() {

    override fun getLayoutResId(): Int = R.layout.dialog_choose_number_brand
    private var adapter: NumberBrandAdapter? = null
    private var onConfirm: ((ArrayList<NumberBrand>?) -> Unit)? = null
    private var numberBrands: ArrayList<NumberBrand>? = null
    private var deviceName: String? = null

    override fun initViews(mView: View?) {
    }

    override fun loadData() {
        tvNameDevice.text = deviceName
        // chọn từng mục chỉ đổi trạng thái trong item, không xử lý thêm
        adapter = NumberBrandAdapter(context) { }
        rvDataFenraNo.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A null list is passed through unchanged; how it is shown depends on
        // ItemAdapter.setItems.
        adapter?.setItems(numberBrands)
        rvDataFenraNo.adapter = adapter
        bindClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogStyle
        )
    }


    private fun bindClickListeners() {
        tvSelect.setOnClickListener(::onSelectClicked)
        tvCancel.setOnClickListener(::onCancelClicked)
    }

    private fun onCancelClicked(it: View) {
        // Cancel does not undo toggles. Any isChoose changes already made on the item objects
        // remain after the dialog closes.
        dismiss()
    }

    private fun onSelectClicked(it: View) {
        // Passes the list given to setNumberBrands, not a copy rebuilt from the adapter. The
        // caller finds the chosen entries by checking isChoose. If no callback was set, the dialog
        // just closes.
        onConfirm?.invoke(numberBrands)
        dismiss()
    }

    /**
     * Returns this so the setters can be chained. Call it before loadData runs, because the list
     * is read only once there.
     */
    fun setNumberBrands(numberBrands: ArrayList<NumberBrand>?): ChooseNumberBrandDialog {
        this.numberBrands = numberBrands
        return this
    }

    fun setDeviceName(deviceName: String?): ChooseNumberBrandDialog {
        this.deviceName = deviceName

        return this
    }

    fun setOnConfirm(onConfirm: ((ArrayList<NumberBrand>?) -> Unit)?): ChooseNumberBrandDialog {
        this.onConfirm = onConfirm
        return this
    }
}
