/*
 * Renders the lecture rows of a list. createViewHolder inflates item_detail_lecture and
 * DiligenceHolder binds its views. bindItem fills a holder from one Lecture: the session label,
 * the subject name and a content line built from the program section and the lesson name. bindItem
 * also attaches an edit click that passes the lecture to OnLectureEditListener. When the adapter
 * is created with the BookLecture action, the edit icon is hidden.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemLectureBinder extends BaseAdapter2<Lecture, ItemLectureBinder.DiligenceHolder> {
    public Context context;
    /**
     * Compared against CommonEnum.ActionByActivity.BookLecture to decide whether the edit icon is
     * hidden.
     */
    public int actionType;
    public OnLectureEditListener listener;
    public ItemLectureBinder(Context context, int actionType, OnLectureEditListener listener) {
        this.context = context;
        this.actionType = actionType;
        this.listener = listener;
    }

    @Override
    public void bindItem(DiligenceHolder holder, Lecture lecture) {
        try {
            if(actionType == CommonEnum.ActionByActivity.BookLecture.getValue()){
                // INVISIBLE rather than GONE, so the row keeps the icon's space and its layout
                // stays the same.
                holder.ivEdit.setVisibility(View.INVISIBLE);
            }
            // A section of 0 means there is no session to show.
            if (lecture.getSection() != 0) {
                holder.tvSession.setVisibility(View.VISIBLE);
                holder.tvSession.setText(String.format(context.getString(R.string.title_session), String.valueOf(lecture.getSection())));
            } else
                holder.tvSession.setVisibility(View.INVISIBLE);
            if (MISACommon.isNullOrEmpty(lecture.getSubjectName())) {
                holder.tvSubject.setVisibility(View.INVISIBLE);
            } else {
                holder.tvSubject.setText(lecture.getSubjectName());
                holder.tvSubject.setVisibility(View.VISIBLE);
            }
            String data = null;
            // Content cases: both section and lesson give line_mid(bold session, lesson), e.g.
            // section 5 with lesson "Fractions"; only the section gives the bold session label;
            // only the lesson gives the lesson; neither leaves data null. Inside the else branch
            // at most one of the two inner conditions can hold.
            if (lecture.getSectionInSubjectProgram() != 0 && !MISACommon.isNullOrEmpty(lecture.getLesson())) {
                String session = String.format(context.getString(R.string.title_session_bold), String.valueOf(lecture.getSectionInSubjectProgram()));
                data = String.format(context.getString(R.string.line_mid), session, lecture.getLesson());
            } else {
                if (lecture.getSectionInSubjectProgram() != 0) {
                    data = String.format(context.getString(R.string.title_session_bold), String.valueOf(lecture.getSectionInSubjectProgram()));
                }
                if (!MISACommon.isNullOrEmpty(lecture.getLesson())) {
                    data = lecture.getLesson();
                }
            }
            if (MISACommon.isNullOrEmpty(data)) {
                // GONE collapses the content line completely, unlike the INVISIBLE used for the
                // session and subject.
                holder.tvContent.setVisibility(View.GONE);
            } else {
                // Html.fromHtml renders any markup in the format strings or the lesson text
                // instead of showing the tags literally.
                holder.tvContent.setText(Html.fromHtml(data));
                holder.tvContent.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind, so a recycled holder reports the lecture it
            // currently shows.
            holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEditClick(lecture);
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemScheduleBinder onBindViewHolder");
        }
    }

    @Override
    public DiligenceHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout parameters resolve.
        return new DiligenceHolder(inflater.inflate(R.layout.item_detail_lecture, parent, false));
    }

    public static class DiligenceHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvSession)
        public TextView tvSession;
        @Bind(R.id.vDotStart)
        public View vDotStart;
        @Bind(R.id.tvSubject)
        public TextView tvSubject;
        @Bind(R.id.ivEdit)
        public ImageView ivEdit;
        @Bind(R.id.tvContent)
        public TextView tvContent;

        public DiligenceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnLectureEditListener {
        void onEditClick(Lecture lecture);
    }
}
