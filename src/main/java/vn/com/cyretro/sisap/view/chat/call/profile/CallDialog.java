/*
 * Full-screen dialog that offers to call a contact's phone number. The caller must set member and
 * listener before showing it, because initViews and setupData read the member's phone to show or
 * hide the call row. A tap on that row dismisses the dialog and hands member to listener. Tapping
 * the outside area or the cancel card only dismisses.
 */
package vn.com.cyretro.sisap.view.chat.call.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseDialogFragment;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class CallDialog extends BaseDialogFragment {
    @Bind(R.id.lnOutside)
    public LinearLayout lnOutside;
    @Bind(R.id.cvCall)
    public CardView cvCall;
    @Bind(R.id.cvCancel)
    public CardView cvCancel;
    @Bind(R.id.tvCallOut)
    public TextView tvCallOut;
    @Bind(R.id.lnCallOut)
    public LinearLayout lnCallOut;
    /**
     * The contact whose phone is offered; it is read while the views are set up, so it must not be
     * null by then.
     */
    public Member member;
    public CallDialog.OnCallListener listener;

    public void setMember(Member member1) {
        member = member1;
    }

    public void setListener(CallDialog.OnCallListener listener1) {
        listener = listener1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupData() {
        // Hides the call row when the phone is null or empty, so no blank number can be tapped;
        // otherwise the row shows the number.
        if (MISACommon.isNullOrEmpty(member.getPhone())) {
            lnCallOut.setVisibility(View.GONE);
        } else {
            tvCallOut.setText(member.getPhone());
        }

        addEvents();
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        if (!MISACommon.isNullOrEmpty(member.getPhone())) {
            lnCallOut.setVisibility(View.VISIBLE);
        } else {
            lnCallOut.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_call;
    }

    @Override
    public String getDialogTag() {
        return null;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder; onDestroyView releases them
        // with ButterKnife.unbind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Ham xu ly su kien
     */
    public final void addEvents() {
        // An exception while attaching listeners, such as from a view that is not bound, goes to
        // handleException instead of crashing.
        try {
            lnOutside.setOnClickListener(this::onOutsideClick);
            cvCancel.setOnClickListener(this::onCancelClick);
            lnCallOut.setOnClickListener(this::onCallOutClick);
        } catch (Exception e) {
            MISACommon.handleException(e, " PaymentDialog addEvent");
        }
    }

    /**
     * Xu ly su kien goi ra ngoai
     *
     * @param view view
     */
    private void onCallOutClick(View view) {
        // Disables the tapped row, then dismisses before notifying listener. The listener must be
        // set, or the call throws after the dialog has already closed.
        MISACommon.disableView(view);
        dismiss();
        listener.onCall(member);
    }

    /**
     * Xu ly su kien nhan ngoai vung
     *
     * @param view view
     */
    private void onOutsideClick(View view) {
        MISACommon.disableView(view);
        dismiss();
    }

    /**
     * Xu ly su kien click close dialog
     *
     * @param view view
     */
    private void onCancelClick(View view) {
        MISACommon.disableView(view);
        dismiss();
    }


    /**
     * Implemented by the host, which places the call for the chosen member.
     */
    public interface OnCallListener {
        void onCall(Member member);
    }

}
