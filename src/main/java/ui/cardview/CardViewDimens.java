/*
 * Dimension resource IDs for the card view's compat shadow inset, default elevation and default
 * radius.
 */
package ui.cardview;

public final class CardViewDimens {
    public static final int cardview_compat_inset_shadow = 2131166005;
    public static final int cardview_default_elevation = 2131166006;
    public static final int cardview_default_radius = 2131166007;
}
