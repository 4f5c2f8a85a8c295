/*
 * Renders one borrowed-slip row of a MultiTypeAdapter list and keeps its BorrowedSlip in step with
 * every edit made in that row. onCreateViewHolder inflates the row and the ViewHolder sets up its
 * views and two five-column session grids; onBindViewHolder copies the slip into the views through
 * the bind helpers and attaches listeners that write changes back into the same slip and report
 * grade, subject, class, lesson and department picks to the BinderCallback. The binder also
 * subscribes to the default EventBus: a ValidConfirmSession focuses the session-count field and a
 * Session recolours the morning and afternoon headers, both through fields overwritten on each
 * bind. Listeners and watchers are detached before a row is refilled, so programmatic updates
 * never reach the slip the row showed before.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice.itembinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.google.gson.reflect.TypeToken;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.api.SisapApiService;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.customview.MISASpinnerFilterLoadMore;
import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearchV3;
import vn.com.cyretro.sisap.customview.MISASpinnerMutilSelect;
import vn.com.cyretro.sisap.customview.ToggleableRadioButton;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.Lesson;
import vn.com.cyretro.sisap.enties.device.LessonOfPracticeRespone;
import vn.com.cyretro.sisap.enties.device.RoomDepartment;
import vn.com.cyretro.sisap.enties.device.Session;
import vn.com.cyretro.sisap.enties.device.ValidConfirmSession;
import vn.com.cyretro.sisap.enties.device.param.EQRoomPagingParam;
import vn.com.cyretro.sisap.enties.device.param.LessonOfPracticeParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.calendardevice.CalendarDeviceActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Extending ItemViewBinder provides getPosition(holder), which the selection listeners use to
 * report the row's adapter position.
 */
public class ItemBrrowedSlipBinder extends ItemViewBinder<BorrowedSlip, ItemBrrowedSlipBinder.ViewHolder> {
    /**
     * Told about selection changes made in any row; it is shared by all rows this binder renders.
     */
    public BinderCallback callback;
    /**
     * Used for drawables, grid layout managers, starting the calendar screen and showing the
     * keyboard.
     */
    public Context context;
    /**
     * entities, tvMorning, tvAfternoon and sessionInput always refer to the row bound most
     * recently. The onEvent handlers read them.
     */
    public BorrowedSlip entities;
    public TextView tvMorning;
    public TextView tvAfternoon;
    public EditText sessionInput;


    /**
     * Registering here makes the instance receive Session and ValidConfirmSession events at once;
     * the fields those handlers read stay null until the first row is bound.
     */
    public ItemBrrowedSlipBinder(Context context, BinderCallback callback) {
        this.context = context;
        this.callback = callback;
        EventBus.getDefault().register(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_brrowed_slip_department, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final BorrowedSlip item) {
        try {
            entities = item;
            // These two fields are kept for the Session event handler.
            tvMorning = holder.tvMorning;
            tvAfternoon = holder.tvAfternoon;
            // Sessions are bound first; this also resets the all-day radio and the two header tap
            // listeners for the new item.
            bindSessions(holder, item);
            // Visibility is set before the filters are filled, and on every bind, because a
            // recycled row may still carry the previous item's visibility.
            bindTargetUsingVisibility(holder, item);

            // The pattern dd/MM/yyyy gives a two-digit day and month and a four-digit year.
            holder.tvDateBorrow.setText(MISACommon.convertDateToString(item.getStartDate(), "dd/MM/yyyy"));
            holder.tvDatePayAppointment.setText(MISACommon.convertDateToString(item.getEndDate(), "dd/MM/yyyy"));

            // The code is shown upper-cased. When it is null or empty, the field is cleared.
            holder.etNumberCode.removeTextChangedListener(holder.numberCodeWatcher);
            if (!MISACommon.isNullOrEmpty(item.getNumberCode())) {
                holder.etNumberCode.setText(item.getNumberCode().toUpperCase());
            } else {
                holder.etNumberCode.setText("");
            }
            // A new watcher is made on each bind so it captures this item; it stores the text as
            // typed, without upper-casing, and stores an empty string when the field is cleared.
            holder.numberCodeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!MISACommon.isNullOrEmpty(holder.etNumberCode.getText().toString())) {
                        item.setNumberCode(holder.etNumberCode.getText().toString());
                    } else {
                        item.setNumberCode("");
                    }
                }
            };
            // Attached only after setText above, so filling the field on bind does not write back
            // into the item.
            holder.etNumberCode.addTextChangedListener(holder.numberCodeWatcher);
            // Each filter helper catches its own exceptions, so one failing spinner does not stop
            // the later ones from binding.
            bindTargetFilter(holder, item);
            //KHỐI
            bindGradeFilter(holder, item);
            //LỚP
            bindClassFilter(holder, item);
            //MÔN HỌC
            bindSubjectFilter(holder, item);

            // The lesson query reads the grade and subject stored on the item, not the spinners,
            // so it reflects the selections present when this bind runs.
            bindLessonFilter(holder, item);
            //PHÒNG BAN
            bindDepartmentFilter(holder, item);

            sessionInput = holder.edSession;
            // Removed before setText for the same reason as the number-code watcher: the old
            // watcher would write this count into the previous slip.
            holder.edSession.removeTextChangedListener(holder.sessionWatcher);
            // A null count shows an empty field; any other value is shown in decimal, so a stored
            // 0 shows as 0.
            if (item.getNumberSession() != null) {
                holder.edSession.setText(String.valueOf(item.getNumberSession()));
            } else {
                holder.edSession.setText("");
            }

            // Clearing the listener keeps the programmatic setChecked below from running
            // updateRegularSwitch against the previous item.
            holder.switchCompat.setOnCheckedChangeListener(null);
            // The switch shows the inverse of isNotRegular: a regular slip is checked with a green
            // track, a non-regular one unchecked with a gray track.
            if (item.isNotRegular()) {
                holder.switchCompat.setChecked(false);
                holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.selector_switch_compat_gray));
            } else {
                holder.switchCompat.setChecked(true);
                holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.selector_switch_compat_green));
            }
            holder.switchCompat.setOnCheckedChangeListener((compoundButton, b) -> updateRegularSwitch(holder, item, compoundButton, b));

            // Tapping the date area opens the calendar screen for this slip.
            holder.llDate.setOnClickListener(view -> openCalendar(item, view));


            holder.sessionWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Parses the typed count: 3 stores 3, 0 or -2 stores 0, and an empty field
                        // stores null. Text that is not an int, such as a number beyond
                        // Integer.MAX_VALUE, throws NumberFormatException, which is handled and
                        // leaves the previous count in the item.
                        if (!MISACommon.isNullOrEmpty(holder.edSession.getText().toString())) {
                            if (Integer.parseInt(holder.edSession.getText().toString()) > 0) {
                                item.setNumberSession(Integer.valueOf(holder.edSession.getText().toString()));
                                //Số phiên
                            } else {
                                item.setNumberSession(0);
                            }

                        } else {
                            item.setNumberSession(null);
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }

                }
            };
            // Attached last, after the count was written into the field, so binding does not
            // rewrite the item's count.
            holder.edSession.addTextChangedListener(holder.sessionWatcher);

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    /**
     * Shows the lesson, session-name, subject, class and session rows only when targetUsing equals
     * the UsingTeacher value; any other value hides all seven with GONE so they take no space.
     */
    public final void bindTargetUsingVisibility(ViewHolder holder, BorrowedSlip item) {
        try {
            if (item.getTargetUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                holder.spinnerFilterLession.setVisibility(View.VISIBLE);
                holder.tvNameSession.setVisibility(View.VISIBLE);
                holder.vNameSession.setVisibility(View.VISIBLE);
                holder.lnSubject.setVisibility(View.VISIBLE);
                holder.vSubject.setVisibility(View.VISIBLE);
                holder.lnClass.setVisibility(View.VISIBLE);
                holder.vSession.setVisibility(View.VISIBLE);


            } else {
                holder.spinnerFilterLession.setVisibility(View.GONE);
                holder.tvNameSession.setVisibility(View.GONE);
                holder.vNameSession.setVisibility(View.GONE);
                holder.lnSubject.setVisibility(View.GONE);
                holder.vSubject.setVisibility(View.GONE);
                holder.lnClass.setVisibility(View.GONE);
                holder.vSession.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Checked means regular, so isNotRegular is stored as the negation of b and the track drawable
     * follows, green when checked and gray when not; compoundButton is not used.
     */
    private void updateRegularSwitch(ViewHolder holder, BorrowedSlip item, CompoundButton compoundButton, boolean b) {
        if (b) {
            holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.selector_switch_compat_green));
            item.setNotRegular(false);
        } else {
            holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.selector_switch_compat_gray));
            item.setNotRegular(true);
        }
    }

    /**
     * Starts CalendarDeviceActivity with the slip serialized to JSON under the extra key BORROWED;
     * MISACommon.disableView is applied to the tapped view first.
     */
    private void openCalendar(BorrowedSlip borrowedSlip, View view) {
        MISACommon.disableView(view);
        Intent intent = new Intent(context, CalendarDeviceActivity.class);
        // The type comes from the token subclass, so Gson serializes using BorrowedSlip as the
        // declared type.
        Type type = new ItemBrrowedSlipBinder$BorrowedSlipTypeToken(this).getType();
        intent.putExtra("BORROWED", GsonHelper.getGson().toJson(borrowedSlip, type));
        context.startActivity(intent);
    }


    /**
     * Inner, non-static class, so its constructor can use the binder's context for the grid layout
     * managers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.etNumberCode)
        public EditText etNumberCode;
        @Bind(R.id.tvDateBorrow)
        public TextView tvDateBorrow;
        @Bind(R.id.llArrow)
        public LinearLayout llArrow;
        @Bind(R.id.tvDatePayAppointment)
        public TextView tvDatePayAppointment;
        @Bind(R.id.ivArrowDrop)
        public ImageView ivArrowDrop;
        @Bind(R.id.llDate)
        public LinearLayout llDate;
        @Bind(R.id.vClass)
        public View vClass;
        @Bind(R.id.spinnerFilterGrade)
        public MISASpinner spinnerFilterGrade;
        @Bind(R.id.spinnerFilterClass)
        public MISASpinnerMutilSelect spinnerFilterClass;
        @Bind(R.id.lnClass)
        public LinearLayout lnClass;
        @Bind(R.id.vSubject)
        public View vSubject;
        @Bind(R.id.spinnerFilterSubject)
        public MISASpinner spinnerFilterSubject;
        @Bind(R.id.edSession)
        public EditText edSession;
        @Bind(R.id.lnSubject)
        public LinearLayout lnSubject;
        @Bind(R.id.vNameSession)
        public View vNameSession;
        @Bind(R.id.tvNameSession)
        public TextView tvNameSession;
        @Bind(R.id.spinnerFilterLession)
        public MISASpinnerFilterLoadMore<Lesson, LessonOfPracticeParam> spinnerFilterLession;

        @Bind(R.id.spinnerFilterTargetUser)
        public MISASpinner spinnerFilterTargetUser;
        @Bind(R.id.lnTargetUsing)
        public LinearLayout lnTargetUsing;
        @Bind(R.id.switchCompat)
        public SwitchCompat switchCompat;
        @Bind(R.id.lnInRegulation)
        public LinearLayout lnInRegulation;
        @Bind(R.id.rdAllDay)
        public ToggleableRadioButton rdAllDay;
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
        @Bind(R.id.tvDepartment)
        public TextView tvDepartment;
        @Bind(R.id.spinnerFilterDepartment)
        public MISASpinnerFilterSearchV3<RoomDepartment, EQRoomPagingParam> spinnerFilterDepartment;
        @Bind(R.id.vDepartment)
        public View vDepartment;
        @Bind(R.id.vTargetUsing)
        public View vTargetUsing;
        @Bind(R.id.vSession)
        public View vSession;

        //LIST MORNING
        public MultiTypeAdapter morningAdapter;
        /**
         * Backing list handed to morningAdapter; bindSessions clears and refills this same list on
         * each bind instead of replacing it.
         */
        public List<Object> morningItems;

        //LIST AFTERNOON
        public MultiTypeAdapter afternoonAdapter;
        public List<Object> afternoonItems;

        /**
         * The current watchers of etNumberCode and edSession are kept here so the next bind can
         * remove them before refilling the fields.
         */
        public TextWatcher numberCodeWatcher;
        public TextWatcher sessionWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the grid setup below, since it assigns rvSessionMorning and
            // rvSessionAfternoon; a layout missing any bound id fails at this call.
            ButterKnife.bind(this, itemView);
            morningAdapter = new MultiTypeAdapter();
            morningItems = new ArrayList<>();
            // Tells RecyclerView that item changes do not change the grid's own size, so it can
            // skip a relayout of its parent.
            rvSessionMorning.setHasFixedSize(true);
            // Five sessions per grid row; a part of the day with 7 sessions takes one row of 5 and
            // one of 2.
            rvSessionMorning.setLayoutManager(new GridLayoutManager(context, 5));

            afternoonAdapter = new MultiTypeAdapter();
            afternoonItems = new ArrayList<>();
            rvSessionAfternoon.setHasFixedSize(true);
            rvSessionAfternoon.setLayoutManager(new GridLayoutManager(context, 5));

        }
    }

    /**
     * Restores the selected subject's name and position, then binds the list. The position is the
     * first index whose type equals the selected type: types 3, 7, 9 with 7 selected give position
     * 1, and no match leaves the position unchanged. With no selection the spinner's text is not
     * touched.
     */
    public final void bindSubjectFilter(ViewHolder holder, BorrowedSlip item) {
        try {
            if (item.getSelectFilterSubjet() != null) {
                holder.spinnerFilterSubject.setText(item.getSelectFilterSubjet().getName());
                for (int i = 0; i < item.getFilterSubjet().size(); i++) {
                    if (item.getFilterSubjet().get(i).getType() == item.getSelectFilterSubjet().getType()) {
                        holder.spinnerFilterSubject.setPositionSelected(i);
                        break;
                    }
                }
            }
            // The listener captures this holder and item, so a pick updates the slip of the row it
            // was made in.
            holder.spinnerFilterSubject.bindItems(item.getFilterSubjet(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter objectSpinner) {
                    return objectSpinner.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item2, int position) {
                    try {
                        item.setSelectFilterSubjet(item2);
                        holder.spinnerFilterSubject.setText(item.getSelectFilterSubjet().getName());
                        // The position is taken when the pick happens, not at bind time, so it
                        // matches the row's place in the adapter at that moment.
                        callback.onFilterSelected(item2, getPosition(holder));

                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Same restore-and-bind steps as bindSubjectFilter for the target-user spinner, except that a
     * pick only updates the item and the text and the callback is not told.
     */
    public final void bindTargetFilter(ViewHolder holder, BorrowedSlip item) {
        try {
            if (item.getSelectFilterTarget() != null) {
                holder.spinnerFilterTargetUser.setText(item.getSelectFilterTarget().getName());
                for (int i = 0; i < item.getFilterTarget().size(); i++) {
                    if (item.getFilterTarget().get(i).getType() == item.getSelectFilterTarget().getType()) {
                        holder.spinnerFilterTargetUser.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerFilterTargetUser.bindItems(item.getFilterTarget(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter objectSpinner) {
                    return objectSpinner.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item2, int position) {
                    try {
                        item.setSelectFilterTarget(item2);
                        holder.spinnerFilterTargetUser.setText(item.getSelectFilterTarget().getName());

                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }
    /**
     * Selected classes are mapped to list indices by type, in list order: list types 10, 11, 12
     * with selected types 12 and 10 give indices 0 and 2. A selected type absent from the list
     * adds nothing, and a type selected twice adds its index twice.
     */
    public final void bindClassFilter(ViewHolder holder, BorrowedSlip item) {
        try {
            bindClassText(holder, item);

            if (item.getSelectFilterClass() != null && item.getSelectFilterClass().size() > 0) {
                List<Integer> temp = new ArrayList<>();
                for (int i = 0; i < item.getFilterClass().size(); i++) {
                    for (int j = 0; j < item.getSelectFilterClass().size(); j++) {
                        if (item.getFilterClass().get(i).getType() == item.getSelectFilterClass().get(j).getType()) {
                            temp.add(i);
                        }
                    }
                }
                holder.spinnerFilterClass.setListSelected(temp);
            }
            // setItems runs whether or not there is a selection, so the spinner always receives
            // the item's current class list.
            holder.spinnerFilterClass.setItems(item.getFilterClass(), new MISASpinnerMutilSelect.ItemSelectCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter objectSpinner) {
                    return objectSpinner.getName();
                }

                @Override
                public void onItemChecked(ItemFilter item2, int position) {
                    try {
                        // The item's own selection list is appended to and set back, one entry per
                        // check; the text is then rebuilt from that list before the callback is
                        // told.
                        List<ItemFilter> filterList = item.getSelectFilterClass();
                        filterList.add(item2);
                        item.setSelectFilterClass(filterList);
                        bindClassText(holder, item);
                        callback.onFilterSelected(item2, getPosition(holder));


                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }

                @Override
                public void onItemUnchecked(ItemFilter item2, int postion) {
                    try {
                        // Removes only the first entry whose type matches the unchecked class,
                        // mirroring the one entry added per check; this path does not call the
                        // callback.
                        List<ItemFilter> filterList = item.getSelectFilterClass();
                        if (filterList.size() > 0) {
                            for (int i = 0; i < filterList.size(); i++) {
                                if (filterList.get(i).getType() == item2.getType()) {
                                    filterList.remove(i);
                                    break;
                                }
                            }
                        }
                        item.setSelectFilterClass(filterList);
                        bindClassText(holder, item);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Joins selected class names with a comma and space, then delete(length - 2, length - 1)
     * removes the comma of the last separator, for example index 6 of the 8-character text built
     * for classes 6A and 6B. A null or empty selection empties the text.
     */
    public final void bindClassText(ViewHolder holder, BorrowedSlip item) {
        try {
            if (item.getSelectFilterClass() != null && item.getSelectFilterClass().size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (ItemFilter selectFilterClas : item.getSelectFilterClass()) {
                    sb.append(selectFilterClas.getName());
                    sb.append(", ");
                }
                sb.delete(sb.length() - 2, sb.length() - 1);
                holder.spinnerFilterClass.setText(sb.toString());
            } else {
                holder.spinnerFilterClass.setText("");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Any non-null ValidConfirmSession posted on the default bus focuses the session-count field
     * and opens the keyboard for it; with the default thread mode the handler runs on the posting
     * thread, which must be the main thread for these view calls.
     */
    @Subscribe
    public void onEvent(ValidConfirmSession validConfirmSession) {
        if (validConfirmSession != null) {
            sessionInput.requestFocus();
            MISACommon.showKeyBoard(sessionInput, context);
        }
    }
    /**
     * Fills both session grids from the item's sessionInDay, colours the two headers, and wires
     * the all-day radio and the header taps. The holder's adapters are reused, with register
     * called again on every bind with a new ItemSessionBinder for Session; a null session list
     * leaves its grid empty.
     */
    public final void bindSessions(ViewHolder holder, BorrowedSlip item) {
        holder.morningAdapter.register(Session.class, new ItemSessionBinder(context, true));
        holder.morningItems.clear();
        if (item.getSessionInDay().getSessionListMorning() != null) {
            holder.morningItems.addAll(item.getSessionInDay().getSessionListMorning());
        }
        // setItems receives the holder's list and setAdapter is called again on every bind, which
        // makes the grid reload from the refilled list.
        holder.morningAdapter.setItems(holder.morningItems);
        holder.rvSessionMorning.setAdapter(holder.morningAdapter);

        holder.afternoonAdapter.register(Session.class, new ItemSessionBinder(context, true));
        holder.afternoonItems.clear();
        if (item.getSessionInDay().getSessionListAfternoon() != null) {
            holder.afternoonItems.addAll(item.getSessionInDay().getSessionListAfternoon());
        }
        holder.afternoonAdapter.setItems(holder.afternoonItems);
        holder.rvSessionAfternoon.setAdapter(holder.afternoonAdapter);
        // The header is highlighted when every session of the part of the day is chosen (or there is none)
        boolean checkMorningAllSelected = true;
        // An empty or null morning list leaves the flag true. Example: chosen states true, false,
        // true stop at the second session and turn the header gray.
        if (item.getSessionInDay().getSessionListMorning() != null && item.getSessionInDay().getSessionListMorning().size() > 0) {
            for (Session session :item.getSessionInDay().getSessionListMorning()
            ) {
                if (!session.isChoose()) {
                    checkMorningAllSelected = false;
                    break;
                }
            }
        }
        // Blue with white text marks a fully chosen part of the day, gray with black text anything
        // else.
        if (checkMorningAllSelected) {
            holder.tvMorning.setBackground(context.getDrawable(R.drawable.radius_bg_blue));
            holder.tvMorning.setTextColor(Color.WHITE);
        } else {
            holder.tvMorning.setBackground(context.getDrawable(R.drawable.radius_bg_gray));
            holder.tvMorning.setTextColor(Color.BLACK);
        }
        boolean checkAfternoonAllSelected = true;
        // Same all-chosen rule for the afternoon, checked independently of the morning result.
        if (item.getSessionInDay().getSessionListAfternoon() != null && item.getSessionInDay().getSessionListAfternoon().size() > 0) {
            for (Session session :item.getSessionInDay().getSessionListAfternoon()
            ) {
                if (!session.isChoose()) {
                    checkAfternoonAllSelected = false;
                    break;
                }
            }
        }
        if (checkAfternoonAllSelected) {
            holder.tvAfternoon.setBackground(context.getDrawable(R.drawable.radius_bg_blue));
            holder.tvAfternoon.setTextColor(Color.WHITE);
        } else {
            holder.tvAfternoon.setBackground(context.getDrawable(R.drawable.radius_bg_gray));
            holder.tvAfternoon.setTextColor(Color.BLACK);
        }

        // Cleared before setChecked so restoring the radio from the item does not run the lambda
        // below and write the state back, possibly into the previous item.
        holder.rdAllDay.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        // All-day hides the session label, both grids and both headers; otherwise all five are
        // shown.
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
        // User toggles apply the same visibility rule and then store the new state with
        // setAllDayEvent.
        holder.rdAllDay.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                holder.tvSessionUsing.setVisibility(View.GONE);
                holder.rvSessionMorning.setVisibility(View.GONE);
                holder.tvMorning.setVisibility(View.GONE);
                holder.rvSessionAfternoon.setVisibility(View.GONE);
                holder.tvAfternoon.setVisibility(View.GONE);
            } else {
                holder.tvSessionUsing.setVisibility(View.VISIBLE);
                holder.rvSessionMorning.setVisibility(View.VISIBLE);
                holder.tvMorning.setVisibility(View.VISIBLE);
                holder.rvSessionAfternoon.setVisibility(View.VISIBLE);
                holder.tvAfternoon.setVisibility(View.VISIBLE);
            }
            item.setAllDayEvent(b);
        });
        // The header taps are attached to this holder's own views.
        holder.tvMorning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The flag is true when every morning session is chosen or the list is empty.
                    // Example: three sessions with two chosen give false, so all three become
                    // chosen and the header turns blue; a second tap clears all three and turns it
                    // gray.
                    boolean temp = true;
                    if (item.getSessionInDay().getSessionListMorning().size() > 0) {
                        for (Session session :item.getSessionInDay().getSessionListMorning()
                        ) {
                            if (!session.isChoose()) {
                                temp = false;
                                break;
                            }
                        }
                    }

                    // Tapping the header toggles every morning session at once
                    if (temp) {
                        for (Session session :item.getSessionInDay().getSessionListMorning()
                        ) {
                            session.setChoose(false);
                        }
                        holder.tvMorning.setBackground(context.getDrawable(R.drawable.radius_bg_gray));
                        holder.tvMorning.setTextColor(Color.BLACK);

                    } else {
                        for (Session session :item.getSessionInDay().getSessionListMorning()
                        ) {
                            session.setChoose(true);
                        }
                        holder.tvMorning.setBackground(context.getDrawable(R.drawable.radius_bg_blue));
                        holder.tvMorning.setTextColor(Color.WHITE);
                    }
                    // Refreshes the morning cells so they show the chosen states just changed.
                    holder.morningAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }


            }
        });

        // Mirrors the morning header tap for the afternoon list, its header and its adapter.
        holder.tvAfternoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    boolean temp = true;
                    if (item.getSessionInDay().getSessionListAfternoon().size() > 0) {
                        for (Session session :item.getSessionInDay().getSessionListAfternoon()
                        ) {
                            if (!session.isChoose()) {
                                temp = false;
                                break;
                            }
                        }
                    }

                    if (temp) {
                        for (Session session :item.getSessionInDay().getSessionListAfternoon()
                        ) {
                            session.setChoose(false);
                        }
                        holder.tvAfternoon.setBackground(context.getDrawable(R.drawable.radius_bg_gray));
                        holder.tvAfternoon.setTextColor(Color.BLACK);

                    } else {
                        for (Session session :item.getSessionInDay().getSessionListAfternoon()
                        ) {
                            session.setChoose(true);
                        }
                        holder.tvAfternoon.setBackground(context.getDrawable(R.drawable.radius_bg_blue));
                        holder.tvAfternoon.setTextColor(Color.WHITE);
                    }
                    // Refreshes the afternoon cells after the bulk change.
                    holder.afternoonAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }


            }
        });
    }

    @Subscribe
    public void onEvent(Session session) {
        boolean temp = true;
        if (entities.getSessionInDay().getSessionListMorning().size() > 0) {
            for (Session sessionChild :entities.getSessionInDay().getSessionListMorning()
            ) {
                if (!sessionChild.isChoose()) {
                    temp = false;
                    break;
                }
            }
        }
        if (temp) {
            tvMorning.setBackground(context.getDrawable(R.drawable.radius_bg_blue));
            tvMorning.setTextColor(Color.WHITE);

        } else {
            tvMorning.setBackground(context.getDrawable(R.drawable.radius_bg_gray));
            tvMorning.setTextColor(Color.BLACK);
        }
        // Reset before the afternoon check so a false result from the morning does not carry over.
        temp = true;
        if (entities.getSessionInDay().getSessionListAfternoon().size() > 0) {
            for (Session sessionChild :entities.getSessionInDay().getSessionListAfternoon()
            ) {
                if (!sessionChild.isChoose()) {
                    temp = false;
                    break;
                }
            }
        }
        if (temp) {
            tvAfternoon.setBackground(context.getDrawable(R.drawable.radius_bg_blue));
            tvAfternoon.setTextColor(Color.WHITE);

        } else {
            tvAfternoon.setBackground(context.getDrawable(R.drawable.radius_bg_gray));
            tvAfternoon.setTextColor(Color.BLACK);
        }
    }

    /**
     * Same restore-and-bind steps as bindSubjectFilter for grades; a pick reports through
     * onGradeSelected with the row's current position. The lesson query in bindLessonFilter only
     * sees a new grade when the row is bound again.
     */
    public final void bindGradeFilter(ViewHolder holder, BorrowedSlip item) {
        try {
            if (item.getSelectFilterGrade() != null) {
                holder.spinnerFilterGrade.setText(item.getSelectFilterGrade().getName());
                for (int i = 0; i < item.getFilterGrade().size(); i++) {
                    if (item.getFilterGrade().get(i).getType() == item.getSelectFilterGrade().getType()) {
                        holder.spinnerFilterGrade.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerFilterGrade.bindItems(item.getFilterGrade(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter objectSpinner) {
                    return objectSpinner.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item2, int position) {
                    try {
                        item.setSelectFilterGrade(item2);
                        holder.spinnerFilterGrade.setText(item.getSelectFilterGrade().getName());
                        callback.onGradeSelected(item2, getPosition(holder));

                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }


    /**
     * Shows the chosen room's name, or an empty text when that name is null or empty; with no
     * chosen room the text is not touched. Then it gives the searchable spinner a new paging param
     * and the room-paging request built from it.
     */
    public final void bindDepartmentFilter(ViewHolder holder, BorrowedSlip item) {
        try {
            if (item.getSelectFilterRoom() != null) {
                RoomDepartment roomDepartment = item.getSelectFilterRoom();
                if (!MISACommon.isNullOrEmpty(roomDepartment.getRoomName())) {
                    holder.spinnerFilterDepartment.setText(roomDepartment.getRoomName());
                } else {
                    holder.spinnerFilterDepartment.setText("");
                }
            }

            EQRoomPagingParam searchParam = new EQRoomPagingParam();
            // The company code is read from MISACache under COMPANY_CODE and passed with the
            // request.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");

            MISASpinnerFilterSearchV3.FilterListener<RoomDepartment> itemsData = new MISASpinnerFilterSearchV3.FilterListener<RoomDepartment>() {
                @Override
                public List<RoomDepartment> parseResult(ServiceResult result) {
                    // The anonymous subclass keeps the generic List of RoomDepartment type, so
                    // Gson builds RoomDepartment elements instead of generic maps.
                    Type listType = new TypeToken<List<RoomDepartment>>() {
                    }.getType();
                    List<RoomDepartment> roomDepartmentList = GsonHelper.getGson().fromJson(result.getData(), listType);
                    return roomDepartmentList;
                }

                @Override
                public String toText(RoomDepartment item) {
                    return item.getRoomName();
                }

                // Stores the chosen room on the item and reports it through onDepartmentSelected,
                // which takes no position.
                @Override
                public void onItemSelected(RoomDepartment department, int position) {
                    holder.spinnerFilterDepartment.setText(department.getRoomName());
                    item.setSelectFilterRoom(department);
                    callback.onDepartmentSelected(department);
                }

                @Override
                public void onSearchTextChanged(String query) {
                    // Any text other than the chosen room's exact name drops the selection: with
                    // Lab 1 chosen, editing the text to Lab clears it, while text equal to Lab 1
                    // keeps it. The comparison is case-sensitive.
                    if (item.getSelectFilterRoom() != null && !query.equals(item.getSelectFilterRoom().getRoomName())) {
                        item.setSelectFilterRoom(null);
                    }
                }
            };
            holder.spinnerFilterDepartment.setListener(itemsData);
            // searchParam is the same object the request was built from.
            holder.spinnerFilterDepartment.initialize(searchParam, SisapApiService.getInstance().getEquipmentRoomPaging(searchParam, companyCode));

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Text precedence is the chosen lesson's name, then the free text kept in lessionName, then
     * empty.
     */
    public final void bindLessonFilter(ViewHolder holder, BorrowedSlip item) {
        try {
            // Bind thông tin bài dạy
            if (item.getSelectFilterLession() != null) {
                Lesson lesson = item.getSelectFilterLession();
                if (!MISACommon.isNullOrEmpty(lesson.getLessonOfPracticeName())) {
                    holder.spinnerFilterLession.setText(lesson.getLessonOfPracticeName());
                } else {
                    holder.spinnerFilterLession.setText("");
                }
            } else if (!MISACommon.isNullOrEmpty(item.getLessionName())) {
                holder.spinnerFilterLession.setText(item.getLessionName());
            } else {
                holder.spinnerFilterLession.setText("");
            }

            // Khởi tạo view bài dạy
            LessonOfPracticeParam paramLesson;
            // The query is narrowed by the subject and grade types selected when the row is bound;
            // each stays unset when its selection is null.
            paramLesson = new LessonOfPracticeParam();

            if (item.getSelectFilterSubjet() != null) {
                paramLesson.setSubjectID(item.getSelectFilterSubjet().getType());
            }

            if (item.getSelectFilterGrade() != null) {
                paramLesson.setGradeID(item.getSelectFilterGrade().getType());
            }

            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            MISASpinnerFilterLoadMore.LoadMoreSpinnerListener<Lesson> itemsData2 = new MISASpinnerFilterLoadMore.LoadMoreSpinnerListener<Lesson>() {
                @Override
                public List<Lesson> parseResult(ServiceResult result) {
                    // The response is parsed as a LessonOfPracticeRespone; its total count is
                    // passed to the spinner before that page's lessons are returned.
                    LessonOfPracticeRespone response = GsonHelper.getGson().fromJson(result.getData(), LessonOfPracticeRespone.class);
                    holder.spinnerFilterLession.setTotalCount(response.getTotalCount());
                    return response.getData();
                }

                // Free typing keeps the text and drops any chosen lesson, while a pick below does
                // the reverse, so after either action only one of the two is set on the item.
                @Override
                public void onTextChanged2(String query) {
                    item.setLessionName(query);
                    item.setSelectFilterLession(null);
                }


                @Override
                public String getDisplayText(Lesson item) {
                    return item.getLessonOfPracticeName();
                }

                @Override
                public void onItemSelected(Lesson lesson, int position) {
                    holder.spinnerFilterLession.setText(lesson.getLessonOfPracticeName());
                    item.setSelectFilterLession(lesson);
                    item.setLessionName("");
                    callback.onLessonSelected(lesson);

                }
            };
            holder.spinnerFilterLession.setListener(itemsData2);
            // The param built above is passed together with the request made from it.
            holder.spinnerFilterLession.initLoad(paramLesson, SisapApiService.getInstance().getLessonOfPractice(paramLesson, companyCode));

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Receives row selections: onFilterSelected for subject picks and class checks and
     * onGradeSelected for grade picks, each with the row's adapter position, plus onLessonSelected
     * and onDepartmentSelected without a position; target-user picks and class unchecks are not
     * reported.
     */
    public interface BinderCallback {
        void onFilterSelected(ItemFilter itemFilter, int position);

        void onGradeSelected(ItemFilter itemFilter, int position);

        void onLessonSelected(Lesson lesson);

        void onDepartmentSelected(RoomDepartment department);
    }


}
