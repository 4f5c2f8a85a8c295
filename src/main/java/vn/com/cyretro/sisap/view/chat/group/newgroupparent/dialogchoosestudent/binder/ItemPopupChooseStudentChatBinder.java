/*
 * Binds Student rows for a popup student picker in a MultiType RecyclerView. Each row shows the
 * full name, an optional class label and an avatar loaded from a URL, or a default drawable when
 * there is no student ID. In LIST_CHILD mode the student whose profile ID equals the cached
 * KEY_STUDENT_FROFILE_ID value gets the check mark and the checked background, and avatar taps go
 * through StudentClickHandler. Row taps report any other student to the listener. StudentHolder's
 * fields are filled by the generated ButterKnife ViewBinder.
 */
package vn.com.cyretro.sisap.view.chat.group.newgroupparent.dialogchoosestudent.binder;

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
import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemPopupChooseStudentChatBinder extends ItemViewBinder<Student, ItemPopupChooseStudentChatBinder.StudentHolder> {
    /**
     * Row taps call this directly, so it must be non-null while rows can be tapped;
     * StudentClickHandler checks it for null first.
     */
    public StudentSelectListener listener;
    /**
     * Compared with CommonEnum.ListChildType.LIST_CHILD's value to decide whether check marks and
     * avatar clicks apply.
     */
    public int childType;
    public Context context;

    public ItemPopupChooseStudentChatBinder(Context context, int childType, StudentSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.childType = childType;
    }

    /**
     * Tapping the student who matches the cached profile ID does nothing, so only a different
     * student is reported.
     */
    private void notifyStudentSelected(Student student, View view) {
        if (!student.getStudentProfileID().equals(MISACache.getInstance().getStringValue("KEY_STUDENT_FROFILE_ID"))) {
            listener.onStudentSelected(student);
        }
    }

    @Override
    public void onBindViewHolder(final StudentHolder holder, final Student student) {
        // Any exception while binding is caught and logged, which can leave the row partly bound.
        try {
            holder.tvName.setText(student.getStudentProfileInfo().getFullName());

            if (!MISACommon.isNullOrEmpty(student.getClassName())) {
                holder.tvClass.setText(String.format(context.getString(R.string.class_student), student.getClassName()));
                holder.tvClass.setVisibility(View.VISIBLE);
            } else {
                holder.tvClass.setVisibility(View.GONE);
            }
            // Both branches set ivCheck's visibility and ivAvatar's background, so a recycled
            // holder never keeps the previous student's state.
            if (childType == CommonEnum.ListChildType.LIST_CHILD.getValue()) {
                if (student.getStudentProfileID().equals(MISACache.getInstance().getStringValue("KEY_STUDENT_FROFILE_ID"))) {
                    holder.ivCheck.setVisibility(View.VISIBLE);
                    holder.ivAvatar.setBackground(ContextCompat.getDrawable(context, R.drawable.student_check));
                } else {
                    holder.ivCheck.setVisibility(View.GONE);
                    holder.ivAvatar.setBackground(ContextCompat.getDrawable(context, R.drawable.student_no_check));
                }

                // A new handler is made on each bind, so a recycled row reports the student now
                // shown and not the one bound before.
                holder.ivAvatar.setOnClickListener(new StudentClickHandler(student, holder));
            } else {
                holder.ivCheck.setVisibility(View.GONE);
                holder.ivAvatar.setBackground(ContextCompat.getDrawable(context, R.drawable.student_no_check));
            }
            // The avatar URL is built from the student ID and company code; an empty or null ID
            // falls back to the default avatar drawable.
            if (!MISACommon.isNullOrEmpty(student.getStudentID())) {
                String url = MISACommon.getURLImageStudent(student.getStudentID(), student.getCompanyCode());
                ViewUtils.setCircleImage(holder.ivAvatar, url, R.drawable.ic_avatar_default);
            } else {
                ViewUtils.getCircleImageFromDrawable(holder.ivAvatar, R.drawable.ic_avatar_default);
            }

            holder.itemView.setOnClickListener(view -> notifyStudentSelected(student, view));
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemSubjectStudyBinder onBindViewHolder");
        }

    }


    @Override
    public StudentHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new StudentHolder(layoutInflater.inflate(R.layout.item_popup_choose_student, parent, false));
    }

    public class StudentClickHandler implements View.OnClickListener {

        public Student student;
        public StudentHolder holder;

        public StudentClickHandler(Student student, StudentHolder holder) {
            this.student = student;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Students flagged as edit type are ignored. Otherwise the row view is disabled before
            // the listener is told, which guards against repeat taps.
            if (!student.isTypeEdit()) {
                MISACommon.disableView(holder.itemView);

                if (listener != null) {
                    listener.onStudentSelected(student);
                }
            }
        }
    }

    public static class StudentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;

        @Bind(R.id.ivCheck)
        public ImageView ivCheck;

        @Bind(R.id.tvName)
        public TextView tvName;

        @Bind(R.id.tvClass)
        public TextView tvClass;

        public StudentHolder(View view) {
            super(view);
            // Fills the four @Bind fields through the generated ViewBinder for this holder.
            ButterKnife.bind(this, view);
        }
    }

    public interface StudentSelectListener {
        void onStudentSelected(Student student);
    }
}
