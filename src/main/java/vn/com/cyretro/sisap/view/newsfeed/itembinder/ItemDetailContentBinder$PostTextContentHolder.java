package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * Holder whose one field is filled by its view binder from the item view it is built with.
 */
class ItemDetailContentBinder$PostTextContentHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvContent)
    public TextView tvContent;

    protected ItemDetailContentBinder$PostTextContentHolder(View itemView) {
        super(itemView);
    }
}
