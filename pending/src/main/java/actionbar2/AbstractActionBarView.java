/*
 * Base view group for a bar that places children in a row, in either direction, and fades itself
 * in or out. The measure and layout helpers return the width left or a signed advance, so a
 * subclass can chain them from one child to the next. animateVisibility, currentAnimation and the
 * single reused visibilityListener act together: configure records the fade and its target, the
 * listener applies the target when the fade ends, and setVisibility or a new fade cancels the
 * running one.
 */
package actionbar2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import viewanim.Animations;
import viewanim.PropertyAnimation;
import viewanim.PropertyAnimationListener;

public abstract class AbstractActionBarView extends ViewGroup {
    /**
     * Every fade shares this listener, and configure overwrites its target, so only the latest
     * fade's visibility is applied.
     */
    public final VisibilityAnimatorListener visibilityListener = new VisibilityAnimatorListener();
    public ActionMenuView actionMenuView;
    public androidx.appcompat.widget.ActionMenuPresenter contextView;
    public int contentHeight;
    public PropertyAnimation currentAnimation;
    public final Context popupContext;
    public boolean hoverIgnored;
    public boolean touchIgnored;

    public AbstractActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue typedValue = new TypedValue();
        // An attribute that resolves with resource id 0 names no theme, so the plain context is
        // kept.
        if ((context.getTheme().resolveAttribute(res.Attr.actionBarPopupTheme, typedValue, true)) && (typedValue.resourceId != 0)) {
            this.popupContext = new ContextThemeWrapper(context, typedValue.resourceId);
        } else {
            this.popupContext = context;
        }
    }

    public static int offsetByDirection(int value, int offset, boolean reverse) {
        if (reverse) {
            return value - offset;
        }
        return value + offset;
    }

    // Measures the child within the available width and returns the width left over after spacing.
    public int measureChild(View child, int availableWidth, int heightSpec, int spacing) {
        // Integer.MIN_VALUE is the AT_MOST mode, so the child may be narrower than availableWidth
        // but not wider. With 300 available, a 120-wide child and spacing 8 leave 172; a result
        // below zero is clamped to 0.
        child.measure(MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE), heightSpec);
        return Math.max(0, availableWidth - child.getMeasuredWidth() - spacing);
    }

    // Lays the child out vertically centered; returns the signed horizontal advance.
    public int layoutChild(View child, int x, int y, int height, boolean reverse) {
        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();
        // Height 56 and a child 24 tall give top = y + 16; when the gap is odd, integer division
        // puts the extra pixel below the child.
        int top = y + (height - measuredHeight) / 2;
        // In reverse, x is the right edge: x 200 and width 40 span 160 to 200 and return -40,
        // otherwise 200 to 240 and return 40, so x plus the result is the next child's edge.
        if (reverse) {
            child.layout(x - measuredWidth, top, x, top + measuredHeight);
        } else {
            child.layout(x, top, x + measuredWidth, top + measuredHeight);
        }
        if (reverse) {
            measuredWidth = -measuredWidth;
        }
        return measuredWidth;
    }

    public PropertyAnimation animateVisibility(int visibility, long duration) {
        if (this.currentAnimation != null) {
            this.currentAnimation.cancel();
        }
        // 0 is View.VISIBLE; a hidden view is made fully transparent first, so the fade starts
        // from alpha 0.
        if (visibility == 0) {
            if (getVisibility() != 0) {
                setAlpha(0.0F);
            }
            PropertyAnimation fadeIn = Animations.animate(this).alpha(1.0F);
            fadeIn.setDuration(duration);
            fadeIn.setListener(this.visibilityListener.configure(fadeIn, visibility));
            return fadeIn;
        }
        PropertyAnimation fadeOut = Animations.animate(this).alpha(0.0F);
        fadeOut.setDuration(duration);
        fadeOut.setListener(this.visibilityListener.configure(fadeOut, visibility));
        return fadeOut;
    }

    public int getAnimatedVisibility() {
        // During a fade this reports the target, so callers see where the view is heading rather
        // than its momentary state.
        if (this.currentAnimation != null) {
            return this.visibilityListener.targetVisibility;
        }
        return getVisibility();
    }

    public int getContentHeight() {
        return this.contentHeight;
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        TypedArray array = getContext().obtainStyledAttributes(null, res.Styleable.ActionBar, res.Attr.actionBarStyle, 0);
        setContentHeight(array.getLayoutDimension(res.Styleable.ActionBar_height, 0));
        array.recycle();
        if (this.contextView != null) {
            this.contextView.onConfigurationChanged(configuration);
        }
    }

    // Always consumes hover events; stops forwarding to super after an unhandled enter.
    public boolean onHoverEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked == 9) {
            this.hoverIgnored = false;
        }
        if (!this.hoverIgnored) {
            boolean handled = super.onHoverEvent(event);
            if ((actionMasked == 9) && (!handled)) {
                this.hoverIgnored = true;
            }
        }
        if ((actionMasked == 10) || (actionMasked == 3)) {
            this.hoverIgnored = false;
        }
        // Returning true keeps hover events from reaching parent views even when nothing here used
        // them.
        return true;
    }

    // Always consumes touch events; stops forwarding to super after an unhandled down.
    public boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked == 0) {
            this.touchIgnored = false;
        }
        if (!this.touchIgnored) {
            boolean handled = super.onTouchEvent(event);
            if ((actionMasked == 0) && (!handled)) {
                this.touchIgnored = true;
            }
        }
        if ((actionMasked == 1) || (actionMasked == 3)) {
            this.touchIgnored = false;
        }
        return true;
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        requestLayout();
    }

    public void setVisibility(int visibility) {
        // Setting the current value does nothing and leaves a running fade alone; a real change
        // cancels the fade before applying the value.
        if (visibility != getVisibility()) {
            if (this.currentAnimation != null) {
                this.currentAnimation.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    /**
     * Links a fade to the view's visibility. It calls super.setVisibility so its own changes
     * bypass the override, which would cancel the running fade.
     */
    public class VisibilityAnimatorListener implements PropertyAnimationListener {
        public int targetVisibility;
        public boolean canceled = false;

        @Override
        public void onAnimationCancel(View view) {
            this.canceled = true;
        }

        @Override
        public void onAnimationEnd(View view) {
            if (this.canceled) {
                return;
            }
            AbstractActionBarView.this.currentAnimation = null;
            AbstractActionBarView.super.setVisibility(this.targetVisibility);
        }

        @Override
        public void onAnimationStart(View view) {
            // The view is made visible so either fade can be seen, and canceled is reset because
            // the listener is reused.
            AbstractActionBarView.super.setVisibility(0);
            this.canceled = false;
        }

        public VisibilityAnimatorListener configure(PropertyAnimation animation, int visibility) {
            AbstractActionBarView.this.currentAnimation = animation;
            this.targetVisibility = visibility;
            return this;
        }
    }
}
