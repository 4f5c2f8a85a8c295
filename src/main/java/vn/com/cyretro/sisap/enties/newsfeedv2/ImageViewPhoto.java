/*
 * Subclasses AppCompatImageView without adding behaviour. All three constructors pass straight to
 * the parent, and the attribute-set ones let it be inflated from XML layouts.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewPhoto extends AppCompatImageView {
    public ImageViewPhoto(Context context) {
        super(context);
    }

    public ImageViewPhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewPhoto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
