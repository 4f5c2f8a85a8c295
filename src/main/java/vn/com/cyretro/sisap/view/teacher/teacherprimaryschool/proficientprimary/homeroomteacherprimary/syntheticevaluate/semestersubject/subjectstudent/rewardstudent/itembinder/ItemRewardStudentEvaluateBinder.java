/*
 * Binds one student's row on the reward screen. The row shows the student's name, a round avatar
 * loaded from a URL built from the student ID, and the reward text when there is one. A status
 * label replaces the add-comment icon for exempt students and for some request types. The label is
 * decided by the exempt flag first; only when getClassStudentStatus() is 0 is the request type
 * then matched against CommonEnum.TypeEvaluationStudent. Taps reach ItemRewardClickListener under
 * a separate condition that is checked at click time. All bind work runs inside one try, so an
 * exception partway through leaves the remaining views of a reused holder as the earlier bind set
 * them.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.rewardstudent.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemRewardStudentEvaluateBinder extends BaseAdapter2<StudentEvaluate, ItemRewardStudentEvaluateBinder.ViewHolder> {

    public Context                   context;
    public ItemRewardClickListener listener;

    public ItemRewardStudentEvaluateBinder(Context mContext,ItemRewardClickListener mlistener) {
        context = mContext;
        listener = mlistener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, StudentEvaluate evaluate) {
        try {
            holder.tvNameStudent.setText(evaluate.getStudentName());

            // getURLImageStudent builds the image address from the student ID, and
            // ic_avatar_default is passed along as the default image.
            String url = MISACommon.getURLImageStudent(evaluate.getStudentID());
            ViewUtils.setCircleImage(holder.ivAvatar, url, R.drawable.ic_avatar_default);
            // A null or empty reward hides tvReward; its text is set only when it is shown.
            if (!MISACommon.isNullOrEmpty(evaluate.getReward())) {
                holder.tvReward.setVisibility(View.VISIBLE);
                holder.tvReward.setText(evaluate.getReward());
            } else {
                holder.tvReward.setVisibility(View.GONE);

            }

            // Exempt takes priority over every other state. For example, an exempt student with
            // status 0 and request type MovedAway still shows the free-learning label in
            // colorPrimary, not the moved-away label.
            if (evaluate.isExempt()) {
                holder.tvTypeStudent.setText(context.getString(R.string.evalua_free_learning));
                holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvTypeStudent.setVisibility(View.VISIBLE);
                holder.ivAddComment.setVisibility(View.GONE);
            } else {
                // Request types are checked only when the status is 0. Any other status shows no
                // label and shows the add-comment icon, whatever the request type.
                if (evaluate.getClassStudentStatus() == 0) {
                    if (evaluate.getRequestType() == CommonEnum.TypeEvaluationStudent.MovedAway.getValue()) {
                        holder.tvTypeStudent.setText(context.getString(R.string.evalua_move_away));
                        holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                        holder.tvTypeStudent.setVisibility(View.VISIBLE);
                        holder.ivAddComment.setVisibility(View.GONE);

                    } else if (evaluate.getRequestType() == CommonEnum.TypeEvaluationStudent.ChangeClass.getValue()) {
                        holder.tvTypeStudent.setText(context.getString(R.string.evalua_change_class));
                        holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                        holder.tvTypeStudent.setVisibility(View.VISIBLE);
                        holder.ivAddComment.setVisibility(View.GONE);

                    } else if (evaluate.getRequestType() == CommonEnum.TypeEvaluationStudent.LongTermAbsence.getValue()) {
                        holder.tvTypeStudent.setText(context.getString(R.string.evalua_long_term_leave));
                        holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                        holder.tvTypeStudent.setVisibility(View.VISIBLE);
                        holder.ivAddComment.setVisibility(View.GONE);

                    } else if (evaluate.getRequestType() == CommonEnum.TypeEvaluationStudent.Dropout.getValue()) {
                        holder.tvTypeStudent.setText(context.getString(R.string.evalua_dropout));
                        holder.tvTypeStudent.setTextColor(context.getResources().getColor(R.color.color_bg_type_point2));
                        holder.tvTypeStudent.setVisibility(View.VISIBLE);
                        holder.ivAddComment.setVisibility(View.GONE);

                    } else {
                        holder.tvTypeStudent.setVisibility(View.GONE);
                        holder.ivAddComment.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.tvTypeStudent.setVisibility(View.GONE);
                    holder.ivAddComment.setVisibility(View.VISIBLE);
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only non-exempt students reach the listener, and only when the request type
                    // is TransferTo, BackToSchool or GoSchool, or when the status is not 0. For
                    // example, status 1 with any request type fires onRewardClick, status 0 with
                    // MovedAway does not, and an exempt student never does.
                    if (!evaluate.isExempt()) {
                        if (evaluate.getRequestType() == CommonEnum.TypeEvaluationStudent.TransferTo.getValue() ||
                                evaluate.getRequestType() == CommonEnum.TypeEvaluationStudent.BackToSchool.getValue() ||
                                evaluate.getRequestType() == CommonEnum.TypeEvaluationStudent.GoSchool.getValue() ||
                                evaluate.getClassStudentStatus() != 0) {
                            listener.onRewardClick(evaluate);
                        }
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemStudentCommentBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_student_synthetic_evaluate_reward, parent, false);
        return new ViewHolder(view);
    }

    public interface ItemRewardClickListener {
        void onRewardClick(StudentEvaluate student);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the binder instance that
     * created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTypeStudent)
        public TextView tvTypeStudent;
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;
        @Bind(R.id.tvNameStudent)
        public TextView  tvNameStudent;
        @Bind(R.id.tvReward)
        public TextView  tvReward;
        @Bind(R.id.ivAddComment)
        public ImageView ivAddComment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
