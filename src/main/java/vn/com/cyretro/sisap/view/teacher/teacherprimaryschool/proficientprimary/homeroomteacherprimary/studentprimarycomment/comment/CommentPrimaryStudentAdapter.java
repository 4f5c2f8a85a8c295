/*
 * Shows the selected students as rows, each with the student's full name and a close icon. Rows
 * are inflated from one item layout, and each holder binds its views in its constructor. Tapping a
 * row's close icon passes that row's student to the DeleteListener given at construction. The
 * adapter never removes the item itself, so the listener has to change the list and refresh the
 * adapter.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.ItemAdapter;
import app.base.ItemViewHolder;

import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class CommentPrimaryStudentAdapter extends ItemAdapter<StudentPrimaryComment> {

    public DeleteListener listener;
    public Context context;

    public CommentPrimaryStudentAdapter(Context context, DeleteListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder<StudentPrimaryComment> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        return new StudentViewHolder(inflater.inflate(R.layout.item_student_title_comment, parent, false));
    }


    /**
     * Lớp xử lý mỗi item trong list không có image
     */
    public class StudentViewHolder extends ItemViewHolder<StudentPrimaryComment> {


        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.ivClose)
        public ImageView ivClose;

        public StudentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void initViews(View view) {

        }

        @Override
        public void bind(final StudentPrimaryComment data, int pos) {
            try {
                tvName.setText(data.getFullName());
                // A new click handler on each bind captures this row's data, so a recycled holder
                // reports the student it currently shows.
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onStudentDelete(data);
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e, " PaymentViewHolder binData");

            }
        }
    }


    public interface DeleteListener {
        void onStudentDelete(StudentPrimaryComment data);
    }

}
