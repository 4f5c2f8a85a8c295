/*
 * Bottom sheet that offers two fixed targets and reports the one the user taps. Callers chain
 * setOnTargetSelected and setSelectedTarget before loadData builds the list, since loadData reads
 * both fields. The tapped target is passed to the listener and the sheet closes after one tap.
 */
package targetsubject

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetFragment
import kotlinx.android.synthetic.main.dialog_target_subject.*
import vn.com.cyretro.sisap.enties.devicev2.TargetData
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisapteacher.R

class TargetSubjectDialog : BaseBottomSheetFragment() {

    private var onTargetSelected: ((TargetData?) -> Unit)? = null
    var adapter: TargetAdapter? = null
    private var selectedTarget: TargetData? = null
    /**
     * Appended to on each loadData call and handed to the adapter as its items.
     */
    val targets: ArrayList<TargetData>? = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.dialog_target_subject
    }

    override fun loadData() {
        // Thêm các target vào danh sách
        targets?.add(TargetData(CommonEnum.TargetUserV2.Render.getValue(),getString(R.string.render)))
        targets?.add(TargetData(CommonEnum.TargetUserV2.PRATICES.getValue(),getString(R.string.pratices)))

        // Lựa chọn target nếu có
        selectedTarget?.let { selected ->
            targets?.forEach { target ->
                if (target.targetID == selected.targetID) {
                    target.isChoose = true
                }
            }
        }

        // Cập nhật adapter
        adapter = TargetAdapter(context) { target ->
            if (target?.targetID == selectedTarget?.targetID) {
                target?.isChoose = false
            }
            onTargetSelected?.invoke(target)
            dismiss()
        }


        // Hiển thị danh sách target
        rvDataTarget.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter?.setItems(targets)
        rvDataTarget.adapter = adapter
    }

    // Thiết lập sự kiện khi chọn target
    fun setOnTargetSelected(listener: ((TargetData?) -> Unit)?): TargetSubjectDialog {
        this.onTargetSelected = listener
        return this
    }

    // Đặt giá trị target đã chọn
    fun setSelectedTarget(target: TargetData?): TargetSubjectDialog {
        // Ignores null or unchosen targets, so an earlier stored selection stays; when none is
        // stored, no row is pre-checked.
        if (target != null && target.isChoose) {
            this.selectedTarget = target
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is set before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun initViews(view: View?) {
    }
}
