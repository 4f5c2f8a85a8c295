/*
 * Runs a contextual action mode inside an ActionBarContextView. Title, subtitle and custom view
 * are forwarded to that view. A menu built here sends item clicks, mode changes, invalidation and
 * finishing to the caller's ActionModeCallback. The menu calls back into this object, so replacing
 * it also means registering this object as the new menu's callback.
 */
package actionbar;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * A concrete {@link ActionMode} displayed in an {@link ActionBarContextView}, with its own menu.
 */
public class StandaloneActionMode extends ActionMode implements MenuBuilder.Callback {

    public Context context;
    public ActionBarContextView actionBarContextView;
    public ActionModeCallback callback;
    public MenuBuilder menu;
    public boolean finished;

    public boolean titleOptional2;

    /**
     * Held weakly so this mode does not keep the custom view alive; getCustomView returns null
     * once it is cleared or collected.
     */
    public WeakReference<View> customViewRef;

    public StandaloneActionMode(Context context, ActionBarContextView actionBarContextView, ActionModeCallback callback, boolean isTitleOptional) {
        this.context = context;
        this.actionBarContextView = actionBarContextView;
        this.callback = callback;

        // The menu is built with the context view's context rather than the constructor's context.
        // Registering this object as its callback is what routes item selections to
        // onMenuItemSelected.
        menu = new MenuBuilder(actionBarContextView.getContext()).setDefaultShowAsAction(MenuBuilder.FLAG_PERFORM_NO_CLOSE);
        menu.setCallback(this);
        this.titleOptional2 = isTitleOptional;
    }

    @Override
    public boolean isUiFocusable() {
        return actionBarContextView.isTitleOptional();
    }

    @Override
    public void setCustomView(View view) {
        actionBarContextView.setCustomView(view);
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setTitle(CharSequence title) {
        actionBarContextView.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        // Resource ids resolve through the constructor's context, then take the same path as the
        // text overload.
        this.setTitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        actionBarContextView.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        this.setSubtitle(context.getString(resId));
    }

    @Override
    public CharSequence getTitle() {
        return actionBarContextView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return actionBarContextView.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A fresh inflater on each call, tied to the context view's context, the same one the menu
        // was built with.
        return new MenuInflater(actionBarContextView.getContext());
    }

    @Override
    public void invalidate() {
        // This re-runs onPrepareActionMode against the same menu.
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public void finish() {
        // The flag makes finish idempotent: only the first call reaches onDestroyActionMode, and
        // later calls return at once.
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // The callback prepares the menu before the context view is notified.
        invalidate();
        actionBarContextView.showOverflowMenu();
    }
    @Override
    public void setTitleOptional(boolean titleOptional) {
        super.setTitleOptional(titleOptional);
        // Keeps the base class flag and the context view's display in step; calling only super
        // would leave the view unchanged.
        actionBarContextView.setTitleOptional(titleOptional);
    }
}
