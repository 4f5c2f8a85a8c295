/*
 * Binds one borrowed-slip record to a detail row in a RecyclerView list. onCreateViewHolder
 * inflates the row and builds a ViewHolder, and onBindViewHolder fills it from a BorrowedSlip each
 * time the row is shown or recycled. Binding first runs setupSessionInDay, which loads the morning
 * and afternoon session lists into two nested horizontal lists owned by the holder. It then shows
 * or hides the teacher-only rows, sets the regular/not-regular switch and writes the text fields.
 * Each holder keeps its own two adapters and item lists across rebinds, so every bind clears and
 * refills them.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.customview.ToggleableRadioButton;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.Session;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice.itembinder.ItemSessionBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemDetailBorrowedSlipBinder extends BaseAdapter2<BorrowedSlip, ItemDetailBorrowedSlipBinder.ViewHolder> {
    /**
     * Used for drawables and for the ItemSessionBinder instances. Through
     * ItemDetailBorrowedSlipBinder.this it also feeds the layout managers built in each
     * ViewHolder's constructor, so it must be set before any holder is created.
     */
    public Context context;

    public ItemDetailBorrowedSlipBinder(Context context) {
        this.context = context;
    }

    /**
     * Reads item.getSessionInDay() repeatedly without a null check, so the slip must carry a
     * session-in-day object. Only the two lists inside it may be null, in which case the matching
     * nested list is left empty.
     */
    public final void setupSessionInDay(ItemDetailBorrowedSlipBinder.ViewHolder holder, BorrowedSlip item) {
        // Load phiên đăng ký sử dụng sáng và chiều
        holder.morningAdapter.register(Session.class, new ItemSessionBinder(context, false));
        // Clearing before refilling keeps a recycled holder from showing the previous slip's
        // sessions appended to this one's. The same list object is then handed to the adapter.
        holder.morningItems.clear();
        if (item.getSessionInDay().getSessionListMorning() != null) {
            holder.morningItems.addAll(item.getSessionInDay().getSessionListMorning());
        }
        holder.morningAdapter.setItems(holder.morningItems);
        holder.rvSessionMorning.setAdapter(holder.morningAdapter);

        holder.afternoonAdapter.register(Session.class, new ItemSessionBinder(context, false));
        holder.afternoonItems.clear();
        if (item.getSessionInDay().getSessionListAfternoon() != null) {
            holder.afternoonItems.addAll(item.getSessionInDay().getSessionListAfternoon());
        }
        holder.afternoonAdapter.setItems(holder.afternoonItems);
        holder.rvSessionAfternoon.setAdapter(holder.afternoonAdapter);


        // A half-day label is drawn as selected (blue background, white text) only when no session
        // in that half is unchosen. Example: morning sessions with choose flags true, true, false
        // reach the false on the third, set flgMorning to false and paint tvMorning gray with
        // black text. A null or empty list skips the loop, so its flag stays true and the label is
        // drawn blue.
        boolean flgMorning = true;
        boolean flgAfternoon = true;
        if (item.getSessionInDay().getSessionListMorning() != null
                && item.getSessionInDay().getSessionListMorning().size() > 0) {
            for (Session session : item.getSessionInDay().getSessionListMorning()) {
                if (!session.isChoose()) {
                    flgMorning = false;
                    break;
                }
            }
        }
        if (flgMorning) {
            holder.tvMorning.setBackground(context.getDrawable(R.drawable.radius_bg_blue));
            holder.tvMorning.setTextColor(Color.WHITE);
        } else {
            holder.tvMorning.setBackground(context.getDrawable(R.drawable.radius_bg_gray));
            holder.tvMorning.setTextColor(Color.BLACK);
        }
        if (item.getSessionInDay().getSessionListAfternoon() != null
                && item.getSessionInDay().getSessionListAfternoon().size() > 0) {
            for (Session session : item.getSessionInDay().getSessionListAfternoon()) {
                if (!session.isChoose()) {
                    flgAfternoon = false;
                    break;
                }
            }
        }
        if (flgAfternoon) {
            holder.tvAfternoon.setBackground(context.getDrawable(R.drawable.radius_bg_blue));
            holder.tvAfternoon.setTextColor(Color.WHITE);
        } else {
            holder.tvAfternoon.setBackground(context.getDrawable(R.drawable.radius_bg_gray));
            holder.tvAfternoon.setTextColor(Color.BLACK);
        }
        // For an all-day slip the session heading, both nested lists and both half-day labels are
        // hidden, and the all-day radio is checked. Otherwise all five views are shown again and
        // the radio is unchecked. Both branches set every one of these views, so a recycled row
        // never keeps the other state.
        if (item.isAllDayEvent()) {
            holder.tvSessionUsing.setVisibility(View.GONE);
            holder.rvSessionMorning.setVisibility(View.GONE);
            holder.tvMorning.setVisibility(View.GONE);
            holder.rvSessionAfternoon.setVisibility(View.GONE);
            holder.tvAfternoon.setVisibility(View.GONE);
            holder.rdAllDay.setChecked(true);
        } else {
            holder.tvSessionUsing.setVisibility(View.VISIBLE);
            holder.rvSessionMorning.setVisibility(View.VISIBLE);
            holder.tvMorning.setVisibility(View.VISIBLE);
            holder.rvSessionAfternoon.setVisibility(View.VISIBLE);
            holder.tvAfternoon.setVisibility(View.VISIBLE);
            holder.rdAllDay.setChecked(false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemDetailBorrowedSlipBinder.ViewHolder holder, BorrowedSlip item) {
        // Any exception while binding is passed to MISACommon.handleException. The row then keeps
        // whatever was set before the step that failed.
        try {
            setupSessionInDay(holder, item);

            // Only the teacher-use target shows the lesson, subject and class rows together with
            // their separator views. Every other target value hides all six.
            if (item.getTargetUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                holder.lnLession.setVisibility(View.VISIBLE);
                holder.vNameSession.setVisibility(View.VISIBLE);
                holder.lnSubject.setVisibility(View.VISIBLE);
                holder.vSubject.setVisibility(View.VISIBLE);
                holder.lnClass.setVisibility(View.VISIBLE);
                holder.vClass.setVisibility(View.VISIBLE);
            } else {
                holder.lnLession.setVisibility(View.GONE);
                holder.vNameSession.setVisibility(View.GONE);
                holder.lnSubject.setVisibility(View.GONE);
                holder.vSubject.setVisibility(View.GONE);
                holder.lnClass.setVisibility(View.GONE);
                holder.vClass.setVisibility(View.GONE);
            }

            // A not-regular slip shows the switch off with a gray track. Any other slip shows it
            // on with a green track.
            if (item.isNotRegular()) {
                holder.switchCompat.setChecked(false);
                holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.selector_switch_compat_gray));
            } else {
                holder.switchCompat.setChecked(true);
                holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.selector_switch_compat_green));
            }
            // The switch is display-only in this row, so taps do not toggle it.
            holder.switchCompat.setClickable(false);


            //Mã số
            holder.tvNumberCode.setText(item.getNumberCode());

            // Start and end dates are written as day/month/four-digit-year text through
            // MISACommon.convertDateToString.
            holder.tvDateBorrow.setText(MISACommon.convertDateToString(item.getStartDate(), "dd/MM/yyyy"));
            holder.tvDatePayAppointment.setText(MISACommon.convertDateToString(item.getEndDate(), "dd/MM/yyyy"));
            // Optional text fields are written when a value exists and cleared otherwise, so a
            // recycled holder never keeps the previous slip's text for a field that is missing on
            // this one.
            if (item.getSelectFilterGrade() != null && !MISACommon.isNullOrEmpty(item.getSelectFilterGrade().getName())) {
                holder.tvGradeClass.setText(item.getSelectFilterGrade().getName());
            } else {
                holder.tvGradeClass.setText("");
            }
            if (item.getSelectFilterSubjet() != null && !MISACommon.isNullOrEmpty(item.getSelectFilterSubjet().getName())) {
                holder.tvSubject.setText(item.getSelectFilterSubjet().getName());
            } else {
                holder.tvSubject.setText("");
            }
            if (!MISACommon.isNullOrEmpty(String.valueOf(item.getNumberSession()))) {
                holder.tvSessionClass.setText(String.valueOf(item.getNumberSession()));
            }
            if (!MISACommon.isNullOrEmpty(item.getLessionName())) {
                holder.tvLessonName.setText(item.getLessionName());
            } else {
                holder.tvLessonName.setText("");
            }
            if (item.getSelectFilterRoom() != null && !MISACommon.isNullOrEmpty(item.getSelectFilterRoom().getRoomName())) {
                holder.tvDepartmentName.setText(item.getSelectFilterRoom().getRoomName());
            } else {
                holder.tvDepartmentName.setText("");
            }
            if (item.getSelectFilterTarget() != null && !MISACommon.isNullOrEmpty(item.getSelectFilterTarget().getName())) {
                holder.tvTargetUse.setText(item.getSelectFilterTarget().getName());
            } else {
                holder.tvTargetUse.setText("");
            }
            //class of student
            if (item.getSelectFilterClass() != null && item.getSelectFilterClass().size() > 0) {
                // Joins the selected class names with commas. Example: classes named 6A and 6B
                // build "6A,6B,", and deleteCharAt then removes the trailing comma to give
                // "6A,6B". The size check above guarantees at least one comma exists to remove.
                StringBuilder type = new StringBuilder();
                for (ItemFilter documentType : item.getSelectFilterClass()) {
                    type.append(documentType.getName());
                    type.append(",");
                }
                type.deleteCharAt(type.length() - 1);

                holder.tvClassStudy.setText(type);
            } else {
                holder.tvClassStudy.setText("");
            }


        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    @Override
    public ItemDetailBorrowedSlipBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so that the layout's parameters are applied.
        View view = inflater.inflate(R.layout.item_detail_browed_slip_department, parent, false);
        return new ItemDetailBorrowedSlipBinder.ViewHolder(view);
    }

    /**
     * An inner (non-static) class, so each holder reaches the outer binder's context. A holder can
     * therefore only be created through a binder instance.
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
        @Bind(R.id.rdAllDay)
        public ToggleableRadioButton rdAllDay;
        @Bind(R.id.rgAllDay)
        public RadioGroup rgAllDay;
        @Bind(R.id.tvSessionUsing)
        public TextView tvSessionUsing;
        @Bind(R.id.rvSessionMorning)
        public RecyclerView rvSessionMorning;
        @Bind(R.id.tvMorning)
        public TextView tvMorning;
        @Bind(R.id.rvSessionAfternoon)
        public RecyclerView rvSessionAfternoon;
        @Bind(R.id.tvAfternoon)
        public TextView tvAfternoon;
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
        @Bind(R.id.tvTargetUse)
        public TextView tvTargetUse;
        @Bind(R.id.lnTargetUsing)
        public LinearLayout lnTargetUsing;
        @Bind(R.id.switchCompat)
        public SwitchCompat switchCompat;
        @Bind(R.id.tvDepartmentName)
        public TextView tvDepartmentName;
        @Bind(R.id.lnDepartmentRoom)
        public LinearLayout lnDepartmentRoom;


        /**
         * Created once per holder and reused by every later bind of that holder. Each time,
         * setupSessionInDay registers the session binder on it and hands it morningItems.
         */
        public MultiTypeAdapter morningAdapter;
        //Phiên đăng ký sử dụng sáng
        public List<Object> morningItems;
        public MultiTypeAdapter afternoonAdapter;
        //Phiên đăng ký sử dụng chiều
        public List<Object> afternoonItems;


        /**
         * ButterKnife.bind must run first, because the following lines call methods on
         * rvSessionMorning and rvSessionAfternoon, which are null until binding fills them. Both
         * nested lists scroll horizontally and are marked fixed-size, so adapter content changes
         * do not resize them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.morningAdapter = new MultiTypeAdapter();
            this.morningItems = new ArrayList<>();

            rvSessionMorning.setHasFixedSize(true);
            rvSessionMorning.setLayoutManager(new LinearLayoutManager(ItemDetailBorrowedSlipBinder.this.context, RecyclerView.HORIZONTAL, false));

            this.afternoonAdapter = new MultiTypeAdapter();
            this.afternoonItems = new ArrayList<>();

            rvSessionAfternoon.setHasFixedSize(true);
            rvSessionAfternoon.setLayoutManager(new LinearLayoutManager(ItemDetailBorrowedSlipBinder.this.context, RecyclerView.HORIZONTAL, false));
        }
    }
}
