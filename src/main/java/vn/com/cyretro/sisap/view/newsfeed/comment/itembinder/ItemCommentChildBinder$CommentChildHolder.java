/*
 * Holds the nested RecyclerView of a child-comment row; the matching view binder fills the field
 * from the rvData id.
 */
package vn.com.cyretro.sisap.view.newsfeed.comment.itembinder;

import vn.com.cyretro.sisapteacher.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class ItemCommentChildBinder$CommentChildHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    /**
     * Only passes the row view up; rvData stays null until a bind call sets it.
     */
    protected ItemCommentChildBinder$CommentChildHolder(View itemView) { super(itemView); }
}
