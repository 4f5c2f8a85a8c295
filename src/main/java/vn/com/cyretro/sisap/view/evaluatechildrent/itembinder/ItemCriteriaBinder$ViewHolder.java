/*
 * Row holder for a criterion with name, rate text and status icon fields; the constructor only
 * passes the view up, so all three fields stay null until the matching $$ViewBinder assigns them.
 */
package vn.com.cyretro.sisap.view.evaluatechildrent.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

public class ItemCriteriaBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tvName)
    public TextView tvName;
    @Bind(R.id.tvPercent)
    public TextView tvPercent;
    @Bind(R.id.ivCheck)
    public ImageView ivCheck;

    protected ItemCriteriaBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}
