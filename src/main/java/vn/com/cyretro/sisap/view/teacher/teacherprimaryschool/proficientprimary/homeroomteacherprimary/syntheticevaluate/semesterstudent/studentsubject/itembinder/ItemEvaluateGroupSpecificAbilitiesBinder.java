/*
 * Shows one SpecificAbilities entry as a row with a fixed title, a tap target and a collapsible
 * card holding a nested list. The constructor stores the comment listener so that each bind can
 * build a fresh MultiTypeAdapter, which renders TitleStudy and CommentResult items from the
 * entry's capacity list. Each bind also collapses the card and installs a listener on ivInfor that
 * toggles it. The public fields are shared by every row and reflect the latest bind or create.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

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

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.news.TitleStudy;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.enties.studyprimary.SpecificAbilities;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.common.news.itembinder.groupstudy.ItemTitleStudyBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateGroupSpecificAbilitiesBinder extends ItemViewBinder<SpecificAbilities, ItemEvaluateGroupSpecificAbilitiesBinder.CapacityHolder> {
    public Context context;
    public MultiTypeAdapter adapter;
    public List<Object> items;
    public CardView cardView;
    public CapacityHolder holder;
    /**
     * Kept because each bind creates a new ItemEvaluateSpecificAbilitiesPrimaryBinder that needs
     * it.
     */
    private final ItemEvaluateSpecificAbilitiesPrimaryBinder.CommentClickListener commentClickListener;


    /**
     * Registers TitleStudy and CommentResult on an adapter; each bound row gets its own adapter.
     */
    public ItemEvaluateGroupSpecificAbilitiesBinder(Context context, ItemEvaluateSpecificAbilitiesPrimaryBinder.CommentClickListener commentClickListener) {
        this.context = context;
        this.commentClickListener = commentClickListener;
        adapter = new MultiTypeAdapter();
        adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
        adapter.register(CommentResult.class, new ItemEvaluateSpecificAbilitiesPrimaryBinder(context, commentClickListener));
    }

    @Override
    public void onBindViewHolder(CapacityHolder viewHolder, SpecificAbilities aspectList) {
        try {
            cardView = viewHolder.cvInfor;
            items = new ArrayList<>();
            // The parameter is named aspectList, but it is one SpecificAbilities whose capacity
            // list fills this row's adapter.
            items.addAll(aspectList.getCapacityList());
            // A new adapter and new binders are made on each bind, so rows share no adapter or
            // item list.
            adapter = new MultiTypeAdapter();
            adapter.register(TitleStudy.class, new ItemTitleStudyBinder(context));
            adapter.register(CommentResult.class, new ItemEvaluateSpecificAbilitiesPrimaryBinder(context, commentClickListener));
            adapter.setItems(items);
            // The title comes from a string resource and not from the bound entry, so every row
            // shows the same text.
            viewHolder.tvTitle.setText(viewHolder.itemView.getContext().getString(R.string.specific_abilities));
            viewHolder.rcDataStudy.setAdapter(adapter);
            //ẩn đi
            viewHolder.cvInfor.setVisibility(View.GONE);
            // Because holders are recycled, resetting both here makes a reused row start
            // collapsed: bind leaves the card GONE and the flag false, one tap gives VISIBLE and
            // true, and the next tap returns GONE and false.
            viewHolder.expanded = false;
            viewHolder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is reset on each bind, so it stays in step with the visibility.
                    if (!viewHolder.expanded) {
                        viewHolder.cvInfor.setVisibility(View.VISIBLE);
                        viewHolder.expanded = true;
                    } else {
                        viewHolder.cvInfor.setVisibility(View.GONE);
                        viewHolder.expanded = false;
                    }

                }
            });
        } catch (Exception e) {
            // A null capacity list, or any other exception above, is caught and handed on with a
            // tag, and the remaining steps are skipped.
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }
    }

    @Override
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        holder = new CapacityHolder(inflater.inflate(R.layout.item_group_major_qualities_evaluate, parent, false));
        return holder;
    }


    public static class CapacityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.ivInfor)
        public ImageView ivInfor;
        @Bind(R.id.cvInfor)
        public CardView cvInfor;
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        public boolean expanded;

        public CapacityHolder(View view) {
            super(view);
            // Binding first fills rcDataStudy, which the next lines need to be non-null.
            ButterKnife.bind(this, view);
            // The fixed size and the vertical LinearLayoutManager are set once per holder, not on
            // each bind.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(view.getContext()));

        }
    }
}
