/*
 * Fills each student row of a comment list and turns taps into calls on OnCommentActionListener.
 * onCreateViewHolder inflates the row and the ViewHolder binds its views with ButterKnife.
 * onBindViewHolder then shows the name, avatar and comment, and chooses between the add/edit
 * button and a check mark by the item's multi-comment flag. Items whose comment type marks an
 * allowed or unallowed absence hide both controls. Check taps flip the item's own checkComment
 * flag and call onCheckedChanged with no arguments, while add taps pass a one-item list with its
 * position.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemStudentPrimaryCommentBinder extends BaseAdapter2<StudentPrimaryComment, ItemStudentPrimaryCommentBinder.ViewHolder> {

    /**
     * Receives every add-comment and check change from the rows; it is called with no null check,
     * so it must be non-null.
     */
    public OnCommentActionListener listener;
    /**
     * Used only to load the edit and add icons; the other lookups use the row's own context.
     */
    public Context context;

    public ItemStudentPrimaryCommentBinder(Context context, OnCommentActionListener listener){
        this.listener = listener;
        this.context = context;
    }

    /**
     * onAddComments gets parallel lists, where the item at index i belongs to the position at
     * index i; rows here always send exactly one of each.
     */
    public interface OnCommentActionListener{
        void onAddComments(List<StudentPrimaryComment> studentCommentList, List<Integer>positions);
        void onCheckedChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, StudentPrimaryComment item) {
        // Every view state is set again on each bind, because holders are reused for other items
        // and would otherwise keep the last item's visibility and icons; any exception is logged
        // and the row is left part-filled.
        try{
            vh.tvNameStudent.setText(item.getFullName());
            String avatarPath = MISACommon.getURLImageStudent(item.getStudentID());
            ViewUtils.setCircleImage(vh.ivAvatar, avatarPath, R.drawable.ic_avatar_default);
            // A non-empty comment shows its text and swaps the button to the edit icon; an empty
            // or null one hides the text and shows the add icon.
            if (!MISACommon.isNullOrEmpty(item.getComment())){
                vh.tvComment.setText(item.getComment());
                vh.tvComment.setVisibility(View.VISIBLE);
                vh.ivAddComment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_edit));
            }else{
                vh.tvComment.setVisibility(View.GONE);
                vh.ivAddComment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_add));
            }
            // In multi-comment mode the check mark follows the item's current checkComment flag,
            // so a reused row reflects this item rather than the previous one.
            if (item.isMutilComment()){
                // hiện checkbox để chọn
                // ẩn button nhận xét
                vh.ivAddComment.setVisibility(View.GONE);
                vh.ivCheck.setVisibility(View.VISIBLE);
                if (item.isCheckComment()){
                    vh.ivCheck.setImageResource(R.drawable.ic_check_comment_pre);
                }else{
                    vh.ivCheck.setImageResource(R.drawable.background_border_circle_white);
                }
            }else{
                // ẩn checkbox
                vh.ivAddComment.setVisibility(View.VISIBLE);
                vh.ivCheck.setVisibility(View.GONE);
            }
            // getAdapterPosition is read at tap time, not at bind time, so the position stays
            // right after inserts or removals above the row; it is RecyclerView.NO_POSITION (-1)
            // if the row has left the adapter.
            vh.ivAddComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<StudentPrimaryComment> studentCommentList = new ArrayList<>();
                    List<Integer> positions = new ArrayList<>();
                    studentCommentList.add(item);
                    positions.add(vh.getAdapterPosition());
                    listener.onAddComments(studentCommentList,positions);
                }
            });
            // Flips the flag on the item object itself, so the choice survives scrolling and
            // rebinding, then redraws only this icon instead of asking the adapter to rebind.
            vh.ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setCheckComment(!item.isCheckComment());
                    if (item.isCheckComment()){
                        vh.ivCheck.setImageResource(R.drawable.ic_check_comment_pre);
                    }else{
                        vh.ivCheck.setImageResource(R.drawable.background_border_circle_white);
                    }
                    listener.onCheckedChanged();
                }
            });
            // A tap on the whole row does what the visible control does: in multi-comment mode it
            // toggles the check, otherwise it starts a comment for this one item.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.isMutilComment()){
                        //chọn cho phép nhiều comment
                        item.setCheckComment(!item.isCheckComment());
                        if (item.isCheckComment()){
                            vh.ivCheck.setImageResource(R.drawable.ic_check_comment_pre);
                        }else{
                            vh.ivCheck.setImageResource(R.drawable.background_border_circle_white);
                        }
                        listener.onCheckedChanged();
                    }else{
                        List<StudentPrimaryComment> studentCommentList = new ArrayList<>();
                        List<Integer> positions = new ArrayList<>();
                        studentCommentList.add(item);
                        positions.add(vh.getAdapterPosition());
                        listener.onAddComments(studentCommentList,positions);
                    }

                }
            });

            // For absence rows, a commentType equal to the Allow or UnAllow value hides both
            // controls and shows a coloured status: green for Allow, pink for UnAllow.
            // setClickable(false) must come after the setOnClickListener call above, because
            // setting a listener makes the view clickable again.
            if (item.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()){
                vh.tvStatusDiligence.setText(vh.itemView.getContext().getString(R.string.absent_allow));
                vh.itemView.setClickable(false);
                vh.tvStatusDiligence.setVisibility(View.VISIBLE);
                vh.ivAddComment.setVisibility(View.GONE);
                vh.ivCheck.setVisibility(View.GONE);
                vh.tvStatusDiligence.setTextColor(vh.itemView.getContext().getResources().getColor(R.color.colorGreenActive2));
            }else if (item.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()){
                vh.tvStatusDiligence.setText(vh.itemView.getContext().getString(R.string.absent_unalow));
                vh.tvStatusDiligence.setVisibility(View.VISIBLE);
                vh.itemView.setClickable(false);
                vh.ivAddComment.setVisibility(View.GONE);
                vh.ivCheck.setVisibility(View.GONE);
                vh.tvStatusDiligence.setTextColor(vh.itemView.getContext().getResources().getColor(R.color.colorPinkPre2));
            }else{
                // Any other comment type turns clicks back on, since a reused absence row may have
                // turned them off; the controls keep the visibility set by the multi-comment
                // branch.
                vh.tvStatusDiligence.setVisibility(View.GONE);
                vh.itemView.setClickable(true);
            }
        }catch (Exception ex){
            MISACommon.handleException(ex," ItemStudentCommentBinder onBindViewHolder");
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself; parent is still passed
     * so the row's layout params are resolved against it.
     */
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_student_primary_comment, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvNameStudent)
        public TextView tvNameStudent;
        @Bind(R.id.ivAddComment)
        public ImageView ivAddComment;
        @Bind(R.id.ivCheck)
        public ImageView ivCheck;
        @Bind(R.id.tvComment)
        public TextView tvComment;
        @Bind(R.id.tvStatusDiligence)
        public TextView tvStatusDiligence;


        /**
         * Binding in the constructor sets all six fields before any onBindViewHolder runs, so the
         * layout must hold each id.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
