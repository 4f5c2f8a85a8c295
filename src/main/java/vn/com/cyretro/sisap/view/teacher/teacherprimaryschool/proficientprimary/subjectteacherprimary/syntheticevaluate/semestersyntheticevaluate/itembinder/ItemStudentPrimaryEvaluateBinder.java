/*
 * Fills list rows for students being evaluated, one StudentEvaluateBySubject per row, showing a
 * name, avatar, star rank, level label and status label. onCreateViewHolder inflates the row, and
 * the nested ViewHolder binds its widgets through ButterKnife. onBindViewHolder picks a status
 * label from exemption, class status and request type. It then sets the level text from capacity
 * type and rating, and finally hides the evaluate area whenever a status label shows. A row click
 * goes to onClickEvaluate, which forwards only some students to the listener given at
 * construction.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.semestersyntheticevaluate.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

/**
 * The two overridden methods below supply this adapter's hooks for creating a row view and filling
 * it from one item.
 */
public class ItemStudentPrimaryEvaluateBinder extends
        BaseAdapter2<StudentEvaluateBySubject, ItemStudentPrimaryEvaluateBinder.ViewHolder> {
    /**
     * Used for every string and colour lookup while binding, so it must be set before any row
     * binds.
     */
    public Context context;
    /**
     * Called from onClickEvaluate without a null check, so it must be non-null once a qualifying
     * row can be clicked.
     */
    public OnEvaluateListener listener;

    public interface OnEvaluateListener {
        void onEvaluate(StudentEvaluateBySubject item);
    }

    public ItemStudentPrimaryEvaluateBinder(Context context, OnEvaluateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * click đánh giá
     *
     * @param item
     */
    private void onClickEvaluate(StudentEvaluateBySubject item, View v) {
        // This runs before any check, so even an exempt row that returns at once makes this call
        // on its view.
        MISACommon.disableView(v);
        // Exempt rows, where isExempt is 1, never reach the listener, which matches the hidden
        // evaluate area they get in onBindViewHolder.
        if (item.isExempt() == 1) {
            return;
        }
        // A row qualifies if its class status is nonzero, or if its request type is TransferTo,
        // BackToSchool or GoSchool. Example: status 0 with request type MovedAway fails both
        // tests, so the click does nothing. Status 1 passes whatever the request type is.
        if (item.getRequestType() == CommonEnum.TypeEvaluationStudent.TransferTo.getValue()
                || item.getRequestType() == CommonEnum.TypeEvaluationStudent.BackToSchool.getValue()
                || item.getRequestType() == CommonEnum.TypeEvaluationStudent.GoSchool.getValue() || item.getClassStudentStatus() != 0)
            listener.onEvaluate(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, StudentEvaluateBySubject item) {
        try {
            holder.tvNameStudent.setText(item.getStudentName());
            // The avatar URL is built from the student ID alone, and ic_avatar_default is passed
            // as the default drawable.
            String linkImageStudent = MISACommon.getURLImageStudent(item.getStudentID());

            ViewUtils.setCircleImage(holder.ivAvatar, linkImageStudent, R.drawable.ic_avatar_default);
            // Exemption is tested before class status and wins over it. An exempt row with status
            // 0 and request type Dropout still shows the free-learning label in colorPrimary.
            if (item.isExempt() == 1) {
                holder.tvTypeStudent.setText(context.getString(R.string.evalua_free_learning));
                holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvTypeStudent.setVisibility(View.VISIBLE);
                holder.ivAddComment.setVisibility(View.GONE);
                holder.lnEvaluate.setVisibility(View.GONE);

            } else if (item.getClassStudentStatus() == 0) {
                // With class status 0, each of the four departure request types shows its own
                // label in color_bg_type_point2 and hides the comment icon and evaluate area. Any
                // other request type falls through to the normal layout. Every branch sets all
                // three views, so a recycled holder keeps none of these states from its previous
                // item.
                if (item.getRequestType() == CommonEnum.TypeEvaluationStudent.MovedAway.getValue()) {
                    holder.tvTypeStudent.setText(context.getString(R.string.evalua_move_away));
                    holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                    holder.tvTypeStudent.setVisibility(View.VISIBLE);
                    holder.ivAddComment.setVisibility(View.GONE);
                    holder.lnEvaluate.setVisibility(View.GONE);

                } else if (item.getRequestType() == CommonEnum.TypeEvaluationStudent.ChangeClass.getValue()) {
                    holder.tvTypeStudent.setText(context.getString(R.string.evalua_change_class));
                    holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                    holder.tvTypeStudent.setVisibility(View.VISIBLE);
                    holder.ivAddComment.setVisibility(View.GONE);
                    holder.lnEvaluate.setVisibility(View.GONE);

                } else if (item.getRequestType() == CommonEnum.TypeEvaluationStudent.LongTermAbsence.getValue()) {
                    holder.tvTypeStudent.setText(context.getString(R.string.evalua_long_term_leave));
                    holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                    holder.tvTypeStudent.setVisibility(View.VISIBLE);
                    holder.ivAddComment.setVisibility(View.GONE);
                    holder.lnEvaluate.setVisibility(View.GONE);

                } else if (item.getRequestType() == CommonEnum.TypeEvaluationStudent.Dropout.getValue()) {
                    holder.tvTypeStudent.setText(context.getString(R.string.evalua_dropout));
                    holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                    holder.tvTypeStudent.setVisibility(View.VISIBLE);
                    holder.ivAddComment.setVisibility(View.GONE);
                    holder.lnEvaluate.setVisibility(View.GONE);

                } else {
                    holder.tvTypeStudent.setVisibility(View.GONE);
                    holder.ivAddComment.setVisibility(View.VISIBLE);
                    holder.lnEvaluate.setVisibility(View.VISIBLE);

                }
            } else {
                // Rows on this path, and the fallback above, show lnEvaluate; the rating switch
                // below may still hide it.
                holder.tvTypeStudent.setVisibility(View.GONE);
                holder.ivAddComment.setVisibility(View.VISIBLE);
                holder.lnEvaluate.setVisibility(View.VISIBLE);

            }
            /**
             * hiển thị rank
             */
            MISACommon.rankPrimarySchool(item.getRating(), holder.ivStar1, holder.ivStar2, holder.ivStar3);
            // For the SubjectAndActive capacity type, rating 0 hides the evaluate area and 1, 2
            // and anything higher map to not done, done and done good. This runs after the status
            // branches; exempt or departed rows have lnEvaluate hidden again afterwards.
            if (item.getCapacityType() == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                // Any rating other than 0, 1 or 2, negatives included, takes the default branch
                // here.
                switch (item.getRating()) {
                    case 0:
                        holder.tvLevel.setText("");
                        holder.lnEvaluate.setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.tvLevel.setText(context.getString(R.string.not_done));
                        holder.lnEvaluate.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.tvLevel.setText(context.getString(R.string.done));
                        holder.lnEvaluate.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.tvLevel.setText(context.getString(R.string.done_good));
                        holder.lnEvaluate.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                // Other capacity types get a comment-style level label and leave lnEvaluate as the
                // status branch set it. As above, any rating outside 0 to 2 shows good_comment.
                switch (item.getRating()) {
                    case 0:
                        holder.tvLevel.setText("");
                        break;
                    case 1:
                        holder.tvLevel.setText(context.getString(R.string.try_comment));
                        break;
                    case 2:
                        holder.tvLevel.setText(context.getString(R.string.done_comment));
                        break;
                    default:
                        holder.tvLevel.setText(context.getString(R.string.good_comment));
                        break;
                }

            }
            // This settles the evaluate area last. Example: an exempt SubjectAndActive row with
            // rating 2 had lnEvaluate made visible by the switch and is hidden again here. A row
            // with no status label keeps whatever the switch set.
            if (holder.tvTypeStudent.getVisibility() == View.VISIBLE) holder.lnEvaluate.setVisibility(View.GONE);



            /**
             * click đánh giá
             */
            holder.itemView.setOnClickListener(v -> onClickEvaluate(item, v));
        } catch (Exception e) {
            // Any exception while binding is reported here and swallowed. The row may then be left
            // with only the views set before the failure, and with no fresh click listener.
            MISACommon.handleException(e, " ItemStudentCommentBinder onBindViewHolder");
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false lets RecyclerView add the view itself, while parent still supplies
        // the layout params.
        View view = inflater.inflate(R.layout.item_student_synthetic_evaluate, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The annotated fields of this inner class are filled by the generated ViewHolder$$ViewBinder
     * when the constructor calls ButterKnife.bind. So the inflated layout must hold all nine ids
     * before any binding runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvNameStudent)
        public TextView tvNameStudent;

        @Bind(R.id.ivStar1)
        public ImageView ivStar1;
        @Bind(R.id.ivStar2)
        public ImageView ivStar2;
        @Bind(R.id.ivStar3)
        public ImageView ivStar3;
        @Bind(R.id.tvLevel)
        public TextView tvLevel;
        @Bind(R.id.lnEvaluate)
        public LinearLayout lnEvaluate;
        @Bind(R.id.ivAddComment)
        public ImageView ivAddComment;
        @Bind(R.id.tvTypeStudent)
        public TextView tvTypeStudent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
