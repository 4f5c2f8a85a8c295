/*
 * Row holder with a single comment TextView whose constructor does not bind views, so tvComment
 * stays null until the matching $$ViewBinder fills it.
 */
package vn.com.cyretro.sisap.view.evaluatechildrent.itembinder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

public class ItemCommentBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tvComment)
    public TextView tvComment;

    protected ItemCommentBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}
