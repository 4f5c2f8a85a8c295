/*
 * Shows a subject's scores split by period. Each row has a header, an optional summary score and a
 * nested list of PointSubjectDetail entries drawn by PointAdapter. The semester value picks the
 * header strings: first semester, second semester, or whole year for any other value. Only the two
 * semester rows fill the nested list; a whole-year row shows just its header and summary, with an
 * empty list. The adapter and items fields are set in the constructor and on each bind, and items
 * holds only the last bound row's list.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;
import adapter2.ItemListAdapter;

import vn.com.cyretro.sisap.enties.study.ItemSubjectPointDetail;
import vn.com.cyretro.sisap.enties.study.PointSubjectDetail;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Hiển thị dữ liệu điểm của 1 môn học gồm điểm trung bình từng kì
 */
public class SubjectPointAdapter extends BaseAdapter2<ItemSubjectPointDetail, SubjectPointAdapter.SubjectPointViewHolder> {
    public Context context;
    public ItemListAdapter adapter;
    public List<Object> items;

    public SubjectPointAdapter(Context context) {
        this.context = context;
        adapter = new ItemListAdapter();
        adapter.register(PointSubjectDetail.class, new PointAdapter(context));
    }

    
    @Override
    public void onBindViewHolder(SubjectPointViewHolder holder, ItemSubjectPointDetail pointSubjectDetail) {
        try {
            String title;
            String titleSummary;
            items = new ArrayList<>();
            // Example: a semester equal to SEMESTER_FIRST's value takes label_first and
            // label_summary_first and adds its point list; a null point list makes addAll throw,
            // and the row is then only logged.
            if (pointSubjectDetail.getSemester() == CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue()) {
                title = context.getString(R.string.label_first);
                titleSummary = context.getString(R.string.label_summary_first);
                bindSummary(holder.getSummaryView(), holder.getTitleView(), title, titleSummary, pointSubjectDetail.getSummaryPoint());
                items.addAll(pointSubjectDetail.getPointList());
            }else if (pointSubjectDetail.getSemester() == CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue()) {
                title = context.getString(R.string.label_second);
                titleSummary = context.getString(R.string.label_summary_second);
                bindSummary(holder.getSummaryView(), holder.getTitleView(), title, titleSummary, pointSubjectDetail.getSummaryPoint());
                items.addAll(pointSubjectDetail.getPointList());
            } else {
                title = context.getString(R.string.label_all_year);
                titleSummary = context.getString(R.string.label_summary_all_year);
                bindSummary(holder.getSummaryView(), holder.getTitleView(), title, titleSummary, pointSubjectDetail.getSummaryPoint());
            }
            // Each row gets its own inner adapter, so every row shows its own list.
            ItemListAdapter rowAdapter = new ItemListAdapter();
            rowAdapter.register(PointSubjectDetail.class, new PointAdapter(context));
            rowAdapter.setItems(items);
            holder.getRecyclerView().setAdapter(rowAdapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Picks the header by whether a summary score exists. With none, the score view is hidden and
     * the plain title is shown; with one, the summary title is shown and the score is styled.
     * Example: a first semester with summary 8.5 shows label_summary_first and 8.5, while an empty
     * summary shows label_first alone. Visibility is set in both branches so recycled rows are
     * reset.
     */
    public final void bindSummary(TextView tvSummary, TextView tvTitleSummary, String title, String titleSummary, String summaryPoint) {
        try {
            if (MISACommon.isNullOrEmpty(summaryPoint)) {
                tvSummary.setVisibility(View.GONE);
                tvTitleSummary.setText(title);
            }else {
                tvSummary.setVisibility(View.VISIBLE);
                tvTitleSummary.setText(titleSummary);
                MISACommon.setStyleScoreFroScore(context, tvSummary, summaryPoint);
            }
        }catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public static class SubjectPointViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSummary;
        public TextView tvTitle;
        public RecyclerView rvData;

        public SubjectPointViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View v) {
            tvSummary = v.findViewById(R.id.tvScoreSummary);
            tvTitle = v.findViewById(R.id.ivTitle);
            rvData = (RecyclerView) v.findViewById(R.id.rvData);
            // Each row's nested list gets its own vertical layout manager, since one manager
            // cannot be attached to two RecyclerViews.
            rvData.setHasFixedSize(true);
            rvData.setLayoutManager(new LinearLayoutManager(v.getContext()));
        }

        public TextView getSummaryView() {
            return tvSummary;
        }

        public TextView getTitleView() {
            return tvTitle;
        }

        public RecyclerView getRecyclerView() {
            return rvData;
        }

    }


    @Override
    public SubjectPointViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SubjectPointViewHolder(inflater.inflate(R.layout.item_subject_point, parent, false));
    }


}
