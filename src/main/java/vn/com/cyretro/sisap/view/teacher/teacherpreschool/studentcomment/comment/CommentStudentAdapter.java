/*
 * Feeds StudentComment items into the comment dialog's RecyclerView, one row per student showing
 * name, avatar and a close icon. Tapping the close icon passes that row's student to the
 * StudentRemoveListener given at construction. In CommentStudentFragment, that listener removes
 * the student and then refreshes the list or dismisses.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.ItemAdapter;
import app.base.ItemViewHolder;

import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class CommentStudentAdapter extends ItemAdapter<StudentComment> {

    public Context context;
    public StudentRemoveListener listener;

    /**
     * Khởi tạo
     *
     * @param context
     */
    public CommentStudentAdapter(Context context, StudentRemoveListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder<StudentComment> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but with attachToRoot false, since
        // RecyclerView attaches rows itself.
        return new StudentViewHolder(inflater.inflate(R.layout.item_student_title_comment, parent, false));
    }

    public class StudentViewHolder extends ItemViewHolder<StudentComment> {


        @Bind(R.id.tvName)
        public TextView tvName;

        @Bind(R.id.ivClose)
        public ImageView ivClose;

        @Bind(R.id.ivAvatar)
        public ImageView ivAvatar;


        /**
         * khởi tạo
         *
         * @param view
         */
        public StudentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void initViews(View view) {

        }

        @Override
        public void bind(final StudentComment data, int pos) {
            try {
                tvName.setText(data.getFullName());
                // The listener is reset on every bind and captures this row's data. A recycled row
                // therefore reports the student it currently shows, not an earlier one.
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onRemoveStudent(data);
                    }
                });

                String url = MISACommon.getURLImageStudent(data.getStudentID());
                // The avatar URL is built from the student ID and shown as a circle, with
                // ic_avatar_default as the default image.
                ViewUtils.setCircleImage(ivAvatar, url, R.drawable.ic_avatar_default);


            } catch (Exception ex) {
                MISACommon.handleException(ex, " PaymentViewHolder binData");
            }
        }
    }

    public interface StudentRemoveListener {
        void onRemoveStudent(StudentComment student);
    }
}
