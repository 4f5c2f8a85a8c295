/*
 * Shows the general-competencies group as a row with the general_competencies title, a nested list
 * of comments and a collapsible info card. The constructor builds one MultiTypeAdapter with
 * ItemTitleStudyBinder for TitleStudy and ItemGeneralCompetenciesBinder for CommentResult. Each
 * bind copies the group's list into a new items list, hands it to that same adapter and attaches
 * the adapter to the holder's nested RecyclerView. The icon's click listener toggles the card and
 * the holder's expanded flag together.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.news.TitleStudy;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.enties.studyprimary.GeneralCompetencies;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemGroupGeneralCompetenciesBinder extends BaseAdapter2<GeneralCompetencies, ItemGroupGeneralCompetenciesBinder.GroupQualityHolder> {

    /**
     * Card of the most recent bind, overwritten on each bind.
     */
    public CardView currentInfoCard;
    public Context context;
    public ItemGroupGeneralCompetenciesBinder.GroupQualityHolder holder;
    public MultiTypeAdapter adapter;
    public List<Object> items;

    public ItemGroupGeneralCompetenciesBinder(Context context) {
        this.context = context;
        this.adapter = new MultiTypeAdapter();
        this.adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        this.adapter.register(CommentResult.class, new ItemGeneralCompetenciesBinder(context));
    }

    @Override
    public void onBindViewHolder(GroupQualityHolder QualityHolder, GeneralCompetencies groupQuality) {
        try {
            this.currentInfoCard = QualityHolder.cvInfor;
            this.items = new ArrayList<>();
            // The getCapacityList entries are copied as they are, with no title item added here. A
            // null list makes addAll throw, and the bind ends in the catch with the title, card
            // and listener left untouched.
            this.items.addAll(groupQuality.getCapacityList());
            adapter.setItems(items);
            // The title comes from a fixed string resource, not from the group.
            QualityHolder.tvTitle.setText(QualityHolder.itemView.getContext().getString(R.string.general_competencies));
            QualityHolder.rcDataStudy.setAdapter(adapter);
            // Collapsed on each bind, and expanded is reset to match. See the toggle below.
            QualityHolder.cvInfor.setVisibility(View.GONE);
            QualityHolder.expanded = false;
            // Each tap flips expanded and the card's visibility together; because expanded was
            // reset just above, the first tap after any bind shows the card.
            QualityHolder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!QualityHolder.expanded) {
                        QualityHolder.cvInfor.setVisibility(View.VISIBLE);
                        QualityHolder.expanded = true;
                    } else {
                        QualityHolder.cvInfor.setVisibility(View.GONE);
                        QualityHolder.expanded = false;
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }

    }

    @Override
    public GroupQualityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        holder = new GroupQualityHolder(inflater.inflate(R.layout.item_group_quality_selsanix, parent, false));
        return holder;
    }

    public static class GroupQualityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;

        @Bind(R.id.ivInfor)
        public ImageView ivInfor;
        @Bind(R.id.cvInfor)
        public CardView cvInfor;

        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        public boolean expanded;


        public GroupQualityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager and fixed size are set once here and kept when the holder is
            // rebound.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
