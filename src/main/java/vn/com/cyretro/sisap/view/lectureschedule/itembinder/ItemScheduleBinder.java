/*
 * Turns Lecture items into rows of item_lecture_schedule. For study-type lectures it fills
 * session, subject, class, lesson and morning/afternoon text and decides whether the tool row
 * starts expanded, using the expandedLecture field carried over from the previous bind; other
 * types show only their description. The row, check, score and comment areas open attendance,
 * detail or score screens or call the CommentClickListener. ViewHolder binds its views in its
 * constructor and lets llMore toggle the tool row, a change that is lost at the next bind.
 */
package vn.com.cyretro.sisap.view.lectureschedule.itembinder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.achievedpoints.StudentPointActivity;
import vn.com.cyretro.sisap.view.detaillecture.DetailLectureActivity;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager.AttendanceManagerActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class ItemScheduleBinder extends BaseAdapter2<Lecture, ItemScheduleBinder.ViewHolder> {
    public Context context;
    /**
     * May be null; comment clicks are then ignored.
     */
    public CommentClickListener listener;
    // Lecture bound most recently; decides whether the tool row of the next item starts expanded
    public Lecture expandedLecture;

    public ItemScheduleBinder(Context context, CommentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns true as soon as any one of the four daily flags is set, and false only when none is.
     */
    public final boolean hasDailyRecord(Lecture lecture) {
        if (lecture.isDailyAbsence()) {
            return true;
        }
        if (lecture.isDailyComment()) {
            return true;
        }
        if (lecture.isDailyRecordBook()) {
            return true;
        }
        if (lecture.isDailyScore()) {
            return true;
        }
        return false;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = inflater.inflate(R.layout.item_lecture_schedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Lecture lecture) {
        // Any exception while binding goes to MISACommon.handleException, which can leave the row
        // only partly filled and without the click handlers set below.
        try {
            if (lecture.getType() == CommonEnum.EnumSchedule.Study.getValue()) {
                // Resets what a recycled holder may still show from a non-study row: description
                // hidden, content shown, tool row collapsed.
                holder.tvDescription.setVisibility(View.INVISIBLE);
                holder.cslItem.setVisibility(View.VISIBLE);
                holder.rlTool.setVisibility(View.GONE);
                holder.vSeparate.setVisibility(View.INVISIBLE);
                holder.ivMore.setImageResource(R.drawable.ic_drop_white);
                // The section number is turned into a string and placed into the title_session
                // format.
                holder.tvSession.setText(String.format(context.getString(R.string.title_session), "" + lecture.getSection()));


                if (!TextUtils.isEmpty(lecture.getSubjectName())) {
                    holder.tvSubject.setText(lecture.getSubjectName());
                } else {
                    holder.tvSubject.setText("");
                }

                if (!TextUtils.isEmpty(lecture.getClassName())) {
                    holder.tvClass.setText(String.format(context.getString(R.string.title_class), lecture.getClassName()));
                } else {
                    holder.tvClass.setText("");
                }

                if (!TextUtils.isEmpty(lecture.getLesson())) {
                    // The lesson line is built in two steps: the section number within the subject
                    // program goes into title_session_bold, then line_mid joins that with the
                    // lesson name, and Html.fromHtml applies any markup in those formats.
                    String sessionOfSubject = String.format(context.getString(R.string.title_session_bold), String.valueOf(lecture.getSectionInSubjectProgram()));
                    String sessionInSubject = String.format(context.getString(R.string.line_mid), sessionOfSubject, lecture.getLesson());
                    holder.tvContent.setText(Html.fromHtml(sessionInSubject));
                } else {
                    holder.tvContent.setText("");
                }

                // If time matches neither value, tvSessionInDay is left untouched and a recycled
                // holder keeps its earlier text.
                if (lecture.getTime() == CommonEnum.EnumTime.Morning.getValue()) {
                    holder.tvSessionInDay.setText(context.getString(R.string.morning));
                } else if (lecture.getTime() == CommonEnum.EnumTime.Afternoon.getValue()) {
                    holder.tvSessionInDay.setText(context.getString(R.string.afternoon));
                }
                // The first row starts expanded only when its lecture has no daily record.
                if (holder.getAdapterPosition() == 0) {
                    if (hasDailyRecord(lecture)) {
                        holder.llMore.setBackgroundResource(R.drawable.background_border_bot_blue);
                        holder.rlTool.setVisibility(View.GONE);
                        holder.vSeparate.setVisibility(View.INVISIBLE);
                        holder.ivMore.setImageResource(R.drawable.ic_drop_white);
                    } else {
                        holder.llMore.setBackgroundResource(R.drawable.background_border_bot_gray);
                        holder.rlTool.setVisibility(View.VISIBLE);
                        holder.vSeparate.setVisibility(View.VISIBLE);
                        holder.ivMore.setImageResource(R.drawable.ic_up_white);
                    }
                    expandedLecture = lecture;
                } else {
                    // Example: A has a record and is collapsed, so expandedLecture becomes A; B
                    // has none and opens because A has one; C has none and stays collapsed because
                    // B has none.
                    if (hasDailyRecord(lecture)) {
                        holder.llMore.setBackgroundResource(R.drawable.background_border_bot_blue);
                        holder.rlTool.setVisibility(View.GONE);
                        holder.vSeparate.setVisibility(View.INVISIBLE);
                        holder.ivMore.setImageResource(R.drawable.ic_drop_white);
                        expandedLecture = lecture;
                    } else {
                        holder.llMore.setBackgroundResource(R.drawable.background_border_bot_gray);
                        // expandedLecture is whichever lecture was bound last, which follows
                        // RecyclerView's bind order and is not always the row above.
                        if (expandedLecture != null && hasDailyRecord(expandedLecture)) {
                            holder.rlTool.setVisibility(View.VISIBLE);
                            holder.vSeparate.setVisibility(View.VISIBLE);
                            holder.ivMore.setImageResource(R.drawable.ic_up_white);
                        } else {
                            holder.rlTool.setVisibility(View.GONE);
                            holder.vSeparate.setVisibility(View.INVISIBLE);
                            holder.ivMore.setImageResource(R.drawable.ic_drop_white);
                        }
                        expandedLecture = lecture;
                    }
                }
            } else {
                // Non-study rows keep cslItem's space but hide it, and always show the tool row
                // collapsed.
                holder.tvDescription.setText(lecture.getDescription());
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.rlTool.setVisibility(View.GONE);
                holder.vSeparate.setVisibility(View.INVISIBLE);
                holder.cslItem.setVisibility(View.INVISIBLE);
            }

            // Handlers are set again on every bind so that a recycled holder acts on the lecture
            // it now shows.
            holder.llCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AttendanceManagerActivity.class);
                    // Only the class name is passed to the attendance screen.
                    intent.putExtra("KEY_CLASS_NAME", lecture.getClassName());
                    context.startActivity(intent);
                }
            });

            // Replaces the NoOpClickListener set in the constructor; rows that are not study type
            // do nothing when clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lecture.getType() == CommonEnum.EnumSchedule.Study.getValue()) {
                        Intent intent = new Intent(context, DetailLectureActivity.class);
                        // The whole Lecture is passed as a Gson JSON string.
                        intent.putExtra("KEY_DETAIL_LECTURE", GsonHelper.getInstance().toJson(lecture));
                        context.startActivity(intent);
                    }
                }
            });

            holder.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCommentClick(lecture);
                    }
                }
            });

            holder.llScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same extra key and JSON form as the detail screen.
                    Intent intent = new Intent(context, StudentPointActivity.class);
                    intent.putExtra("KEY_DETAIL_LECTURE", GsonHelper.getInstance().toJson(lecture));
                    context.startActivity(intent);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Inner class, so each holder belongs to one adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvSession)
        public TextView tvSession;

        @Bind(R.id.tvSessionInDay)
        public TextView tvSessionInDay;

        @Bind(R.id.tvSubject)
        public TextView tvSubject;

        @Bind(R.id.tvClass)
        public TextView tvClass;

        @Bind(R.id.tvContent)
        public TextView tvContent;

        @Bind(R.id.llCheck)
        public LinearLayout llCheck;

        @Bind(R.id.llScore)
        public LinearLayout llScore;

        @Bind(R.id.llComment)
        public LinearLayout llComment;

        @Bind(R.id.ivMore)
        public ImageView ivMore;

        @Bind(R.id.llMore)
        public LinearLayout llMore;

        @Bind(R.id.rlTool)
        public RelativeLayout rlTool;

        @Bind(R.id.tvDescription)
        public TextView tvDescription;

        @Bind(R.id.cslItem)
        public ConstraintLayout cslItem;

        @Bind(R.id.vSeparate)
        public View vSeparate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before llMore is used below, since the fields are null until bound.
            ButterKnife.bind(ViewHolder.this, itemView);
            // The toggle only changes views; it does not update expandedLecture, so the next bind
            // resets the expanded state.
            llMore.setOnClickListener(new ToolToggleListener());
            // Gives the row a click listener until onBindViewHolder replaces it.
            itemView.setOnClickListener(new NoOpClickListener());
        }

        public class ToolToggleListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // The visibility of rlTool is the toggle state; vSeparate and the arrow icon are
                // set to match it.
                if (rlTool.getVisibility() == View.VISIBLE) {
                    rlTool.setVisibility(View.GONE);
                    vSeparate.setVisibility(View.INVISIBLE);
                    ivMore.setImageResource(R.drawable.ic_drop_white);
                } else {
                    rlTool.setVisibility(View.VISIBLE);
                    vSeparate.setVisibility(View.VISIBLE);
                    ivMore.setImageResource(R.drawable.ic_up_white);
                }
            }
        }

        public class NoOpClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                // Do nothing
            }
        }
    }

    /**
     * Lets the adapter's owner handle comment clicks for the tapped lecture.
     */
    public interface CommentClickListener {
        void onCommentClick(Lecture lecture);
    }
}
