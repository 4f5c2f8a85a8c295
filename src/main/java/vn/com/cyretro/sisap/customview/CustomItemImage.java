/*
 * A compound view that inflates custom_item_image into itself and sets up a coloured circle with
 * an icon inside it. The colour, icon, both sizes and the icon padding come from the
 * CircleImageView attributes in XML. setCircleBackground and setImageInside can change the colour
 * and icon later. Any failure goes to MISACommon.handleException.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class CustomItemImage extends ConstraintLayout {
    public ImageView insideImage;
    public DrawableCircleBackground circleBackground;

    public CustomItemImage(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        try {
            // Inflating with this as root attaches the layout and returns this, which is why the
            // cast to ConstraintLayout holds.
            ConstraintLayout view = (ConstraintLayout) ViewGroup.inflate(context, R.layout.custom_item_image, this);
            bindViews(view);
            // Values are read by index (0 colour, 5 and 6 sizes, 7 padding, 8 image). The indices
            // must match the attribute order of R.styleable.CircleImageView.
            TypedArray typed = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleImageView, 0, 0);
            int bgColorResId = typed.getColor(0, typed.getResources().getColor(android.R.color.transparent));
            // Without the image attribute, the icon is a transparent colour resource, so nothing
            // shows. Missing size attributes give 0, which makes the views zero-sized.
            int imageResId = typed.getResourceId(8, android.R.color.transparent);
            int sizeViewImage = typed.getDimensionPixelSize(6, 0);
            int sizeViewCircle = typed.getDimensionPixelSize(5, 0);
            int padding = typed.getDimensionPixelSize(7, 0);
            typed.recycle();
            circleBackground.setColor(bgColorResId);
            // New params replace those from the inflated layout, including any constraints
            // declared there.
            circleBackground.setLayoutParams(new ConstraintLayout.LayoutParams(sizeViewCircle, sizeViewCircle));
            insideImage.setImageResource(imageResId);
            insideImage.setPadding(padding, padding, padding, padding);
            insideImage.setLayoutParams(new ConstraintLayout.LayoutParams(sizeViewImage, sizeViewImage));

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setCircleBackground(int backgroundColor) {
        try {
            circleBackground.setColor(backgroundColor);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setImageInside(int imageResId) {
        try {
            insideImage.setImageResource(imageResId);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Must run before the constructor touches circleBackground or insideImage, since both are only
     * set here.
     */
    public final void bindViews(View view) {
        try {
            circleBackground = view.findViewById(R.id.ct_bg);
            insideImage = view.findViewById(R.id.iv_icon_inside);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
