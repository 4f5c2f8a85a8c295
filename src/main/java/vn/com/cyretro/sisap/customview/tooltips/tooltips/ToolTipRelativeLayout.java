/*
 * Adds no behaviour to RelativeLayout, and its only constructor takes the Context and AttributeSet
 * that XML inflation passes in.
 */
package vn.com.cyretro.sisap.customview.tooltips.tooltips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ToolTipRelativeLayout extends RelativeLayout {

    public ToolTipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
