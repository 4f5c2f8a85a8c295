// Stand-in for Flipboard's BottomSheetLayout (com.flipboard:bottomsheet-core, not on Maven
// Central): the screens only place their content inside it and show no sheet through it, so it
// lays its children out as a FrameLayout does.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
