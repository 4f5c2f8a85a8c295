/*
 * Holds the views of the sn_dialog_message layout: a LinearLayout root and close, message and
 * title text views. inflate creates the layout, adds it to the parent if asked, then hands it to
 * bind, which finds the three text views or throws.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import vn.com.cyretro.sisapteacher.R;
import app.ids.ViewIds;

public final class DialogMessageBinding {
    public final LinearLayout root;
    public final AppCompatTextView tvClose;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvTitle;

    public DialogMessageBinding(LinearLayout root, AppCompatTextView tvClose, AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
        this.root = root;
        this.tvClose = tvClose;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public static DialogMessageBinding bind(View view) {
        // tvClose is reused to hold the ID being looked up, so when a view is missing the
        // exception names that view's ID; for example, a missing title view reports the tvTitle
        // ID.
        int tvClose = ViewIds.tvClose;
        AppCompatTextView tvCloseView = binding.ViewLookup.findChildViewById(view, tvClose);
        if (tvCloseView != null) {
            tvClose = ViewIds.tvMessage;
            AppCompatTextView tvMessageView = binding.ViewLookup.findChildViewById(view, tvClose);
            if (tvMessageView != null) {
                tvClose = ViewIds.tvTitle;
                AppCompatTextView tvTitleView = binding.ViewLookup.findChildViewById(view, tvClose);
                if (tvTitleView != null) {
                    return new DialogMessageBinding((LinearLayout) view, tvCloseView, tvMessageView, tvTitleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tvClose)));
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs for
        // its LinearLayout cast; the view is then added to the parent by hand.
        View view = inflater.inflate(R.layout.sn_dialog_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
