/*
 * RecyclerView adapter for the student suggestion list: each row shows a student's name and round
 * avatar, and tapping a row passes that student to the listener. Filtering is handed to one
 * StudentFilter, created lazily over the current items. The filter replaces the items with the
 * filtered list and reports found or empty results through the same listener.
 */
package teachercomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BaseRecyclerAdapter;

import vn.com.cyretro.sisap.enties.commentteacher.TeacherCommentStudent;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisapteacher.R;

public class StudentCommentAdapter extends BaseRecyclerAdapter<TeacherCommentStudent, StudentCommentAdapter.ViewHolder> {

    public StudentCommentListener listener;
    public BaseFilter filter;

    /**
     * Khởi tạo constructor.
     *
     * @param classes classes
     */
    public StudentCommentAdapter(List<TeacherCommentStudent> classes) {
        super(classes);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_teacher_comment_student;
    }

    @Override
    public BaseFilter createFilter() {
        // Created once and then reused; it receives the items as they stand at the first call.
        if (filter == null) {
            filter = new StudentFilter(this, items);
        }
        return filter;
    }

    @Override
    public ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(ViewHolder holder, TeacherCommentStudent student, int position) {
        holder.nameText.setText(student.getFullName());

        // The avatar URL is built from the student ID and passed on with a default drawable.
        String imgUrl = MISACommon.getURLImageStudent(student.getStudentID());
        ViewUtils.setCircleImage(holder.avatarImage, imgUrl, R.drawable.ic_avatar_default);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap goes to whichever listener is set at the time of the click. MentionWatcher
                // registers itself right after handing the list to the chip view.
                listener.onStudentSelected(student);
            }
        });

    }

    public void setListener(StudentCommentListener listener) {
        this.listener = listener;
    }

    public StudentCommentListener getListener() {
        return listener;
    }

    /**
     * Replaces the displayed list by reference; afterwards getItems and getVisibleItems both
     * return this list.
     */
    public void setFilteredItems(List list) {
        items = list;
    }

    public List getItems() {
        return items;
    }

    public List getVisibleItems() {
        return items;
    }

    public interface StudentCommentListener {
        /**
         * click vào học sinh.
         *
         * @param student học sinh được chọn
         */
        void onStudentSelected(TeacherCommentStudent student);

        /**
         * Kết quả tìm thấy
         */
        void onResultsFound();

        /**
         * Kết quả rỗng
         */
        void onResultsEmpty();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView avatarImage;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvName);
            avatarImage = itemView.findViewById(R.id.ivAvatar);
        }
    }


}
