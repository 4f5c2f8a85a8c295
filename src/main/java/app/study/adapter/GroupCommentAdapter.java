/*
 * Lists semester comment groups, and each row holds a nested vertical list of that group's
 * CommentBySemester items drawn by ItemCommentDetailBinder. Every bind copies the group's semester
 * list into a new list and gives the row a new ItemListAdapter, so rows never share inner
 * adapters. The items field is overwritten on each bind and so holds only the last bound row's
 * list.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;
import adapter2.ItemListAdapter;

import vn.com.cyretro.sisap.enties.studyprimary.CommentBySemester;
import vn.com.cyretro.sisap.enties.studyprimary.GroupCommentBySemester;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.hightschool.study.itembinder.ItemCommentDetailBinder;
import vn.com.cyretro.sisapteacher.R;

/**
 * Hiển thị nhóm đánh giá học kì
 */
public class GroupCommentAdapter extends BaseAdapter2<GroupCommentBySemester, GroupCommentAdapter.GroupViewHolder> {
    public Context context;
    public ItemListAdapter adapter;
    public List<Object> items;

    public GroupCommentAdapter(Context context) {
        this.context = context;
        adapter = new ItemListAdapter();
        // Each bind gives its row an inner adapter of its own; this field holds the most recently
        // bound one.
        adapter.register(CommentBySemester.class, new ItemCommentDetailBinder(context));
    }
    
    @Override
    public void onBindViewHolder(GroupViewHolder holder, GroupCommentBySemester groupData) {
        try {
            // If getSemesterList returns null, addAll throws and the exception is logged, and a
            // recycled row keeps the inner adapter from its earlier bind.
            items = new ArrayList<>();
            items.addAll(groupData.getSemesterList());
            adapter = new ItemListAdapter();
            adapter.register(CommentBySemester.class, new ItemCommentDetailBinder(context));
            adapter.setItems(items);
            holder.getRecycler().setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView rvData;

        public GroupViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View v) {
            rvData = (RecyclerView) v.findViewById(R.id.rvData);
            // Fixed size tells the nested list that its own size does not change with its content;
            // the linear manager stacks the comments vertically.
            rvData.setHasFixedSize(true);
            rvData.setLayoutManager(new LinearLayoutManager(v.getContext()));
        }

        public RecyclerView getRecycler() {
            return rvData;
        }

    }


    @Override
    public GroupViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new GroupViewHolder(inflater.inflate(R.layout.item_comment_group, parent, false));
    }
}
