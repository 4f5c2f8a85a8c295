package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's root view and reports the soft keyboard as shown when the visible part of
 * the window is shorter than the root by more than a quarter of the root height. The listener is
 * called only when that state changes.
 */
public final class KeyboardWatcher {

    private KeyboardWatcher() {
    }

    public static void register(Activity activity, final KeyboardListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int rootHeight = root.getRootView().getHeight();
                boolean isShown = rootHeight - visible.height() > rootHeight / 4;
                if (isShown != shown) {
                    shown = isShown;
                    listener.onVisibilityChanged(isShown);
                }
            }
        });
    }

    public static void setEventListener(Activity activity, KeyboardListener listener) {
        register(activity, listener);
    }
}
