/*
 * Holds the six views of one menu row: the title and detail texts, the comment text, the meal
 * image, a plain view and ivDotEnd.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * The constructor only hands itemView to the superclass, so the fields stay null unless
 * ItemMenuBinder$ViewHolder$$ViewBinder.bind fills them.
 */
class ItemMenuBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind({R.id.tvTitle})
    public TextView tvTitle;
    @Bind({R.id.tvDetailMenu})
    public TextView tvDetailMenu;
    @Bind({R.id.tvComment})
    public TextView tvComment;
    @Bind({R.id.ivMeal})
    public ImageView ivMeal;
    @Bind({R.id.view})
    public View view;
    @Bind({R.id.ivDotEnd})
    public ImageView ivDotEnd;

    /**
     * Passes the row's item view to RecyclerView.ViewHolder.
     */
    protected ItemMenuBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}
