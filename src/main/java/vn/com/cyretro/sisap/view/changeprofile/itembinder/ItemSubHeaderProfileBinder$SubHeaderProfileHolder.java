package vn.com.cyretro.sisap.view.changeprofile.itembinder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * Holds the three text views of a sub-header row.
 */
public class ItemSubHeaderProfileBinder$SubHeaderProfileHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv)
    public TextView tv;
    @Bind(R.id.edFullName)
    public TextView tvFullName;
    @Bind(R.id.tvAge)
    public TextView tvAge;

    /**
     * Built with the row's item view; the fields stay empty until the view binder fills them.
     */
    protected ItemSubHeaderProfileBinder$SubHeaderProfileHolder(View itemView) {
        super(itemView);
    }
}
