/*
 * MultiType binder that shows each TitleComment as an item_title_comment_detail row. The row is
 * inflated without attaching it to the parent, and binding leaves it unchanged, so every title row
 * looks the same. The constructor's context is kept in a public field.
 */
package comment.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.news.TitleComment;
import vn.com.cyretro.sisapteacher.R;

public class TitleCommentAdapter extends ItemViewBinder<TitleComment, TitleCommentAdapter.TitleCommentViewHolder> {
    public Context context;

    public TitleCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TitleCommentViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new TitleCommentViewHolder(layoutInflater.inflate(R.layout.item_title_comment_detail, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(TitleCommentViewHolder itemNoCommentViewHolder, TitleComment noContentComment) {

    }

    public static class TitleCommentViewHolder extends RecyclerView.ViewHolder {

        public TitleCommentViewHolder(View view) {
            super(view);
            // ButterKnife binds the holder against its item view when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
