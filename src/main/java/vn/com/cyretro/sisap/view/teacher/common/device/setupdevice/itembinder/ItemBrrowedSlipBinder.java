/*
 * Binds one BorrowedSlip per RecyclerView row as an editable form and writes every user change
 * straight back into that slip object. onBindViewHolder runs a fixed chain of helpers: section
 * visibility by target-using type, dates, slip code, the target-user, grade, class, subject,
 * lesson and period pickers, number of sessions, the regulation switch, the calendar click, and
 * last the session text watcher. Grade, class-check, subject and lesson choices are also reported
 * to the BorrowedSlipListener; the grade, class and subject callbacks pass getPosition(holder) as
 * their second argument. The constructor registers the instance with EventBus so that onEvent can
 * focus the session field of the row bound most recently, kept in sessionInput.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.setupdevice.itembinder;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import app.api.SisapApiService;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.customview.MISASpinnerFilterLoadMore;
import vn.com.cyretro.sisap.customview.MISASpinnerMutilSelect;
import vn.com.cyretro.sisap.customview.MISASpinnerSession;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.Lesson;
import vn.com.cyretro.sisap.enties.device.LessonOfPracticeRespone;
import vn.com.cyretro.sisap.enties.device.ValidConfirmSession;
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
 * Rows come from BaseAdapter2, which hands each onBindViewHolder call a holder together with its
 * BorrowedSlip item.
 */
public class ItemBrrowedSlipBinder extends BaseAdapter2<BorrowedSlip, ItemBrrowedSlipBinder.ViewHolder> {

    /**
     * Fields are filled by ButterKnife in the constructor; the two TextWatcher fields remember the
     * listeners currently attached to etNumberCode and edSession so the next bind can detach them.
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
        @Bind(R.id.spinnerFilterBorrow)
        public MISASpinnerSession spinnerFilterBorrow;
        @Bind(R.id.vTargetUsing)
        public View vTargetUsing;
        @Bind(R.id.spinnerFilterTargetUser)
        public MISASpinner spinnerFilterTargetUser;
        @Bind(R.id.lnTargetUsing)
        public LinearLayout lnTargetUsing;
        @Bind(R.id.switchCompat)
        public SwitchCompat switchCompat;
        @Bind(R.id.lnInRegulation)
        public LinearLayout lnInRegulation;
        @Bind(R.id.vInRegulation)
        public View vInRegulation;

        /**
         * Null until the row is bound for the first time; afterwards it always refers to the
         * watcher added to etNumberCode.
         */
        public TextWatcher numberCodeWatcher;
        public TextWatcher sessionWatcher;

        public ViewHolder(View view) {
            super(view);
            // Must run before any bind helper reads a field of this holder, since every view field
            // is null until this call fills it.
            ButterKnife.bind(this, view);

        }

    }

    /**
     * Receives selection events from the rows; the int argument carries the value of
     * getPosition(holder) for the row where the choice was made.
     */
    public interface BorrowedSlipListener {
        void onFilterSelected(ItemFilter itemFilter, int parent);

        void onGradeSelected(ItemFilter itemFilter, int parent);

        void onLessonSelected(Lesson lesson);
    }

    /**
     * Used to load strings and switch drawables and to start CalendarDeviceActivity.
     */
    public Context context;
    /**
     * Only grade, class-check, subject and lesson selections reach this listener; target-user and
     * period choices only update the slip.
     */
    public BorrowedSlipListener listener;

    public ItemBrrowedSlipBinder(Context _context, BorrowedSlipListener _listener) {
        context = _context;
        listener = _listener;
        // Registration lets the @Subscribe method onEvent receive ValidConfirmSession posts
        // through the default EventBus.
        EventBus.getDefault().register(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_brrowed_slip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, BorrowedSlip borrowedSlip) {
        try {
            applyTargetUsingVisibility(holder, borrowedSlip);
            bindDateBorrow(holder, borrowedSlip);
            bindNumberCode(holder, borrowedSlip);
            bindTargetUserFilter(holder, borrowedSlip);
            bindGradeFilter(holder, borrowedSlip);
            bindClassFilter(holder, borrowedSlip);
            bindSubjectFilter(holder, borrowedSlip);
            bindLessonFilter(holder, borrowedSlip);
            bindSessionFilter(holder, borrowedSlip);
            bindNumberSession(holder, borrowedSlip);
            bindRegularStatus(holder, borrowedSlip);
            bindCalendarDeviceClick(holder, borrowedSlip);
            bindNumberSessionTextChanges(holder, borrowedSlip);
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    /**
     * Overwritten on each bind by bindNumberSession, so it holds the edSession of the row bound
     * most recently, which is not always the row the user sees; null before the first bind.
     */
    public EditText sessionInput;

    /**
     * Only a slip whose getTargetUsing() equals the UsingTeacher value shows the target, lesson,
     * session name, subject, class and regulation sections. Any other value sets them to GONE so
     * they take no space; the date and code fields are not touched here.
     */
    public final void applyTargetUsingVisibility(ViewHolder holder, BorrowedSlip borrowedSlip) {
        try {
            if (borrowedSlip.getTargetUsing() == CommonEnum.TypeTargetUsingDevice.UsingTeacher.getValue()) {
                holder.vTargetUsing.setVisibility(View.VISIBLE);
                holder.lnTargetUsing.setVisibility(View.VISIBLE);
                holder.spinnerFilterLession.setVisibility(View.VISIBLE);
                holder.tvNameSession.setVisibility(View.VISIBLE);
                holder.vNameSession.setVisibility(View.VISIBLE);
                holder.lnSubject.setVisibility(View.VISIBLE);
                holder.vSubject.setVisibility(View.VISIBLE);
                holder.lnClass.setVisibility(View.VISIBLE);
                holder.vClass.setVisibility(View.VISIBLE);
                holder.lnInRegulation.setVisibility(View.VISIBLE);
                holder.vInRegulation.setVisibility(View.VISIBLE);
            } else {
                holder.vTargetUsing.setVisibility(View.GONE);
                holder.lnTargetUsing.setVisibility(View.GONE);
                holder.spinnerFilterLession.setVisibility(View.GONE);
                holder.tvNameSession.setVisibility(View.GONE);
                holder.vNameSession.setVisibility(View.GONE);
                holder.lnSubject.setVisibility(View.GONE);
                holder.vSubject.setVisibility(View.GONE);
                holder.lnClass.setVisibility(View.GONE);
                holder.vClass.setVisibility(View.GONE);
                holder.lnInRegulation.setVisibility(View.GONE);
                holder.vInRegulation.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind dữ liệu mặc định nếu có
     */
    private void bindDateBorrow(ViewHolder holder, BorrowedSlip borrowedSlip) {
        // Both dates are rendered with the dd/MM/yyyy pattern through
        // MISACommon.convertDateToString.
        holder.tvDateBorrow.setText(MISACommon.convertDateToString(borrowedSlip.getStartDate(), "dd/MM/yyyy"));
        holder.tvDatePayAppointment.setText(MISACommon.convertDateToString(borrowedSlip.getEndDate(), "dd/MM/yyyy"));
    }

    /**
     * sự kiện update mã phiếu mượn
     */
    private void bindNumberCode(ViewHolder holder, BorrowedSlip borrowedSlip) {
        // Detaching before setText matters as well: a recycled holder's old watcher still writes
        // into the slip it was created for, and setText would otherwise overwrite that slip's code
        // with this slip's code.
        if (holder.numberCodeWatcher != null) {
            holder.etNumberCode.removeTextChangedListener(holder.numberCodeWatcher);
        }
        if (!MISACommon.isNullOrEmpty(borrowedSlip.getNumberCode())) {
            // The code is shown in upper case, but because the watcher is attached only after
            // setText, the upper-case form is saved to the slip only once the user edits the
            // field.
            holder.etNumberCode.setText(borrowedSlip.getNumberCode().toUpperCase());
        } else {
            holder.etNumberCode.setText("");
        }
        // The previous watcher is removed before a new one is added, so a recycled row holds only
        // the current slip's watcher.
        holder.numberCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field again rather than s; empty text is stored as an empty string,
                // never as null.
                if (!MISACommon.isNullOrEmpty(holder.etNumberCode.getText().toString())) {
                    borrowedSlip.setNumberCode(holder.etNumberCode.getText().toString());
                } else {
                    borrowedSlip.setNumberCode("");
                }
            }
        };
        holder.etNumberCode.addTextChangedListener(holder.numberCodeWatcher);
    }

    /**
     * bind dữ liệu mặc định nếu có cho bộ lọc đối tượng
     */
    public final void bindTargetUserFilter(ViewHolder holder, BorrowedSlip borrowedSlip) {
        try {
            // Restores the saved choice: the spinner shows its name and is positioned at the first
            // option whose type equals the saved type. If no option matches, only the text is set;
            // with no saved choice, neither text nor position is set here.
            if (borrowedSlip.getSelectFilterTarget() != null) {
                holder.spinnerFilterTargetUser.setText(borrowedSlip.getSelectFilterTarget().getName());
                for (int i = 0; i < borrowedSlip.getFilterTarget().size(); i++) {
                    if (borrowedSlip.getFilterTarget().get(i).getType() ==
                            borrowedSlip.getSelectFilterTarget().getType()) {
                        holder.spinnerFilterTargetUser.setPositionSelected(i);
                        break;
                    }
                }
            }
            // The callback captures this row's slip, so each bind replaces the previous row's
            // handler.
            holder.spinnerFilterTargetUser.bindItems(borrowedSlip.getFilterTarget(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        // Stores the choice only; unlike grade and subject, no listener method is
                        // called.
                        borrowedSlip.setSelectFilterTarget(item);
                        holder.spinnerFilterTargetUser.setText(borrowedSlip.getSelectFilterTarget().getName());
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind dữ liệu mặc định nếu có cho bộ lọc khối
     */
    public final void bindGradeFilter(ViewHolder holder, BorrowedSlip borrowedSlip) {
        try {
            if (borrowedSlip.getSelectFilterGrade() != null) {
                holder.spinnerFilterGrade.setText(borrowedSlip.getSelectFilterGrade().getName());
                for (int i = 0; i < borrowedSlip.getFilterGrade().size(); i++) {
                    if (borrowedSlip.getFilterGrade().get(i).getType() ==
                            borrowedSlip.getSelectFilterGrade().getType()) {
                        holder.spinnerFilterGrade.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerFilterGrade.bindItems(borrowedSlip.getFilterGrade(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        borrowedSlip.setSelectFilterGrade(item);
                        holder.spinnerFilterGrade.setText(borrowedSlip.getSelectFilterGrade().getName());
                        // Grade has its own callback, onGradeSelected, with the row position as
                        // the parent argument.
                        listener.onGradeSelected(item, getPosition(holder));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind dữ liệu mặc định nếu có cho bộ lớp khối
     */
    public final void bindClassFilter(ViewHolder holder, BorrowedSlip borrowedSlip) {
        try {
            bindFilterClassText(holder, borrowedSlip);
            // Turns the selected class items into indexes of the option list by comparing types.
            // The outer loop runs over options, so indexes follow option order: options with types
            // [1, 2, 3] and selected types [3, 1] give ids [0, 2].
            if (borrowedSlip.getSelectFilterClass() != null && borrowedSlip.getSelectFilterClass().size() > 0) {
                List<Integer> ids = new ArrayList<>();
                for (int i = 0; i < borrowedSlip.getFilterClass().size(); i++) {
                    for (int j = 0; j < borrowedSlip.getSelectFilterClass().size(); j++) {
                        if (borrowedSlip.getFilterClass().get(i).getType() ==
                                borrowedSlip.getSelectFilterClass().get(j).getType()) {
                            ids.add(i);
                        }
                    }
                }
                holder.spinnerFilterClass.setListSelected(ids);
            }
            holder.spinnerFilterClass.setItems(borrowedSlip.getFilterClass(), new MISASpinnerMutilSelect.ItemSelectCallback<ItemFilter>() {
                @Override
                public String getItemText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemChecked(ItemFilter item, int position) {
                    try {
                        // Appends to the slip's existing list in place, so getSelectFilterClass
                        // must return a mutable, non-null list; otherwise the exception is caught
                        // here and the check is not recorded.
                        List<ItemFilter> filterClasses = borrowedSlip.getSelectFilterClass();
                        filterClasses.add(item);
                        borrowedSlip.setSelectFilterClass(filterClasses);
                        bindFilterClassText(holder, borrowedSlip);
                        // The listener is told only when a class is checked; unchecking updates
                        // the slip and text without a callback.
                        listener.onFilterSelected(item, getPosition(holder));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }

                @Override
                public void onItemUnchecked(ItemFilter item, int position) {
                    try {
                        List<ItemFilter> filterClasses = borrowedSlip.getSelectFilterClass();
                        if (filterClasses.size() > 0) {
                            // Removes just the first entry with the unchecked item's type, then
                            // stops.
                            for (int i = 0; i < filterClasses.size(); i++) {
                                if (filterClasses.get(i).getType() == item.getType()) {
                                    filterClasses.remove(i);
                                    break;
                                }
                            }
                        }
                        borrowedSlip.setSelectFilterClass(filterClasses);
                        bindFilterClassText(holder, borrowedSlip);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind dữ liệu mặc định nếu có cho bộ lớp môn
     */
    public final void bindSubjectFilter(ViewHolder holder, BorrowedSlip borrowedSlip) {
        try {
            if (borrowedSlip.getSelectFilterSubjet() != null) {
                holder.spinnerFilterSubject.setText(borrowedSlip.getSelectFilterSubjet().getName());
                for (int i = 0; i < borrowedSlip.getFilterSubjet().size(); i++) {
                    if (borrowedSlip.getFilterSubjet().get(i).getType() ==
                            borrowedSlip.getSelectFilterSubjet().getType()) {
                        holder.spinnerFilterSubject.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerFilterSubject.bindItems(borrowedSlip.getFilterSubjet(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        borrowedSlip.setSelectFilterSubjet(item);
                        holder.spinnerFilterSubject.setText(borrowedSlip.getSelectFilterSubjet().getName());
                        listener.onFilterSelected(item, getPosition(holder));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Shows the selected class names joined by ", ", or an empty text when the selection is null
     * or empty.
     */
    public final void bindFilterClassText(ViewHolder holder, BorrowedSlip borrowedSlip) {
        try {
            if (borrowedSlip.getSelectFilterClass() != null && borrowedSlip.getSelectFilterClass().size() > 0) {
                StringBuilder value = new StringBuilder();
                for (ItemFilter item : borrowedSlip.getSelectFilterClass()) {
                    value.append(item.getName()).append(", ");
                }
                // Deletes the character at length - 2, which is the last comma, while the trailing
                // space stays: "6A, 6B, " (length 8) becomes "6A, 6B ".
                value.delete(value.length() - 2, value.length() - 1);
                holder.spinnerFilterClass.setText(value.toString());
            } else {
                holder.spinnerFilterClass.setText("");
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Builds the load-more listener, restores the lesson text, builds the query from the chosen
     * subject and grade, then hands the spinner the request.
     */
    public final void bindLessonFilter(ViewHolder holder, BorrowedSlip borrowedSlip) {
        Log.d("AAAAAAAA", "initFilterLession: ");
        try {
            // This local named listener hides the field of the same name inside the callbacks,
            // which is why onItemSelected reaches the field through ItemBrrowedSlipBinder.this.
            MISASpinnerFilterLoadMore.LoadMoreSpinnerListener<Lesson> listener = new MISASpinnerFilterLoadMore.LoadMoreSpinnerListener<Lesson>() {

                @Override
                public String getDisplayText(Lesson item) {
                    return item.getLessonOfPracticeName();
                }

                @Override
                public void onItemSelected(Lesson item, int position) {
                    holder.spinnerFilterLession.setText(item.getLessonOfPracticeName());
                    // Picking a lesson clears any typed name, and typing clears the picked lesson,
                    // so at most one of the two is set on the slip.
                    borrowedSlip.setSelectFilterLession(item);
                    borrowedSlip.setLessionName("");
                    ItemBrrowedSlipBinder.this.listener.onLessonSelected(item);
                }

                @Override
                public void onTextChanged2(String text) {
                    borrowedSlip.setLessionName(text);
                    borrowedSlip.setSelectFilterLession(null);
                }

                @Override
                public List<Lesson> parseResult(ServiceResult serviceResult) {
                    // Parses the data part of the service result into a LessonOfPracticeRespone,
                    // passes its total count to the spinner, and returns its list of lessons.
                    LessonOfPracticeRespone filterRespone = GsonHelper.getGson().fromJson(serviceResult.getData(), LessonOfPracticeRespone.class);
                    holder.spinnerFilterLession.setTotalCount(filterRespone.getTotalCount());
                    return filterRespone.getData();
                }
            };
            // Text priority: the picked lesson's name, otherwise the typed lesson name, otherwise
            // empty.
            if (borrowedSlip.getSelectFilterLession() != null) {
                Lesson lesson = borrowedSlip.getSelectFilterLession();
                if (!MISACommon.isNullOrEmpty(lesson.getLessonOfPracticeName())) {
                    holder.spinnerFilterLession.setText(lesson.getLessonOfPracticeName());
                } else {
                    holder.spinnerFilterLession.setText("");
                }
            } else if (!MISACommon.isNullOrEmpty(borrowedSlip.getLessionName())) {
                holder.spinnerFilterLession.setText(borrowedSlip.getLessionName());
            } else {
                holder.spinnerFilterLession.setText("");
            }

            LessonOfPracticeParam lessonOfPracticeParam = new LessonOfPracticeParam();
            // Subject and grade IDs come from the type of the selected filters; with no selection
            // the corresponding field of the param is not set.
            if (borrowedSlip.getSelectFilterSubjet() != null) {
                lessonOfPracticeParam.setSubjectID(borrowedSlip.getSelectFilterSubjet().getType());
            }

            if (borrowedSlip.getSelectFilterGrade() != null) {
                lessonOfPracticeParam.setGradeID(borrowedSlip.getSelectFilterGrade().getType());
            }

            // The company code cached under "COMPANY_CODE" is sent with the param in the lesson
            // request.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            holder.spinnerFilterLession.setListener(listener);
            holder.spinnerFilterLession.initLoad(lessonOfPracticeParam, SisapApiService.getInstance().getLessonOfPractice(lessonOfPracticeParam, companyCode));

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind dữ liệu mặc định nếu có cho bộ lớp Session
     */
    public final void bindSessionFilter(ViewHolder holder, BorrowedSlip borrowedSlip) {
        try {
            // Builds five period labels and two session labels from string resources; the slip's
            // saved positions index these lists. Position 2 with session 1 shows "<third period
            // label> | <afternoon label>"; a position outside 0–4 or 0–1 throws and the rest of
            // this picker's setup is skipped.
            List<String> lessons = new ArrayList<>();
            lessons.add(context.getString(R.string.session_schedule1));
            lessons.add(context.getString(R.string.session_schedule2));
            lessons.add(context.getString(R.string.session_schedule3));
            lessons.add(context.getString(R.string.session_schedule4));
            lessons.add(context.getString(R.string.session_schedule5));
            List<String> sessions = new ArrayList<>();
            sessions.add(context.getString(R.string.morning));
            sessions.add(context.getString(R.string.afternoon));

            holder.spinnerFilterBorrow.setText(lessons.get(borrowedSlip.getPositionLesson()) + " | "
                    + sessions.get(borrowedSlip.getPositionSession()));
            holder.spinnerFilterBorrow.setPositionSelectLession(borrowedSlip.getPositionLesson());
            holder.spinnerFilterBorrow.setPositionSelectSession(borrowedSlip.getPositionSession());
            // The selection callback keeps the picker text and the slip's two positions in step.
            holder.spinnerFilterBorrow.setData(lessons, sessions, new MISASpinnerSession.SessionSelectListener<ItemFilter>() {
                @Override
                public void onSelectionChanged(int posLesson, int posSession) {
                    try {
                        holder.spinnerFilterBorrow.setText(lessons.get(posLesson) + " | " + sessions.get(posSession));
                        borrowedSlip.setPositionLesson(posLesson);
                        borrowedSlip.setPositionSession(posSession);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind dữ liệu mặc định số tiết
     */
    private void bindNumberSession(ViewHolder holder, BorrowedSlip borrowedSlip) {
        // Points the EventBus target at this row's session field, replacing the one from the
        // previous bind.
        sessionInput = holder.edSession;
        // Detaching first stops setText from firing a watcher that still writes into the slip this
        // holder was bound to before; the new watcher is added later by
        // bindNumberSessionTextChanges.
        if (holder.sessionWatcher != null) {
            holder.edSession.removeTextChangedListener(holder.sessionWatcher);
        }
        if (borrowedSlip.getNumberSession() != null) {
            // A null number of sessions is shown as an empty field.
            holder.edSession.setText(String.valueOf(borrowedSlip.getNumberSession()));
        } else {
            holder.edSession.setText("");
        }
    }

    /**
     * Bind dữ liệu mặc trạng thái có trong chế độ hay không
     */
    private void bindRegularStatus(ViewHolder holder, BorrowedSlip borrowedSlip) {
        holder.switchCompat.setOnCheckedChangeListener(null);
        // A non-regular slip shows as unchecked with the gray track; a regular one shows as
        // checked with the green track, the same pairing onRegularSwitchChanged applies.
        if (borrowedSlip.isNotRegular()) {
            holder.switchCompat.setChecked(false);
            holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context,
                    R.drawable.selector_switch_compat_gray));
        } else {
            holder.switchCompat.setChecked(true);
            holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context,
                    R.drawable.selector_switch_compat_green));
        }
        // The previous listener is cleared first and the new one is attached after setChecked, so
        // restoring the state does not call any handler.
        holder.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> onRegularSwitchChanged(holder, borrowedSlip, buttonView, isChecked));
    }


    /**
     * Bind sự kiện click mở màn lịch thiết bị
     */
    private void bindCalendarDeviceClick(ViewHolder holder, BorrowedSlip borrowedSlip) {
        // The view passed on is the clicked llDate, which openCalendarDevice disables.
        holder.llDate.setOnClickListener(view -> openCalendarDevice(borrowedSlip, view));
    }


    /**
     * Focus vào ô nhập số tiết và mở bàn phím khi nhận sự kiện ValidConfirmSession
     */
    @Subscribe
    public void onEvent(ValidConfirmSession validConfirmSession) {
        // A null event is ignored; otherwise focus and the keyboard go to sessionInput, the
        // session field of the row bound most recently.
        if (validConfirmSession != null) {
            sessionInput.requestFocus();
            MISACommon.showKeyBoard(sessionInput, context);
        }
    }

    /**
     * Runs last in onBindViewHolder so the setText in bindNumberSession has already happened and
     * cannot trigger this watcher.
     */
    private void bindNumberSessionTextChanges(ViewHolder holder, BorrowedSlip borrowedSlip) {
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
                    // Text is parsed as an int: "3" stores 3, "0" or "-2" stores 0, empty stores
                    // null. Text that is not a valid int, or is outside int range, throws
                    // NumberFormatException, which is caught so the slip keeps its previous value.
                    if (!MISACommon.isNullOrEmpty(holder.edSession.getText().toString())) {
                        if (Integer.parseInt(holder.edSession.getText().toString()) > 0)
                            borrowedSlip.setNumberSession(Integer.valueOf(holder.edSession.getText().toString()));
                        else
                            borrowedSlip.setNumberSession(0);
                    } else {
                        borrowedSlip.setNumberSession(null);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };
        holder.edSession.addTextChangedListener(holder.sessionWatcher);
    }

    /**
     * Keeps the slip and the track colour in step with the switch: checked means regular with the
     * green track, unchecked means not regular with the gray track.
     */
    private void onRegularSwitchChanged(ViewHolder holder, BorrowedSlip borrowedSlip, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.selector_switch_compat_green));
            borrowedSlip.setNotRegular(false);
        } else {
            holder.switchCompat.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.selector_switch_compat_gray));
            borrowedSlip.setNotRegular(true);
        }
    }


    /**
     * Mở màn lịch thiết bị với phiếu mượn hiện tại
     */
    private void openCalendarDevice(BorrowedSlip borrowedSlip, View itemView) {
        // The clicked view is disabled through MISACommon.disableView before the intent is built.
        MISACommon.disableView(itemView);
        Intent intent = new Intent(context, CalendarDeviceActivity.class);
        // The slip is serialised to JSON under the "BORROWED" extra, so CalendarDeviceActivity
        // receives a copy; changes made there do not reach this slip object.
        Type borrowedSlipType = new TypeToken<BorrowedSlip>() {
        }.getType();
        intent.putExtra("BORROWED", GsonHelper.getGson().toJson(borrowedSlip, borrowedSlipType));
        context.startActivity(intent);
    }

}
