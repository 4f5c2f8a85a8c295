/*
 * Colour resource IDs for the card view's dark and light backgrounds and the shadow's start and
 * end colours.
 */
package ui.cardview;

public final class CardViewColors {
    public static final int cardview_dark_background = 2131099766;
    public static final int cardview_light_background = 2131099767;
    public static final int cardview_shadow_end_color = 2131099768;
    public static final int cardview_shadow_start_color = 2131099769;
}
