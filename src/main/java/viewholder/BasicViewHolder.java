/*
 * Plain RecyclerView holder that wraps an item view and adds no behavior.
 */
package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BasicViewHolder extends RecyclerView.ViewHolder {

    public BasicViewHolder(View itemView) {
        super(itemView);
    }

}
