/*
 * Binds one student's row in a preschool comment list and turns taps on it into calls on an
 * OnCommentActionListener. Each row takes one of three modes from its StudentComment. With
 * isCheckGoodBaby set it is in star mode, where the star marks the child as good. With
 * isMutilComment set it is in multi-select mode, where a check circle selects the student.
 * Otherwise it is in single mode, where an add or edit button opens commenting for that student.
 * Taps flip flags on the item in place, repaint only the touched icons, then notify the listener.
 * An allowed or unallowed absence overrides the mode with a status label.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemStudentCommentBinder extends BaseAdapter2<StudentComment, ItemStudentCommentBinder.ViewHolder> {

    /**
     * Every tap handler calls this without a null check, so it must be non-null.
     */
    public OnCommentActionListener listener;

    public ItemStudentCommentBinder(OnCommentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_student_comment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final StudentComment item) {
        try {
            //set display properly for UI
            if (!MISACommon.isNullOrEmpty(item.getNickName())) {
                holder.tvNickName.setVisibility(View.VISIBLE);
                holder.tvNickName.setText(item.getNickName());
            } else {
                holder.tvNickName.setVisibility(View.GONE);
            }
            // In star mode both the check and the add button are hidden, and the badge follows
            // isGood so it always agrees with the star's colour.
            if (item.isCheckGoodBaby()) {
                holder.ivStar.setVisibility(View.VISIBLE);
                holder.ivCheck.setVisibility(View.GONE);
                holder.ivAddComment.setVisibility(View.GONE);
                if(item.isGood()){
                    holder.ivGoodBaby.setVisibility(View.VISIBLE);
                    holder.ivStar.setImageResource(R.drawable.ic_star_yellow);
                }else{
                    holder.ivGoodBaby.setVisibility(View.INVISIBLE);
                    holder.ivStar.setImageResource(R.drawable.ic_star_gray_baby);
                }
            } else {
                holder.ivStar.setVisibility(View.GONE);
                // The check image is redrawn from isCheckComment on every bind because a recycled
                // holder still shows the previous row's image.
                if(item.isMutilComment()){
                    holder.ivAddComment.setVisibility(View.GONE);
                    holder.ivCheck.setVisibility(View.VISIBLE);
                    if (item.isCheckComment()) {
                        holder.ivCheck.setImageResource(R.drawable.ic_check_comment_pre);
                    } else {
                        holder.ivCheck.setImageResource(R.drawable.background_border_circle_white);
                    }
                }else{
                    holder.ivAddComment.setVisibility(View.VISIBLE);
                    holder.ivCheck.setVisibility(View.GONE);
                }
                // Outside star mode the badge comes from the nullable number isGoodbaby. Null or 0
                // hides it, with INVISIBLE keeping its space, and any other value, such as 1,
                // shows it.
                if (item.isGoodbaby() == null || item.isGoodbaby() == 0) {
                    holder.ivGoodBaby.setVisibility(View.INVISIBLE);
                } else {
                    holder.ivGoodBaby.setVisibility(View.VISIBLE);
                }
            }

            holder.tvNameStudent.setText(item.getFullName());
            String url = MISACommon.getURLImageStudent(item.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, url, R.drawable.ic_avatar_default);

            // Handlers are set on every bind so each lambda captures the item now shown, not the
            // one the recycled holder showed before.
            holder.ivAddComment.setOnClickListener(view -> onAddCommentClicked(item, holder, view));
            // The comment line is hidden and the button shows the add icon only when all eight
            // text fields are null or empty. If any one has text, getDisplayComment picks what to
            // show and the button shows the edit icon.
            if (MISACommon.isNullOrEmpty(item.getComment()) && MISACommon.isNullOrEmpty(item.getBreakfast()) && MISACommon.isNullOrEmpty(item.getSnacksBreakfast())
                    && MISACommon.isNullOrEmpty(item.getLunch()) && MISACommon.isNullOrEmpty(item.getSnacksDinner())
                    && MISACommon.isNullOrEmpty(item.getDinner()) && MISACommon.isNullOrEmpty(item.getSleepComment()) && MISACommon.isNullOrEmpty(item.getToiletComment())) {
                holder.tvComment.setVisibility(View.GONE);
                holder.ivAddComment.setImageResource(R.drawable.ic_add);
            } else {
                holder.tvComment.setText(getDisplayComment(item));
                holder.tvComment.setVisibility(View.VISIBLE);
                holder.ivAddComment.setImageResource(R.drawable.ic_edit);
            }

            holder.ivCheck.setOnClickListener(view -> onCheckClicked(item, holder, view));

            holder.ivStar.setOnClickListener(view -> onStarClicked(item, holder, view));

            holder.itemView.setOnClickListener(view -> onRowClicked(item, holder, view));
            // This runs after setOnClickListener on the row, which makes the view clickable.
            // Calling setClickable(false) afterwards is what stops row taps for absent students,
            // and both absence cases also hide the add and check buttons.
            if (item.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                holder.tvStatusDiligence.setText(holder.itemView.getContext().getString(R.string.absent_allow));
                holder.itemView.setClickable(false);
                holder.tvStatusDiligence.setVisibility(View.VISIBLE);
                holder.ivAddComment.setVisibility(View.GONE);
                holder.ivCheck.setVisibility(View.GONE);
                holder.tvStatusDiligence.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorGreenActive2));
            } else if (item.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                holder.tvStatusDiligence.setText(holder.itemView.getContext().getString(R.string.absent_unalow));
                holder.tvStatusDiligence.setVisibility(View.VISIBLE);
                holder.itemView.setClickable(false);
                holder.ivAddComment.setVisibility(View.GONE);
                holder.ivCheck.setVisibility(View.GONE);
                holder.tvStatusDiligence.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.colorPinkPre2));
            } else {
                // Only the label and clickability are reset here. The add and check visibility
                // chosen by the mode branches above is left as it is.
                holder.tvStatusDiligence.setVisibility(View.GONE);
                holder.itemView.setClickable(true);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemStudentCommentBinder onBindViewHolder");
        }
    }

    /**
     * Sends single-element lists, the same shape the listener gets for several students at once.
     * The index comes from holder.getAdapterPosition(), read when tapped, not when bound.
     */
    private void onAddCommentClicked(StudentComment studentComment, ViewHolder holder, View view) {
        List<StudentComment> listStudent = new ArrayList<>();
        List<Integer> lstIndex = new ArrayList<>();
        listStudent.add(studentComment);
        lstIndex.add(holder.getAdapterPosition());
        listener.onAddComment(listStudent, lstIndex);
    }

    /**
     * Flips the selection on the item itself and repaints only the check. onCheckChanged says
     * nothing about which row changed, so the listener must read isCheckComment from its items.
     */
    private void onCheckClicked(StudentComment item, ViewHolder holder, View view) {
        item.setCheckComment(!item.isCheckComment());

        if (item.isCheckComment()) {
            holder.ivCheck.setImageResource(R.drawable.ic_check_comment_pre);
        } else {
            holder.ivCheck.setImageResource(R.drawable.background_border_circle_white);
        }
        listener.onCheckChanged();
    }

    /**
     * The same toggle for isGood, keeping the star image and badge in step exactly as
     * onBindViewHolder draws them.
     */
    private void onStarClicked(StudentComment item, ViewHolder holder, View view) {
        item.setGood(!item.isGood());

        if (item.isGood()) {
            holder.ivStar.setImageResource(R.drawable.ic_star_yellow);
            holder.ivGoodBaby.setVisibility(View.VISIBLE);
        } else {
            holder.ivStar.setImageResource(R.drawable.ic_star_gray_baby);
            holder.ivGoodBaby.setVisibility(View.INVISIBLE);
        }
        listener.onStarChanged();
    }

    /**
     * A row tap does what the row's visible control would do. It toggles the star in star mode,
     * toggles the check in multi-select mode, and otherwise opens commenting for this student as
     * onAddCommentClicked does. The checks run in the same order as in onBindViewHolder, so a row
     * with both flags set acts as a star row.
     */
    private void onRowClicked(StudentComment item, ViewHolder holder, View v) {
        if (item.isCheckGoodBaby()) {
            item.setGood(!item.isGood());
            if (item.isGood()) {
                holder.ivStar.setImageResource(R.drawable.ic_star_yellow);
                holder.ivGoodBaby.setVisibility(View.VISIBLE);
            } else {
                holder.ivStar.setImageResource(R.drawable.ic_star_gray_baby);
                holder.ivGoodBaby.setVisibility(View.INVISIBLE);
            }
            listener.onStarChanged();
        }else  if (item.isMutilComment()) {
            item.setCheckComment(!item.isCheckComment());
            if (item.isCheckComment()) {
                holder.ivCheck.setImageResource(R.drawable.ic_check_comment_pre);
            } else {
                holder.ivCheck.setImageResource(R.drawable.background_border_circle_white);
            }
            listener.onCheckChanged();
        } else {
            List<StudentComment> listStudent = new ArrayList<>();
            List<Integer> lstIndex = new ArrayList<>();
            listStudent.add(item);
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is tapped
            // while an adapter change is still waiting for layout.
            lstIndex.add(holder.getAdapterPosition());
            listener.onAddComment(listStudent, lstIndex);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvNameStudent)
        public TextView tvNameStudent;
        @Bind(R.id.ivCheck)
        public ImageView ivCheck;
        @Bind(R.id.ivGoodBaby)
        public ImageView ivGoodBaby;
        @Bind(R.id.tvComment)
        public TextView tvComment;
        @Bind(R.id.tvStatusDiligence)
        public TextView tvStatusDiligence;
        @Bind(R.id.ivAddComment)
        public ImageView ivAddComment;
        @Bind(R.id.ivStar)
        public ImageView ivStar;
        @Bind(R.id.tvNickName)
        public TextView tvNickName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onAddComment receives parallel lists: the student at each index pairs with the adapter
     * position at the same index in the second list.
     */
    public interface OnCommentActionListener {
        void onAddComment(List<StudentComment> itemStudent, List<Integer> items);

        void onCheckChanged();

        void onStarChanged();
    }

    /**
     * Returns the first non-empty field in a fixed order: Comment, Breakfast, SnacksBreakfast,
     * Lunch, SnacksDinner, Dinner, SleepComment, ToiletComment. For example, an empty Comment with
     * Lunch "Ate well" returns "Ate well" even when Dinner is also set.
     */
    public final String getDisplayComment(StudentComment item) {
        try {
            if (!MISACommon.isNullOrEmpty(item.getComment())) {
                return item.getComment();
            } else if (!MISACommon.isNullOrEmpty(item.getBreakfast())) {
                return item.getBreakfast();
            } else if (!MISACommon.isNullOrEmpty(item.getSnacksBreakfast())) {
                return item.getSnacksBreakfast();
            } else if (!MISACommon.isNullOrEmpty(item.getLunch())) {
                return item.getLunch();
            } else if (!MISACommon.isNullOrEmpty(item.getSnacksDinner())) {
                return item.getSnacksDinner();
            } else if (!MISACommon.isNullOrEmpty(item.getDinner())) {
                return item.getDinner();
            } else if (!MISACommon.isNullOrEmpty(item.getSleepComment())) {
                return item.getSleepComment();
            } else if (!MISACommon.isNullOrEmpty(item.getToiletComment())) {
                return item.getToiletComment();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        // Reached when all eight fields are empty or an exception was caught, so callers always
        // get a non-null string.
        return "";
    }
}
