/*
 * Shows one semester group of subjects as a card row whose nested vertical list has one row per
 * subject, drawn by the subject binder, which sends subject taps to the listener passed in. Each
 * bind copies the group's subjects into a fresh list and a fresh adapter, starts the info card
 * hidden, and wires the info icon to toggle that card through the holder's expanded flag. The
 * binder keeps the last created holder, plus the list and adapter of the last bind, in public
 * fields; hideInfo acts only on that last created holder.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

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

import vn.com.cyretro.sisap.enties.studyprimary.StudyPrimary;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectTH;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * nhóm môn học ở học kỳ
 */
public class ItemEvaluateGroupStudyPrimaryBinder extends ItemViewBinder<StudyPrimary, ItemEvaluateGroupStudyPrimaryBinder.StudyPrimaryHolder> {
    public Context context;
    /**
     * Set only in onCreateViewHolder, so it is the most recently created holder, which need not be
     * the one last bound.
     */
    public StudyPrimaryHolder currentHolder;
    /**
     * Replaced on every bind with a copy of that group's subject list, so it holds the items of
     * the latest bind.
     */
    public List<Object> subjects;
    public MultiTypeAdapter adapter;
    private ItemEvaluateSubjectStudyPrimaryBinder.SubjectClickListener listener;
    /**
     * Builds one adapter for subject rows and registers the subject binder on it. Each bind then
     * attaches its own adapter to the list of the group row it binds.
     */
    public ItemEvaluateGroupStudyPrimaryBinder(Context context, ItemEvaluateSubjectStudyPrimaryBinder.SubjectClickListener listener) {
        this.context = context;
        this.listener = listener;
        adapter = new MultiTypeAdapter();
        adapter.register(SubjectTH.class, new ItemEvaluateSubjectStudyPrimaryBinder(context, listener));
    }

    @Override
    public void onBindViewHolder(StudyPrimaryHolder studyHolder, StudyPrimary studyPrimary) {
        try {
            subjects = new ArrayList<>();
            // A null subject list throws here; the catch below handles it, and the row keeps the
            // adapter and card state of its earlier bind.
            subjects.addAll(studyPrimary.getSubjectList());
            // Each group row gets its own adapter, so setting its items leaves other rows alone.
            adapter = new MultiTypeAdapter();
            adapter.register(SubjectTH.class, new ItemEvaluateSubjectStudyPrimaryBinder(context, listener));
            adapter.setItems(subjects);
            studyHolder.rcDataStudy.setAdapter(adapter);
            // Reset on every bind because holders are recycled: without it, a card opened for one
            // group would stay open when the holder shows another.
            studyHolder.cvInfor.setVisibility(View.GONE);
            studyHolder.expanded = false;
            studyHolder.ivInfor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!studyHolder.expanded) { // nếu chưa bấm thì bấm vào là show ra
                        studyHolder.cvInfor.setVisibility(View.VISIBLE);
                        studyHolder.expanded = true;
                    } else { //nếu đang hiện thì bấm vào là ẩn đi
                        studyHolder.cvInfor.setVisibility(View.GONE);
                        studyHolder.expanded = false;
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStudyBinder onBindViewHolder");
        }
    }

    @Override
    public StudyPrimaryHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return currentHolder = new StudyPrimaryHolder(inflater.inflate(R.layout.item_group_study_primary_evaluate, parent, false));
    }

    public static class StudyPrimaryHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.ivInfor)
        public ImageView ivInfor;
        @Bind(R.id.cvInfor)
        public CardView cvInfor;
        /**
         * True while the info card is shown; flipped by the icon's click listener and cleared by
         * each bind and by hideInfo.
         */
        public boolean expanded;

        public StudyPrimaryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rcDataStudy.setHasFixedSize(true);
            // Subject rows stack top to bottom; fixed size means item changes do not resize the
            // list itself.
            rcDataStudy.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

    /**
     * Hides the card of the holder kept in currentHolder and clears its flag; before any holder is
     * created it does nothing.
     */
    public void hideInfo() {
        try {
            if (currentHolder != null) {
                if (currentHolder.cvInfor != null) {
                    currentHolder.cvInfor.setVisibility(View.GONE);
                    currentHolder.expanded = false;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemGroupCapacityBinder onEvent");
        }
    }
}
