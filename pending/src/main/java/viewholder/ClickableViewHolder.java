/*
 * Base RecyclerView holder that makes itself its item view's click handler and sends each click to
 * one of two empty, overridable hooks.
 */
package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemClickListener;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ItemClickListener clickListener;

    public ClickableViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onPrimaryClick() {
    }

    public void onSecondaryClick() {
    }

    @Override
    public void onClick(View view) {
        // Only a true result for this adapter position runs onPrimaryClick; a null listener or a
        // false result runs onSecondaryClick.
        if (clickListener != null && clickListener.onItemClick(getAdapterPosition())) {
            onPrimaryClick();
        } else {
            onSecondaryClick();
        }
    }
}
