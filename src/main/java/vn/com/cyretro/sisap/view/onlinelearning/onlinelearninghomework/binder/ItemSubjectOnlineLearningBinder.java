/*
 * Draws each SubjectOnline as a list row and forwards row taps to a listener. The row shows a
 * subject icon, the subject name and, when homework is unread, a status badge with a count.
 * onCreateViewHolder inflates the row, and SubjectStudyHolder binds its views through ButterKnife;
 * onBindViewHolder then fills them for each item. The school level stored in MISACache picks which
 * subject table maps the name to an icon. The context given to the constructor is used for string
 * lookup, and the listener receives clicks.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.SubjectOnline;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemSubjectOnlineLearningBinder extends BaseAdapter2<SubjectOnline, ItemSubjectOnlineLearningBinder.SubjectStudyHolder> {
    @Override
    public void onBindViewHolder(ItemSubjectOnlineLearningBinder.SubjectStudyHolder holder, SubjectOnline item) {
        try {
            // The level string is read from the cache on every bind, so a change of school level
            // shows on rows bound after the change.
            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
            // Primary schools use the SubjectPrimary table and every other level uses Subject;
            // both look the subject up by its display name.
            if (schoolLevel == CommonEnum.SchoolLevel.PrimarySchool.getValue()) {
                CommonEnum.SubjectPrimary subjectPrimary = CommonEnum.SubjectPrimary.getSubject(item.getSubjectName());
                if (subjectPrimary != null) {
                    holder.ivSubject.setImageResource(subjectPrimary.getIcon());
                    holder.tvSubject.setText(item.getSubjectName());
                } else {
                    // A name missing from the table still shows with a fixed fallback icon, which
                    // is why the name is set in both branches.
                    holder.ivSubject.setImageResource(R.drawable.ic_english_v2);
                    holder.tvSubject.setText(item.getSubjectName());

                }
            } else {
                CommonEnum.Subject subject = CommonEnum.Subject.getSubject(item.getSubjectName());
                if (subject != null) {
                    holder.ivSubject.setImageResource(subject.getIcon());
                    holder.tvSubject.setText(item.getSubjectName());
                } else {
                    holder.ivSubject.setImageResource(R.drawable.ic_english_v2);
                    holder.tvSubject.setText(item.getSubjectName());
                }
            }

            // A new listener is set on each bind, so a recycled row reports the item it now shows
            // and not the one it showed before.
            holder.itemView.setOnClickListener(v -> {
                handleSubjectClick(item, v);
            });

            // Both badge views are hidden again when the count is zero or less. This is needed
            // because holders are reused and may still show a badge from an earlier item.
            if (item.getTotalUnRead() > 0) {
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setVisibility(View.VISIBLE);
                // The count is put into a localized format string; for example, a count of 3
                // passes "3" into new_homework_format.
                holder.tvStatus.setText(String.format(context.getString(R.string.new_homework_format), item.getTotalUnRead().toString()));
            } else {
                holder.ivStatus.setVisibility(View.GONE);
                holder.tvStatus.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure is passed to the shared handler with a tag naming this binder and is not
            // rethrown, so one bad item does not stop the list from drawing.
            MISACommon.handleException(e, " ItemSubjectStudyBinder onBindViewHolder");
        }
    }

    /**
     * Clicks go straight to the listener given at construction. This runs inside the click
     * callback, outside the bind's try block, so that block does not catch a failure here.
     */
    private void handleSubjectClick(SubjectOnline subjectOnline, View view) {
        listener.onSubjectClick(subjectOnline);
    }

    /**
     * Used only to read the badge format string.
     */
    public Context context;
    public OnSubjectClickListener listener;

    public ItemSubjectOnlineLearningBinder(Context context, OnSubjectClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Callback that the host implements to react when a subject row is tapped.
     */
    public interface OnSubjectClickListener {
        void onSubjectClick(SubjectOnline subjectOnline);
    }

    @Override
    public ItemSubjectOnlineLearningBinder.SubjectStudyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still keeps the layout params of the row's root.
        return new ItemSubjectOnlineLearningBinder.SubjectStudyHolder(inflater.inflate(R.layout.item_subject_online_learning, parent, false));
    }

    public static class SubjectStudyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivSubject)
        public AppCompatImageView ivSubject;
        @Bind(R.id.tvSubject)
        public TextView tvSubject;
        @Bind(R.id.ivStatus)
        public ImageView ivStatus;
        @Bind(R.id.tvStatus)
        public TextView tvStatus;

        public SubjectStudyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
