/*
 * Fills one borrowed-slip row from a BorrowedSlip. The target-using value shows or hides the
 * class, subject, lesson and target sections as one group. isNotRegular sets the switch state and
 * its track colour. The row also shows the number code, the start and end dates as dd/MM/yyyy,
 * optional names, the classes joined by commas, and a session line. Every step runs inside one
 * try, so an exception leaves the rest of the row unset and goes to handleException.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemDetailBorrowedSlipBinder extends BaseAdapter2<BorrowedSlip, ItemDetailBorrowedSlipBinder.ViewHolder> {
    public Context context;

    public ItemDetailBorrowedSlipBinder(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(ViewHolder holder, BorrowedSlip borrowedSlip) {
        try {
            // Both branches set all eight views, so a recycled row never keeps the previous slip's
            // state. Only the UsingTeacher value shows them; any other value hides all eight.
            if(borrowedSlip.getTargetUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()){
                holder.vTargetUsing.setVisibility(View.VISIBLE);
                holder.lnTargetUsing.setVisibility(View.VISIBLE);
                holder.lnLession.setVisibility(View.VISIBLE);
                holder.vNameSession.setVisibility(View.VISIBLE);
                holder.lnSubject.setVisibility(View.VISIBLE);
                holder.vSubject.setVisibility(View.VISIBLE);
                holder.lnClass.setVisibility(View.VISIBLE);
                holder.vClass.setVisibility(View.VISIBLE);
            }else{
                holder.vTargetUsing.setVisibility(View.GONE);
                holder.lnTargetUsing.setVisibility(View.GONE);
                holder.lnLession.setVisibility(View.GONE);
                holder.vNameSession.setVisibility(View.GONE);
                holder.lnSubject.setVisibility(View.GONE);
                holder.vSubject.setVisibility(View.GONE);
                holder.lnClass.setVisibility(View.GONE);
                holder.vClass.setVisibility(View.GONE);
            }
            // isNotRegular true gives an unchecked switch on the gray track; false gives a checked
            // switch on the green track.
            if(borrowedSlip.isNotRegular()){
                holder.switchCompat.setChecked(false);
                holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context,R.drawable.selector_switch_compat_gray));
            }else{
                holder.switchCompat.setChecked(true);
                holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context,R.drawable.selector_switch_compat_green));
            }
            // The switch shows the slip's state but does not respond to taps.
            holder.switchCompat.setClickable(false);
            holder.tvNumberCode.setText(borrowedSlip.getNumberCode());
            holder.tvDateBorrow.setText(MISACommon.convertDateToString(borrowedSlip.getStartDate(), "dd/MM/yyyy"));
            holder.tvDatePayAppointment.setText(MISACommon.convertDateToString(borrowedSlip.getEndDate(), "dd/MM/yyyy"));
            // Text fields are set only when their value is present. They are cleared first so an
            // empty value does not keep the text from the last slip bound to this recycled view.
            holder.tvGradeClass.setText("");
            holder.tvSubject.setText("");
            holder.tvLessonName.setText("");
            holder.tvTargetUse.setText("");
            holder.tvClassStudy.setText("");
            if(borrowedSlip.getSelectFilterGrade() != null&&!MISACommon.isNullOrEmpty(borrowedSlip.getSelectFilterGrade().getName())){
                holder.tvGradeClass.setText(borrowedSlip.getSelectFilterGrade().getName());
            }
            if(borrowedSlip.getSelectFilterSubjet() != null&&!MISACommon.isNullOrEmpty(borrowedSlip.getSelectFilterSubjet().getName())){
                holder.tvSubject.setText(borrowedSlip.getSelectFilterSubjet().getName());
            }
            // tvSessionClass is not among the fields cleared above, so it is written only when
            // this check passes.
            if(!MISACommon.isNullOrEmpty(String.valueOf(borrowedSlip.getNumberSession()))){
                holder.tvSessionClass.setText(String.valueOf(borrowedSlip.getNumberSession()));
            }
            if(!MISACommon.isNullOrEmpty(borrowedSlip.getLessionName())){
                holder.tvLessonName.setText(borrowedSlip.getLessionName());
            }
            if(borrowedSlip.getSelectFilterTarget() != null&&!MISACommon.isNullOrEmpty(borrowedSlip.getSelectFilterTarget().getName())){
                holder.tvTargetUse.setText(borrowedSlip.getSelectFilterTarget().getName());
            }
            // Example: classes named 6A and 6B build "6A,6B," and then "6A,6B". The size check
            // ensures at least one comma, so deleteCharAt stays in range.
            if(borrowedSlip.getSelectFilterClass() != null&&borrowedSlip.getSelectFilterClass().size()>0){

                StringBuilder data = new StringBuilder();
                for (ItemFilter name: borrowedSlip.getSelectFilterClass()) {
                    data.append(name.getName()).append(",");
                }
                // Drop the trailing separator
                data.deleteCharAt(data.length()-1);
                holder.tvClassStudy.setText(data);
            }
            // Position 0 labels the session as morning and any other value as afternoon. For
            // example, lesson 3 with session 0 gives the title_session text formatted with "3",
            // then " | " and the morning string.
            if (borrowedSlip.getPositionSession() == 0) {
                holder.tvBorrowFromSession.setText(String.format( context.getString(R.string.title_session), String.valueOf(borrowedSlip.getPositionLesson())) + " | " + context.getString(R.string.morning));
            } else {
                holder.tvBorrowFromSession.setText(String.format( context.getString(R.string.title_session), String.valueOf(borrowedSlip.getPositionLesson())) + " | " + context.getString(R.string.afternoon));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params are applied.
        View v = inflater.inflate(R.layout.item_detail_browed_slip, parent, false);
        return new ViewHolder(v);

    }

    /**
     * The views here are shown and hidden together by bindData, each ln row with the plain View
     * that goes with it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNumberCode)
        public TextView tvNumberCode;
        @Bind(R.id.tvDateBorrow)
        public TextView tvDateBorrow;
        @Bind(R.id.llArrow)
        public LinearLayout llArrow;
        @Bind(R.id.tvDatePayAppointment)
        public TextView tvDatePayAppointment;
        @Bind(R.id.vClass)
        public View vClass;
        @Bind(R.id.tvGradeClass)
        public TextView tvGradeClass;
        @Bind(R.id.tvClassStudy)
        public TextView tvClassStudy;
        @Bind(R.id.lnClass)
        public LinearLayout lnClass;
        @Bind(R.id.vSubject)
        public View vSubject;
        @Bind(R.id.tvSubject)
        public TextView tvSubject;
        @Bind(R.id.tvSessionClass)
        public TextView tvSessionClass;
        @Bind(R.id.lnSubject)
        public LinearLayout lnSubject;
        @Bind(R.id.vNameSession)
        public View vNameSession;
        @Bind(R.id.tvLessonName)
        public TextView tvLessonName;
        @Bind(R.id.lnLession)
        public LinearLayout lnLession;
        @Bind(R.id.tvBorrowFromSession)
        public TextView tvBorrowFromSession;
        @Bind(R.id.vTargetUsing)
        public View vTargetUsing;
        @Bind(R.id.tvTargetUse)
        public TextView tvTargetUse;
        @Bind(R.id.lnTargetUsing)
        public LinearLayout lnTargetUsing;
        @Bind(R.id.switchCompat)
        public SwitchCompat switchCompat;

        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns every @Bind field through the ViewBinder class; any field read before this
            // call is still null.
            ButterKnife.bind(this, itemView);
        }
    }
}
