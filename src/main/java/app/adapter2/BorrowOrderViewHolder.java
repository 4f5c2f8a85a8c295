/*
 * Child row that shows one order under an expandable group, switching between a loading spinner
 * and a card with the order's code. bindOrder and showProgress flip the same two views in opposite
 * directions, so whichever ran last decides what the row shows.
 */
package app.adapter2;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class BorrowOrderViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder {
    public TextView codeText;
    public TextView borrowDateText;
    public TextView returnDateText;
    public ImageView copyImage;
    public ImageView deleteImage;
    public CardView contentCard;
    public ProgressBar progressBar;

    public BorrowOrderViewHolder(View view) {
        super(view);
        // A lookup that throws, such as a cast to the wrong view type, goes to the shared handler
        // and leaves the fields after it unset.
        try {
            // Bind Views
            codeText = (TextView) view.findViewById(R.id.tvNumberCode);
            borrowDateText = (TextView) view.findViewById(R.id.tvDateBorrow);
            returnDateText = (TextView) view.findViewById(R.id.tvDateReturn);
            copyImage = (ImageView) view.findViewById(R.id.ivCopy);
            deleteImage = (ImageView) view.findViewById(R.id.ivDelete);
            contentCard = (CardView) view.findViewById(R.id.cvContent);
            progressBar = (ProgressBar) view.findViewById(R.id.pbProgress);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * bind data
     */
    public void bindOrder(Order order) {
        try {
            codeText.setText(order.getOrderCode());
            // The card is shown and the spinner hidden only after the code is set, which undoes an
            // earlier showProgress on a reused row.
            contentCard.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * load progress
     */
    public void showProgress() {
        contentCard.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }
}
