/*
 * Shows a study group row with an info card toggled by an icon, whose nested RecyclerView lists
 * the group's SubjectTH items through ItemSubjectStudyPrimaryBinder. Each bind builds a fresh list
 * and child adapter from getSubjectList, collapses the card and installs the toggle listener.
 * onCreateViewHolder keeps the last holder it creates in a field, and collapseInfo hides the card
 * of that holder only.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.studyprimary.StudyPrimary;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectTH;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemStudyPrimaryBinder extends ItemViewBinder<StudyPrimary, ItemStudyPrimaryBinder.StudyPrimaryHolder> {

    public Context            context;
    /**
     * Refers to the holder created most recently. Inside onBindViewHolder, the parameter of the
     * same name hides it.
     */
    public StudyPrimaryHolder holder;
    /**
     * Both items and adapter are replaced on every bind, so they belong to whichever group was
     * bound last.
     */
    public List<Object>       items;
    public MultiTypeAdapter   adapter;

    public ItemStudyPrimaryBinder(Context context) {
        this.context = context;
        // A first child adapter is created here; each bind gives its group a child adapter of
        // its own.
        adapter      = new MultiTypeAdapter();
        adapter.register(SubjectTH.class, new ItemSubjectStudyPrimaryBinder(context));
    }

    @Override
    public void onBindViewHolder(StudyPrimaryHolder holder, StudyPrimary data) {

        try {
            // A null subject list makes addAll throw, and the catch handles it before setAdapter
            // runs, so the row keeps the adapter it had.
            items  = new ArrayList<>();
            items.addAll(data.getSubjectList());
            adapter = new MultiTypeAdapter();
            adapter.register(SubjectTH.class, new ItemSubjectStudyPrimaryBinder(context));
            adapter.setItems(items);
            holder.rcDataStudy.setAdapter(adapter);
            // Each bind starts with the card collapsed and the expanded flag cleared.
            holder.cvInfor.setVisibility(View.GONE);
            holder.expanded = false;
            // The listener uses this bind's holder and flips cvInfor and expanded together, so the
            // flag keeps matching the card. For example, two taps show the card and then hide it.
            holder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!holder.expanded) {
                        holder.cvInfor.setVisibility(View.VISIBLE);
                        holder.expanded = true;
                    } else {
                        holder.cvInfor.setVisibility(View.GONE);
                        holder.expanded = false;
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }
    }


    @Override
    public StudyPrimaryHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup p1) {
        holder = new StudyPrimaryHolder(inflater.inflate(R.layout.item_group_study_primary, p1, false));
        return holder;
    }


    /**
     * Acts on the holder field rather than on every row, and does nothing before the first
     * onCreateViewHolder.
     */
    public void collapseInfo() {
        try {
            if (holder != null && holder.cvInfor != null) {
                holder.cvInfor.setVisibility(View.GONE);
                holder.expanded = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemGroupCapacityBinder onEvent");
        }
    }

    public static class StudyPrimaryHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.ivInfor)
        public ImageView    ivInfor;
        @Bind(R.id.cvInfor)
        public CardView     cvInfor;

        public boolean expanded;

        public StudyPrimaryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is set once per holder, and only the adapter changes between
            // binds.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

    }
}
