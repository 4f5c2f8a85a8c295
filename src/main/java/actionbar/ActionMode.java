package actionbar;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * A contextual mode of the user interface with its own title, subtitle, custom view and menu.
 */

public abstract class ActionMode {

    /**
     * This is an opaque value for callers and is never read by this class.
     */
    public Object tag;
    /**
     * This is only stored here. Subclasses may also forward it to their view.
     */
    public boolean titleOptional;

    /**
     * Gets the custom tag that is set to the mode.
     */
    public Object getTag() {
        return tag;
    }

    /**
     * Sets a custom tag on this mode.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public abstract boolean isUiFocusable();

    /**
     * Sets a custom view to be shown in place of the title.
     */
    public abstract void setCustomView(View view);

    /**
     * Set the title (custom text) for this mode.
     */
    public abstract void setTitle(CharSequence title);

    /**
     * Sets the title by resource id for this mode.
     */
    public abstract void setTitle(int resId);

    /**
     * Sets the subtitle (custom text) for this mode.
     */
    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Sets the subtitle by resource id for this mode.
     */
    public abstract void setSubtitle(int resId);


    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract void invalidate();

    public abstract void finish();

    /**
     * StandaloneActionMode overrides the setter, so changes also reach its context view.
     */
    public boolean isTitleOptional() {
        return titleOptional;
    }

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    /**
     * StandaloneActionMode calls onCreateActionMode on every invalidate and ignores what it
     * returns. Implementations must therefore tolerate repeated calls with an already filled menu.
     */
    public interface ActionModeCallback {
        /**
         * @param mode     The action mode.
         * @param menu     The menu of this mode.
         */
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        /**
         * @param mode     The action mode.
         * @param menu     The menu of this mode.
         */
        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        /**
         * Called to report a user click on an action button.
         *
         * @param mode The current ActionMode
         * @param item The item that was clicked
         */
        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        /**
         * Called when an action mode is about to be exited and destroyed.
         *
         * @param mode The current ActionMode being destroyed
         */
        void onDestroyActionMode(ActionMode mode);
    }

}
