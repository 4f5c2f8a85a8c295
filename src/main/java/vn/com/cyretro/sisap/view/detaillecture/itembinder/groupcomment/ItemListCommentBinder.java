/*
 * Renders a comment group: the overall comment text, a rank badge whose icon and background depend
 * on the rank type, and a nested vertical list of student comments drawn by
 * ItemCommentStudentBinder. When the group has student comments to show, each bind gives the
 * nested RecyclerView a new MultiTypeAdapter filled from a copy of those comments. The Context
 * passed at construction supplies strings and drawables and is passed on to each
 * ItemCommentStudentBinder.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.groupcomment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.lectureschedule.ItemCommentStudent;
import vn.com.cyretro.sisap.enties.lectureschedule.ItemListCommentStudent;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemListCommentBinder extends ItemViewBinder<ItemListCommentStudent, ItemListCommentBinder.ViewHolder> {
    public Context context;
    /**
     * Adapter and copied entries of the most recently bound group; both are replaced whenever a
     * group whose nested list is shown gets bound.
     */
    public MultiTypeAdapter adapter;
    public List<Object> items;

    /**
     * A nested adapter is created here and replaced by a new one on each bind.
     */
    public ItemListCommentBinder(Context context) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(ItemCommentStudent.class, new ItemCommentStudentBinder(context));

    }

    @Override
    public void onBindViewHolder(ViewHolder viewholder, ItemListCommentStudent item) {
        try {

            // The overall comment goes into tvContentComment. When it is null or empty, the
            // no_comment string is shown instead.
            if (!MISACommon.isNullOrEmpty(item.getCommentAll())) {
                viewholder.tvContentComment.setText(item.getCommentAll());
            } else {
                viewholder.tvContentComment.setText(context.getString(R.string.no_comment));
            }

            //set rank type
            if (item.getType() == 0) {
                // A type of 0 hides the badge. INVISIBLE rather than GONE keeps its space in the
                // layout, while ivType and tvType keep whatever an earlier bind set, hidden.
                viewholder.lnTypeComment.setVisibility(View.INVISIBLE);
            } else {
                // Every nonzero type shows the badge again, which a recycled holder needs after
                // hiding it for a type-0 group.
                viewholder.lnTypeComment.setVisibility(View.VISIBLE);
                // Ranks are grouped by letter; each letter has its own icon and background. A
                // nonzero type matching no group clears the icon and background.
                if (item.getType() == CommonEnum.RankStudyType.A1.getValue() || item.getType() == CommonEnum.RankStudyType.A2.getValue() || item.getType() == CommonEnum.RankStudyType.A3.getValue()) {
                    viewholder.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smile_1));
                    viewholder.lnTypeComment.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_comment));

                } else if (item.getType() == CommonEnum.RankStudyType.B1.getValue() || item.getType() == CommonEnum.RankStudyType.B2.getValue() || item.getType() == CommonEnum.RankStudyType.B3.getValue()) {
                    viewholder.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smile_2));
                    viewholder.lnTypeComment.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_comment2));

                } else if (item.getType() == CommonEnum.RankStudyType.C1.getValue() || item.getType() == CommonEnum.RankStudyType.C2.getValue() || item.getType() == CommonEnum.RankStudyType.C3.getValue()) {
                    viewholder.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smile_3));
                    viewholder.lnTypeComment.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_comment3));
                } else if (item.getType() == CommonEnum.RankStudyType.D1.getValue() || item.getType() == CommonEnum.RankStudyType.D2.getValue() || item.getType() == CommonEnum.RankStudyType.D3.getValue()) {
                    viewholder.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smile_4));
                    viewholder.lnTypeComment.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_comment4));
                } else if (item.getType() == CommonEnum.RankStudyType.E1.getValue() || item.getType() == CommonEnum.RankStudyType.E2.getValue()) {
                    viewholder.ivType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smile_5));
                    viewholder.lnTypeComment.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_comment5));
                } else {
                    // Clearing both keeps a recycled holder from showing the previous group's icon
                    // and background.
                    viewholder.ivType.setImageDrawable(null);
                    viewholder.lnTypeComment.setBackground(null);
                }
                // An empty rank name clears the label.
                if (!MISACommon.isNullOrEmpty(item.getRankName())) {
                    // label_type is used as a format string with the rank name as its argument.
                    viewholder.tvType.setText(String.format(context.getString(R.string.label_type), item.getRankName()));
                } else {
                    viewholder.tvType.setText("");
                }
            }
            //data student
            if (item.getStudentListComent() != null && item.getStudentListComent().size() > 0 && item.getStudentListComent().get(0).getMentionList() != null && item.getStudentListComent().get(0).getMentionList().size() > 0) {
                items = new ArrayList<>();
                items.addAll(item.getStudentListComent());
                // A new adapter per bind gives each holder's nested RecyclerView its own instance
                // holding only this group's entries.
                adapter = new MultiTypeAdapter();
                adapter.register(ItemCommentStudent.class, new ItemCommentStudentBinder(context));
                adapter.setItems(items);
                viewholder.rcDataStudy.setAdapter(adapter);
                // Both visibilities are set in each branch so a recycled row never shows the list
                // and tvNoCommentStudent together. In the else branch the nested view keeps its
                // old adapter but is hidden.
                viewholder.tvNoCommentStudent.setVisibility(View.GONE);
                viewholder.rcDataStudy.setVisibility(View.VISIBLE);
            } else {
                viewholder.tvNoCommentStudent.setVisibility(View.VISIBLE);
                viewholder.rcDataStudy.setVisibility(View.GONE);
            }


        } catch (Exception ex) {
            // Any exception in the bind is logged and the remaining steps are skipped, so parts of
            // the row may keep values from an earlier item.
            MISACommon.handleException(ex, " ItemStudyBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_group_comment_teacher, viewGroup, false));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivType)
        public ImageView ivType;
        @Bind(R.id.tvType)
        public TextView tvType;
        @Bind(R.id.lnTypeComment)
        public LinearLayout lnTypeComment;
        @Bind(R.id.vDotStart)
        public View vDotStart;
        @Bind(R.id.tvCommentAll)
        public TextView tvCommentAll;
        @Bind(R.id.tvContentComment)
        public TextView tvContentComment;
        @Bind(R.id.vLine)
        public View vLine;
        @Bind(R.id.vDotStart2)
        public View vDotStart2;
        @Bind(R.id.tvCommentStudent)
        public TextView tvCommentStudent;
        @Bind(R.id.rcDataStudy)
        public RecyclerView rcDataStudy;
        @Bind(R.id.tvNoCommentStudent)
        public TextView tvNoCommentStudent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The layout manager is set once per holder. setHasFixedSize tells the nested
            // RecyclerView that its size does not change with adapter contents.
            rcDataStudy.setHasFixedSize(true);
            rcDataStudy.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }
}
