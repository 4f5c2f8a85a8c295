/*
 * Attribute ID constants for the card view: background colour, corner radius, elevation and max
 * elevation, corner-overlap and compat-padding flags, default style and content padding.
 */
package ui.cardview;

public final class CardViewAttrs {
    public static final int cardBackgroundColor = 2130968733;
    public static final int cardCornerRadius = 2130968734;
    public static final int cardElevation = 2130968735;
    public static final int cardMaxElevation = 2130968736;
    public static final int cardPreventCornerOverlap = 2130968737;
    public static final int cardUseCompatPadding = 2130968738;
    public static final int cardViewStyle = 2130968739;
    /**
     * The contentPadding IDs jump from 2130968739 to 2130968825, so they do not continue the card
     * run above.
     */
    public static final int contentPadding = 2130968825;
    public static final int contentPaddingBottom = 2130968826;
    public static final int contentPaddingLeft = 2130968827;
    public static final int contentPaddingRight = 2130968828;
    public static final int contentPaddingTop = 2130968829;
}
