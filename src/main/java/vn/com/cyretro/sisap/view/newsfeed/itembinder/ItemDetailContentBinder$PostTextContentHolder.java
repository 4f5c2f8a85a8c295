package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * Holder whose one field is filled by its view binder. The constructor passes a null item view to
 * the superclass.
 */
class ItemDetailContentBinder$PostTextContentHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvContent)
    public TextView tvContent;

    protected ItemDetailContentBinder$PostTextContentHolder() {
        super(null);
    }
}
