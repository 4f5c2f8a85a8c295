package binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up a view by id among the children of an inflated layout's root, for the generated-style
 * layout bindings (DialogMessageBinding).
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    /**
     * Returns the first view with this id found under one of rootView's children, or null when
     * rootView holds no such view (or is not a ViewGroup).
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
