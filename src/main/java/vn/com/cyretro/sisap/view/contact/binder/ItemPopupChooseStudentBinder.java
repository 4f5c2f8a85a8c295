/*
 * Renders Student items as rows of a popup list for a multitype adapter. onCreateViewHolder
 * inflates the row, and onBindViewHolder fills the name, an optional class label, the avatar and
 * the check mark. In LIST_CHILD mode the student whose ID equals the cached current-login ID is
 * drawn checked. A tap on the whole row goes to notifySelected, which forwards only students other
 * than the current one. In LIST_CHILD mode a tap on the avatar goes through StudentClickListener,
 * which forwards any student that is not in edit mode. Both paths report to the one listener
 * field.
 */
package vn.com.cyretro.sisap.view.contact.binder;


import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class ItemPopupChooseStudentBinder extends ItemViewBinder<Student, ItemPopupChooseStudentBinder.StudentHolder> {

    public Context context;
    /**
     * Compared with CommonEnum.ListChildType.LIST_CHILD's value to switch on the check-mark logic
     * and the avatar listener.
     */
    public int listType;
    public StudentSelectListener listener;

    public ItemPopupChooseStudentBinder(Context mContext, int type, StudentSelectListener listener) {
        this.context = mContext;
        this.listener = listener;
        this.listType = type;
    }


    @Override
    public StudentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StudentHolder(inflater.inflate(R.layout.item_popup_choose_student, parent, false));
    }

    /**
     * Handles avatar taps for one student and holder, set only in LIST_CHILD mode.
     */
    public class StudentClickListener implements View.OnClickListener {
        public StudentHolder holder;

        public Student student;

        public StudentClickListener(Student student, StudentHolder holder) {
            this.student = student;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Students in edit mode are ignored. Otherwise the row view goes to the common disable
            // helper before the listener, which may be null here, is told.
            if (!student.isTypeEdit()) {
                MISACommon.disableView(holder.itemView);
                if (listener != null)
                    listener.onStudentSelected(student);
            }
        }
    }

    @Override
    public void onBindViewHolder(StudentHolder holder, Student item) {
        try {
            holder.tvName.setText(item.getFullName());
            if (!MISACommon.isNullOrEmpty(item.getClassName())) {
                // The class_student format string receives the class name as its argument.
                holder.tvClass.setText(String.format(context.getString(R.string.class_student), item.getClassName()));
                holder.tvClass.setVisibility(View.VISIBLE);
            } else {
                // An empty or null class name hides the label entirely, so no blank line is left.
                holder.tvClass.setVisibility(View.GONE);
            }
            // Outside LIST_CHILD every row is drawn unchecked and no avatar listener is set.
            if (listType == CommonEnum.ListChildType.LIST_CHILD.getValue()) {
                // A student without an ID is shown unchecked.
                if (item.getStudentID() != null && item.getStudentID().equals(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"))) {
                    holder.ivCheck.setVisibility(View.VISIBLE);
                    holder.ivAvatar.setBackground(ContextCompat.getDrawable(context, R.drawable.student_check));
                } else {
                    holder.ivCheck.setVisibility(View.GONE);
                    holder.ivAvatar.setBackground(ContextCompat.getDrawable(context, R.drawable.student_no_check));
                }
                holder.ivAvatar.setOnClickListener(new StudentClickListener(item, holder));
            } else {
                holder.ivCheck.setVisibility(View.GONE);
                holder.ivAvatar.setBackground(ContextCompat.getDrawable(context, R.drawable.student_no_check));
            }
            // The avatar URL is built from the student's ID and company code, and
            // ic_avatar_default is used while the image loads or when it fails.
            String url = MISACommon.getURLImageStudent(item.getStudentID(), item.getCompanyCode());
            ViewUtils.setCircleImage(holder.ivAvatar, url, R.drawable.ic_avatar_default);
            // The lambda captures this row's item, so a tap reports the student bound here.
            holder.itemView.setOnClickListener(v -> notifySelected(item, v));
        } catch (Exception ex) {
            // Any exception stops binding at the failing step and is only logged.
            MISACommon.handleException(ex, " ItemSubjectStudyBinder onBindViewHolder");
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


        public StudentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface StudentSelectListener {
        void onStudentSelected(Student student);
    }

    /**
     * Reads the current-login ID from the cache on every tap and compares it with the tapped
     * student. With a cached ID "A", tapping student "A" does nothing and tapping "B" reaches the
     * listener.
     */
    private void notifySelected(final Student student, View v) {
        String currentChildrenId = MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID");
        if (!student.getStudentID().equals(currentChildrenId)) {
            listener.onStudentSelected(student);
        }
    }

}
