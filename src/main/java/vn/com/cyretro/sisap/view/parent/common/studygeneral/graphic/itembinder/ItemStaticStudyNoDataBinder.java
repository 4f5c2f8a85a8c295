/*
 * Draws the placeholder row of a statistics list when a study chart has no data, in one of two
 * looks: a chosen row with live subject and semester filters, or a dimmed row with fixed grey
 * labels. onBindViewHolder copies the chosen row's subject list, subject id and semester into
 * binder fields. initSubject and initSemester then build each spinner's items from those fields
 * and preselect the matching entry. The spinner callbacks update the same fields and report both
 * current values through the listener, so one binder instance holds the filter state for every row
 * it binds.
 */
package vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.study.StaticStudyNoData;
import vn.com.cyretro.sisap.enties.study.SubjectStudy;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import me.drakeet.multitype.ItemViewBinder;
public class ItemStaticStudyNoDataBinder extends ItemViewBinder<StaticStudyNoData,
        ItemStaticStudyNoDataBinder.ItemStaticsNoDataHolder> {
    public Context context;
    /**
     * Starts empty from the constructor and is replaced by the list of each chosen row;
     * initSubject builds its spinner items from it in the same order.
     */
    public List<SubjectStudy> listSubject;
    /**
     * Id of the selected subject; when no entry in listSubject has this id, initSubject falls back
     * to the first subject.
     */
    public int subjectId;
    public ItemStaticStudyNoDataBinderListener listener;
    /**
     * Holds a SemesterTimeTypeEnum value, not a spinner position; initSemester maps it to one of
     * three positions.
     */
    public int semesterIndex;

    public interface ItemStaticStudyNoDataBinderListener {
        /**
         * Called after either spinner changes, always with both the current subject id and the
         * current semester, so the receiver gets the full filter each time.
         */
        void onFilterChanged(int subjectId, int semesterIndex);
    }

    public ItemStaticStudyNoDataBinder(Context context, ItemStaticStudyNoDataBinderListener listener) {
        this.context = context;
        this.listSubject = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ItemStaticsNoDataHolder holder, StaticStudyNoData obj) {
        // These fields are overwritten on every chosen bind, so they reflect the last chosen row.
        // The spinner callbacks read and update these same fields.
        if (obj.isChose()) {
            listSubject = obj.getListSubject();
            subjectId = obj.getIdSubjectCurrent();
            semesterIndex = obj.getIndexSemesterCurrent();
            holder.viewNoDataStatic.setAlpha(1f);
            // initSubject must run after listSubject and subjectId are set above, since it picks
            // the preselected entry from them; it returns the shown name, or an empty string when
            // the list was empty or the setup threw.
            String subjectName = initSubject(holder.spinnerFilter1);
            initSemester(holder.spinnerFilter2);
            holder.viewNoDataStatic.setBackgroundResource(R.drawable.bg_statistic_chose_no_data);
            holder.tvLabelNoData.setTextColor(context.getResources().getColor(R.color.colorRed4));
            holder.tvLabelNoData.setText(context.getString(R.string.label_statistic));
            holder.tvSubject.setTextColor(context.getResources().getColor(R.color.colorRed4));
            // An empty name hides the subject line instead of formatting the label with a blank
            // name.
            if (!MISACommon.isNullOrEmpty(subjectName)) {
                holder.tvSubject.setVisibility(View.VISIBLE);
                holder.tvSubject.setText(String.format(context.getString(R.string.label_subject), subjectName));
            } else {
                holder.tvSubject.setVisibility(View.GONE);
            }
            holder.iconNotify.setVisibility(View.VISIBLE);
        } else {
            // Unchosen rows get grey, non-clickable spinners with fixed placeholder text (math,
            // first semester), and no items are bound to them on this path.
            holder.spinnerFilter1.setClickable(false);
            holder.spinnerFilter2.setClickable(false);
            holder.viewNoDataStatic.setBackgroundResource(R.drawable.bg_statistic_no_data);
            holder.tvLabelNoData.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvLabelNoData.setText(context.getString(R.string.label_statistic_no_data));
            holder.tvSubject.setVisibility(View.GONE);
            holder.iconNotify.setVisibility(View.GONE);
            holder.spinnerFilter1.setTextColor(context.getResources().getColor(R.color.colorTextGray));
            holder.spinnerFilter2.setTextColor(context.getResources().getColor(R.color.colorTextGray));
            // Alpha is dimmed on this path and restored to opaque on the chosen path.
            holder.viewNoDataStatic.setAlpha(0.6f);
            holder.spinnerFilter1.setText(context.getResources().getString(R.string.title_math));
            holder.spinnerFilter2.setText(context.getResources().getString(R.string.title_semester1));
        }

    }

    /**
     * Builds one ItemFilter per subject in list order, so spinner position i always matches
     * listSubject index i. Example: for subjects [Math id 3, Physics id 7] with subjectId 7,
     * position 1 is preselected and Physics is returned; with subjectId 9 nothing matches, so
     * position 0 and Math. An empty list makes filters.get(0) throw, which is caught and leaves
     * the returned name empty.
     */
    public final String initSubject(MISASpinner<ItemFilter> spinner) {
        String subjectName = "";
        try {
            // Captured so the selection callback reads the list this spinner was built from, even
            // after a later bind replaces the listSubject field.
            final List<SubjectStudy> rowSubjects = listSubject;
            List<ItemFilter> filters = new ArrayList<>();
            int subjectIndex = 0;
            for (int i = 0; i < listSubject.size(); i++) {
                filters.add(new ItemFilter(listSubject.get(i).getName()));
                if (listSubject.get(i).getSubjectID() == subjectId) subjectIndex = i;
            }
            subjectName = filters.get(subjectIndex).getName();
            spinner.setText(subjectName);
            spinner.setPositionSelected(subjectIndex);
            spinner.bindItems(filters, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    spinner.setText(item.getName());
                    spinner.setPositionSelected(position);
                    // Maps the spinner position back to the subject list these filters were built
                    // from, in the same order.
                    listSubject = rowSubjects;
                    subjectId = rowSubjects.get(position).getSubjectID();
                    listener.onFilterChanged(subjectId, semesterIndex);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticBinder initSubject");
        }
        return subjectName;
    }

    /**
     * Offers three fixed choices in the order first semester, second semester, whole year. Any
     * semesterIndex other than the first or second enum value preselects the whole-year entry at
     * position 2. The items carry SemesterHightSchool values, but the callback does not read them;
     * it maps the choice back by its display name.
     */
    public final void initSemester(MISASpinner<ItemFilter> spinner) {
        try {
            List<ItemFilter> filters = new ArrayList<>();
            filters.add(new ItemFilter(context.getString(R.string.label_first),
                    CommonEnum.SemesterHightSchool.SemesterI.getValue()));
            filters.add(new ItemFilter(context.getString(R.string.label_second),
                    CommonEnum.SemesterHightSchool.SemesterII.getValue()));
            filters.add(new ItemFilter(context.getString(R.string.label_all_year),
                    CommonEnum.SemesterHightSchool.AllYear.getValue()));

            if (semesterIndex == CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue()) {
                spinner.setText(filters.get(0).getName());
                spinner.setPositionSelected(0);
            } else if (semesterIndex == CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue()) {
                spinner.setText(filters.get(1).getName());
                spinner.setPositionSelected(1);
            } else {
                spinner.setText(filters.get(2).getName());
                spinner.setPositionSelected(2);
            }
            spinner.bindItems(filters, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    spinner.setText(item.getName());
                    spinner.setPositionSelected(position);
                    // Matching by display text works because the items were built from these same
                    // string resources above; anything that is neither first nor second becomes
                    // the whole-year value.
                    if (item.getName().equals(context.getString(R.string.label_first))) {
                        semesterIndex = CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue();
                    } else if (item.getName().equals(context.getString(R.string.label_second))) {
                        semesterIndex = CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue();
                    } else {
                        semesterIndex = CommonEnum.SemesterTimeTypeEnum.ALL_YEAR.getValue();
                    }
                    listener.onFilterChanged(subjectId, semesterIndex);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity initSemester");
        }
    }

    @Override
    public ItemStaticsNoDataHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ItemStaticsNoDataHolder(inflater.inflate(R.layout.item_static_no_data_study, parent, false));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the binder that created it.
     */
    public class ItemStaticsNoDataHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.spinnerFilter1)
        public MISASpinner spinnerFilter1;
        @Bind(R.id.spinnerFilter2)
        public MISASpinner spinnerFilter2;
        @Bind(R.id.viewNoDataStatic)
        public LinearLayout viewNoDataStatic;
        @Bind(R.id.tvLabelNoData)
        public TextView tvLabelNoData;
        @Bind(R.id.tvSubject)
        public TextView tvSubject;
        @Bind(R.id.iconNotify)
        public ImageView iconNotify;

        public ItemStaticsNoDataHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the matching ButterKnife view binder, so all six ids
            // must exist in item_static_no_data_study.
            ButterKnife.bind(this, itemView);
        }
    }
}
