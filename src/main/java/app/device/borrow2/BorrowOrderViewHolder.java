/*
 * Child row of an expandable list showing one borrow order, which switches between a loading
 * spinner and its content card. bindOrder fills in the order code and shows the card, while
 * showLoading hides the card and shows the spinner. Because holders are recycled, bindOrder sets
 * both visibilities every time instead of relying on the previous state.
 */
package app.device.borrow2;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class BorrowOrderViewHolder extends ChildViewHolder {

    /**
     * The date views and the copy and delete icons are public so the adapter can fill and wire
     * them; bindOrder sets only the code text.
     */
    public TextView codeText;
    public TextView borrowDateText;
    public TextView returnDateText;
    public ImageView copyIcon;
    public ImageView deleteIcon;
    public CardView contentCard;
    public ProgressBar progressBar;

    public BorrowOrderViewHolder(View itemView) {
        super(itemView);

        try {
            codeText = itemView.findViewById(R.id.tvNumberCode);
            borrowDateText = itemView.findViewById(R.id.tvDateBorrow);
            returnDateText = itemView.findViewById(R.id.tvDateReturn);
            copyIcon = itemView.findViewById(R.id.ivCopy);
            deleteIcon = itemView.findViewById(R.id.ivDelete);
            contentCard = itemView.findViewById(R.id.cvContent);
            progressBar = itemView.findViewById(R.id.pbProgress);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void bindOrder(Order order) {
        try {
            codeText.setText(order.getOrderCode());
            contentCard.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * After either this method or bindOrder, exactly one of the card and the spinner is visible.
     */
    public void showLoading() {
        contentCard.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }
}
