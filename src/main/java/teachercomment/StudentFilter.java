/*
 * Filter for the student suggestion list: a student matches when the name, after
 * MISACommon.removeVietnameseSign and upper-casing, contains the query. Published results replace
 * the adapter's items and tell the listener whether anything was found, and then the list is
 * redrawn.
 */
package teachercomment;

import android.widget.Filter;

import java.util.List;

import vn.com.cyretro.sisap.enties.commentteacher.TeacherCommentStudent;
import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Lọc học sinh theo tên.
 */
public class StudentFilter extends StudentCommentAdapter.BaseFilter {
    /**
     * adapter đang lọc.
     */
    private final StudentCommentAdapter adapter;

    /**
     * StudentFilter.
     *
     * @param adapter   StudentCommentAdapter.
     * @param dataArray dữ liệu cần lọc.
     */
    public StudentFilter(StudentCommentAdapter adapter, List dataArray) {
        // BaseFilter is an inner class of the adapter, so adapter.super supplies the enclosing
        // adapter instance it needs.
        adapter.super(dataArray);
        this.adapter = adapter;
    }

    @Override
    public boolean matches(TeacherCommentStudent student, CharSequence charSequence) {
        if (!MISACommon.isNullOrEmpty(student.getFullName())) {
            String name = MISACommon.removeVietnameseSign(student.getFullName()).toUpperCase();
            // The query is compared with the upper-cased name; a student with a null or empty name
            // never matches.
            return name.contains(charSequence);
        }
        return false;
    }

    @Override
    public void onResultsPublished(CharSequence charSequence, Filter.FilterResults results) {
        if (results != null) {
            adapter.setFilteredItems((List) results.values);

            // Found means the new list is non-empty, and a null list counts as empty. The listener
            // shows or hides the chip view before notifyDataSetChanged redraws the rows.
            if (adapter.getItems() != null && adapter.getVisibleItems().size() != 0) {
                if (adapter.getListener() != null) {
                    adapter.getListener().onResultsFound();
                }
            } else {
                if (adapter.getListener() != null) {
                    adapter.getListener().onResultsEmpty();
                }
            }


            adapter.notifyDataSetChanged();
        }
    }
}
