/*
 * Filters student rows by name for StudentPointAdapter: a row matches when its name, with
 * Vietnamese signs removed and upper-cased, contains the query, and published results replace the
 * adapter's list before a full refresh.
 */
package vn.com.cyretro.sisap.view.achievedpoints.studentpoint;

import android.widget.Filter;

import java.util.List;

import app.base.BaseRecyclerAdapter;

import vn.com.cyretro.sisap.enties.achievedpoints.StudentPointRecord;
import vn.com.cyretro.sisap.utils.MISACommon;

public class StudentPointFilter extends BaseRecyclerAdapter<StudentPointRecord, StudentPointAdapter.StudentPointViewHolder>.BaseFilter {

    private final StudentPointAdapter adapter;

    public StudentPointFilter(StudentPointAdapter adapter, List listFull) {
        adapter.super(listFull);
        this.adapter = adapter;
    }

    /**
     * Rows with a null or empty name never match.
     */
    @Override
    public boolean matches(StudentPointRecord item, CharSequence query) {
        return !MISACommon.isNullOrEmpty(item.getFullName()) && MISACommon.removeVietnameseSign
                (item.getFullName()).toUpperCase().contains(query);
    }

    @Override
    public void onResultsPublished(CharSequence constraint, Filter.FilterResults results) {
        // Null results leave the current list untouched.
        if (results != null) {
            adapter.setItemList((List<StudentPointRecord>) results.values);
            if (adapter.getItemList() != null) {
                int size = adapter.getItemList().size();
            }
            adapter.notifyDataSetChanged();

        }
    }}
