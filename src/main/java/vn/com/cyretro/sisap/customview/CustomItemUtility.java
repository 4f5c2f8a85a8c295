/*
 * A row that inflates layout_item_utility into itself and shows an icon and a label. The icon
 * comes from ItemUtility attribute index 1 and the label from index 0. setTvItemName can change
 * the label later.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class CustomItemUtility extends LinearLayout {
    public ImageView icon;
    public TextView nameText;

    public CustomItemUtility(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        try {
            LinearLayout view = (LinearLayout) LinearLayout.inflate(context, R.layout.layout_item_utility, this);
            bindViews(view);
            TypedArray typed = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ItemUtility, 0, 0);
            // Without the attribute, the icon is set to a transparent colour, so it shows nothing.
            int imageResId = typed.getResourceId(1, android.R.color.transparent);
            // This is null when the attribute is absent, and setText(null) then shows an empty
            // label.
            String name = typed.getString(0);
            typed.recycle();
            icon.setImageResource(imageResId);
            nameText.setText(name);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void bindViews(View view) {
        try {
            icon = view.findViewById(R.id.ivItem);
            nameText = view.findViewById(R.id.tvItemName);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Unlike the constructor, this has no exception handling and relies on bindViews having found
     * tvItemName.
     */
    public void setTvItemName(String name) {
        nameText.setText(name);
    }
}
