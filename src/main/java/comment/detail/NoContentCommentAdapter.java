/*
 * MultiType binder that renders every NoContentComment as the same fixed placeholder row.
 * onCreateViewHolder inflates item_no_comment_pre_by_day without attaching it to the parent, and
 * binding sets nothing, so no item data reaches the row. The context given to the constructor is
 * kept in a public field.
 */
package comment.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.preschool.NoContentComment;
import vn.com.cyretro.sisapteacher.R;

public class NoContentCommentAdapter extends ItemViewBinder<NoContentComment, NoContentCommentAdapter.NoContentViewHolder> {
    public Context context;

    public NoContentCommentAdapter(Context context) {
        this.context = context;
    }


    @Override
    public NoContentViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new NoContentViewHolder(layoutInflater.inflate(R.layout.item_no_comment_pre_by_day, viewGroup, false));
    }

    /**
     * Left empty because the row carries no per-item content.
     */
    @Override
    public void onBindViewHolder(NoContentViewHolder itemNoCommentViewHolder, NoContentComment noContentComment) {

    }

    public static class NoContentViewHolder extends RecyclerView.ViewHolder {


        public NoContentViewHolder(View view) {
            super(view);
        }
    }
}
