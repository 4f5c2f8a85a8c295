/*
 * Renders Lecture rows for the book-lecture list. createViewHolder inflates item_book_lecture, and
 * bindData fills the holder according to the lecture's type. Study lessons show the session
 * number, time of day, subject, lesson content and a marker when any daily record exists; other
 * types show only their description. Taps on study lessons go to the LectureClickListener supplied
 * by the owning screen.
 */
package vn.com.cyretro.sisap.view.booklecture.itembinder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisapteacher.R;

public class ItemBookLectureBinder extends BaseAdapter2<Lecture, ItemBookLectureBinder.ViewHolder> {

    public Context context;
    /**
     * Called only for Study-type rows; placeholder rows ignore taps.
     */
    public LectureClickListener listener;

    public ItemBookLectureBinder(Context context, LectureClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup p) {
        View view = inflater.inflate(R.layout.item_book_lecture, p, false);
        return new ViewHolder(view);
    }

    /**
     * True when any of the four daily flags is set. The checks stop at the first set flag, in the
     * order absence, comment, record book, score.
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
    public void bindData(ViewHolder holder, Lecture lecture) {
        // Study rows show the lesson panel. Every other type, such as the holiday and weekend rows
        // built by BookLectureActivity, shows only its description text.
        if (lecture.getType() == CommonEnum.EnumSchedule.Study.getValue()) {
            holder.tvDescription.setVisibility(View.INVISIBLE);
            holder.cslItem.setVisibility(View.VISIBLE);

            // The section number is turned into a string and placed into the title_session
            // resource format.
            holder.tvSession.setText(String.format(context.getString(R.string.title_session), lecture.getSection() + ""));
            if (!TextUtils.isEmpty(lecture.getSubjectName())) {
                holder.tvSubject.setText(lecture.getSubjectName());
            } else {
                holder.tvSubject.setText("");
            }
            if (!TextUtils.isEmpty(lecture.getLesson())) {
                // The line shows a prefix, the lesson's section number in the subject program, a
                // dash and the lesson name. An empty lesson clears the line instead.
                holder.tvContent.setText("Tiết " + lecture.getSectionInSubjectProgram() + " - " + lecture.getLesson());
            } else {
                holder.tvContent.setText("");
            }

            // Only the morning and afternoon values set this text; any other time value leaves it
            // unchanged.
            if (lecture.getTime() == CommonEnum.EnumTime.Morning.getValue()) {
                holder.tvSessionInDay.setText(context.getString(R.string.morning));
            } else if (lecture.getTime() == CommonEnum.EnumTime.Afternoon.getValue()) {
                holder.tvSessionInDay.setText(context.getString(R.string.afternoon));
            }

            if(hasDailyRecord(lecture)) {
                holder.ivChanged.setVisibility(View.VISIBLE);
            }else {
                holder.ivChanged.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tvDescription.setText(lecture.getDescription());
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.cslItem.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on each bind, so a recycled row always opens the lecture it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lecture.getType() == CommonEnum.EnumSchedule.Study.getValue()) {
                    listener.onLectureClick(lecture);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvSession)
        public TextView tvSession;
        @Bind(R.id.tvSessionInDay)
        public TextView tvSessionInDay;
        @Bind(R.id.tvSubject)
        public TextView tvSubject;
        @Bind(R.id.tvContent)
        public TextView tvContent;
        @Bind(R.id.tvDescription)
        public TextView tvDescription;
        @Bind(R.id.cslItem)
        public ConstraintLayout cslItem;
        @Bind(R.id.ivChanged)
        public ImageView ivChanged;

        /**
         * Binding in the constructor fills the seven view fields once for each inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface LectureClickListener {
        void onLectureClick(Lecture lecture);
    }
}
