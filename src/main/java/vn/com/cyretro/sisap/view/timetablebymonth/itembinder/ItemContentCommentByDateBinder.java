/*
 * Adapter piece that shows ContentComment items as rows inflated from item_comment_by_day.
 * createViewHolder inflates a row and wraps it in ContentCommentHolder, whose constructor binds
 * the row's tvTeacher view through ButterKnife. bindViewHolder then writes the item's comment text
 * into that view. Any exception while binding goes to MISACommon.handleException instead of
 * propagating, so one bad item leaves its row unfilled rather than stopping the list.
 */
package vn.com.cyretro.sisap.view.timetablebymonth.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.schedulebymonth.ContentComment;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemContentCommentByDateBinder extends BaseAdapter2<ContentComment, ItemContentCommentByDateBinder.ContentCommentHolder> {
    @Bind(R.id.tvPosition)
    public TextView tvPosition;
    @Bind(R.id.vDots)
    public View vDots;
    @Bind(R.id.tvSubject)
    public TextView tvSubject;
    @Bind(R.id.tvLine)
    public TextView tvLine;
    @Bind(R.id.tvTeacher)
    public TextView tvTeacher;
    @Bind(R.id.vLine)
    public View vLine;
    public Context context;

    /**
     * Keeps the context passed in.
     */
    public ItemContentCommentByDateBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindViewHolder(ContentCommentHolder contentCommentHolder, ContentComment contentCommentByDate) {
        try {
            // The comment text goes into the view named tvTeacher, the only view the holder binds.
            contentCommentHolder.tvTeacher.setText(contentCommentByDate.getComment());
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemSubDiligenceBinder onBindViewHolder");
        }
    }

    @Override
    public ContentCommentHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so the row gets the parent's layout params without being added to
        // it here; RecyclerView attaches the row itself.
        return new ContentCommentHolder(inflater.inflate(R.layout.item_comment_by_day, parent, false));
    }

    public static class ContentCommentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTeacher)
        public TextView tvTeacher;

        public ContentCommentHolder(View view) {
            super(view);
            // Must run after super so the bound fields are set before bindViewHolder first uses
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
