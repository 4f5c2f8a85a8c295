/*
 * Renders one study group as a row with a nested vertical list of subjects and an info card that
 * an icon opens and closes. Each bind wraps the group's subject list in a new MultiTypeAdapter,
 * which routes SubjectEvaluate items to ItemEvaluateSubjectStudyPrimaryBinder; that binder
 * forwards taps to the listener given at construction. Every holder this binder creates is
 * recorded, and collapseInfor walks that record to hide each card and clear each holder's
 * inforExpanded flag. The flag is reset to false on each bind, so a reused holder starts
 * collapsed.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.syntheticevalua.StudyEvaluate;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateGroupStudyPrimaryBinder extends ItemViewBinder<StudyEvaluate, ItemEvaluateGroupStudyPrimaryBinder.StudyPrimaryHolder> {
    public Context context;
    public MultiTypeAdapter adapter;
    public List<Object> items;
    public StudyPrimaryHolder holder;
    /**
     * Shared by all inner subject binders, so subject taps from every group row go to one
     * callback.
     */
    private final ItemEvaluateSubjectStudyPrimaryBinder.SubjectClickListener listener;
    /**
     * Appended to in onCreateViewHolder and read only by collapseInfor. Every holder this binder
     * creates stays in the list.
     */
    private final List<StudyPrimaryHolder> holders = new ArrayList<>();

    public ItemEvaluateGroupStudyPrimaryBinder(Context context, ItemEvaluateSubjectStudyPrimaryBinder.SubjectClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Each bind gives its group row its own inner adapter.
        adapter = new MultiTypeAdapter();
        adapter.register(SubjectEvaluate.class, new ItemEvaluateSubjectStudyPrimaryBinder(context, listener));
    }

    // Binds the group's subject list and the info toggle
    @Override
    public void onBindViewHolder(final StudyPrimaryHolder holder, StudyEvaluate groupEvaluate) {
        try {
            items = new ArrayList<>();
            // Only SubjectEvaluate is registered in the inner adapter below, so the subject list
            // is shown through that one binder.
            items.addAll(groupEvaluate.getSubjectList());
            adapter = new MultiTypeAdapter();
            adapter.register(SubjectEvaluate.class, new ItemEvaluateSubjectStudyPrimaryBinder(context, listener));
            adapter.setItems(items);
            holder.rcDataStudy.setAdapter(adapter);

            // The panel is hidden on each bind and the holder's flag is reset.
            holder.cvInfor.setVisibility(View.GONE);
            holder.inforExpanded = false;
            // Closes over the holder of this bind. A first tap shows cvInfor and sets the flag to
            // true, and a second tap hides the card and sets the flag back to false.
            holder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!holder.inforExpanded) {
                        holder.cvInfor.setVisibility(View.VISIBLE);
                        holder.inforExpanded = true;
                    } else {
                        holder.cvInfor.setVisibility(View.GONE);
                        holder.inforExpanded = false;
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }

    }

    // Creates the group holder and remembers it
    @Override
    public StudyPrimaryHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Every created holder is kept so collapseInfor can work on all of them.
        holder = new StudyPrimaryHolder(inflater.inflate(R.layout.item_group_study_primary_evaluate, parent, false));
        holders.add(holder);
        return holder;
    }

    public void collapseInfor() {
        try {
            // The null checks skip entries without a card. Each card that is visited gets hidden,
            // whether or not its row is bound at that moment.
            for (StudyPrimaryHolder holder : holders) {
                if (holder != null) {
                    if (holder.cvInfor != null) {
                        holder.cvInfor.setVisibility(View.GONE);
                        holder.inforExpanded = false;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemGroupCapacityBinder onEvent");
        }
    }

    public static class StudyPrimaryHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.ivInfor)
        public ImageView ivInfor;
        @Bind(R.id.cvInfor)
        public CardView cvInfor;

        public boolean inforExpanded;

        public StudyPrimaryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The vertical layout manager is attached once per holder, so binds only replace the
            // adapter.
            rcDataStudy.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            rcDataStudy.setLayoutManager(linearLayoutManager);
        }
    }
}
