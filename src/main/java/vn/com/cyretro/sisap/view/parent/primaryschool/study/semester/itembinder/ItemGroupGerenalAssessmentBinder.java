/*
 * Shows the general-assessment group as a row whose nested RecyclerView lists a title followed by
 * each assessment entry. The constructor prepares one MultiTypeAdapter that maps TitleStudy to
 * ItemTitleStudyBinder and GerenalAssessment to ItemGerenalAssessmentPrimaryBinder. Each bind
 * builds a new list, gives it to that adapter and attaches the adapter to the holder's
 * RecyclerView.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.news.TitleStudy;
import vn.com.cyretro.sisap.enties.studyprimary.GerenalAssessment;
import vn.com.cyretro.sisap.enties.studyprimary.GroupGerenalAssessment;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemGroupGerenalAssessmentBinder extends BaseAdapter2<GroupGerenalAssessment, ItemGroupGerenalAssessmentBinder.GroupGerenalAssessmentHolder> {
    public Context context;
    public MultiTypeAdapter adapter;
    public List<Object> items;
    public ItemGroupGerenalAssessmentBinder(Context context) {
        this.context = context;
        this.adapter = new MultiTypeAdapter();
        this.adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        this.adapter.register(GerenalAssessment.class, new ItemGerenalAssessmentPrimaryBinder(context));
    }

    @Override
    public void onBindViewHolder(GroupGerenalAssessmentHolder groupGerenalAssessmentHolder, GroupGerenalAssessment groupGerenalAssessment) {
        try {
            this.items = new ArrayList<>();
            // The title is always the first item, so a group with three assessments gives four
            // nested rows, and an empty group shows the title alone.
            this.items.add(new TitleStudy(context.getString(R.string.gerenal_assessment)));
            // A null assessment list throws here, after the title was added but before setItems,
            // so the adapter keeps its previous items.
            this.items.addAll(groupGerenalAssessment.getGerenalAssessments());
            adapter.setItems(items);
            groupGerenalAssessmentHolder.rcDataStudy.setAdapter(adapter);

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }
    }

    @Override
    public GroupGerenalAssessmentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The holder binds only rcDataStudy, so that is the one id this layout must contain.
        return new GroupGerenalAssessmentHolder(inflater.inflate(R.layout.item_group_dash_board_selsanix, parent, false));
    }

    public static class GroupGerenalAssessmentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;

        public GroupGerenalAssessmentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
