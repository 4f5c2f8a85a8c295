/*
 * Attribute IDs read when styling a RecyclerView: fast-scroll drawables, layout manager, span
 * count, reverse layout and stack-from-end. The same class also lists the alpha and font
 * attributes.
 */
package ui.recyclerview;

public final class RecyclerViewAttrs {
  public static final int alpha = 2130968640;
  public static final int fastScrollEnabled = 2130968986;
  public static final int fastScrollHorizontalThumbDrawable = 2130968987;
  public static final int fastScrollHorizontalTrackDrawable = 2130968988;
  public static final int fastScrollVerticalThumbDrawable = 2130968989;
  public static final int fastScrollVerticalTrackDrawable = 2130968990;
  public static final int font = 2130969016;
  public static final int fontProviderAuthority = 2130969019;
  public static final int fontProviderCerts = 2130969020;
  public static final int fontProviderFetchStrategy = 2130969021;
  public static final int fontProviderFetchTimeout = 2130969022;
  public static final int fontProviderPackage = 2130969023;
  public static final int fontProviderQuery = 2130969024;
  public static final int fontStyle = 2130969026;
  public static final int fontVariationSettings = 2130969027;
  public static final int fontWeight = 2130969028;
  /**
   * These are attribute identifiers, not values. A span count of 3, for example, comes from the
   * attribute set read with spanCount as its key, not from this constant.
   */
  public static final int layoutManager = 2130969103;
  public static final int recyclerViewStyle = 2130969381;
  public static final int reverseLayout = 2130969390;
  public static final int spanCount = 2130969511;
  public static final int stackFromEnd = 2130969521;
  public static final int ttcIndex = 2130969677;
}
