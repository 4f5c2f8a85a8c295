/*
 * Style resource IDs for the base card view style and its plain, dark and light variants.
 */
package ui.cardview;

public final class CardViewStyles {
    public static final int Base_CardView = 2131886100;
    public static final int CardView = 2131886292;
    public static final int CardView_Dark = 2131886293;
    public static final int CardView_Light = 2131886294;
}
