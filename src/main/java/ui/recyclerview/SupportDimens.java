/*
 * Dimension resource IDs for compat button insets and padding, compat notification icon limits,
 * fast-scroll sizing, item touch helper drag and swipe limits, and notification layout sizes. Each
 * is a static final int, so callers compile the number in and must be rebuilt if a value here
 * changes.
 */
package ui.recyclerview;

public final class SupportDimens {
  public static final int compat_button_inset_horizontal_material = 2131166009;
  public static final int compat_button_inset_vertical_material = 2131166010;
  public static final int compat_button_padding_horizontal_material = 2131166011;
  public static final int compat_button_padding_vertical_material = 2131166012;
  public static final int compat_control_corner_material = 2131166013;
  public static final int compat_notification_large_icon_max_height = 2131166014;
  public static final int compat_notification_large_icon_max_width = 2131166015;
  /**
   * The IDs jump from 2131166015 to 2131166078 here, so the class is not one dense run. A
   * neighbouring entry cannot be reached by adding one to another.
   */
  public static final int fastscroll_default_thickness = 2131166078;
  public static final int fastscroll_margin = 2131166079;
  public static final int fastscroll_minimum_range = 2131166080;
  /**
   * These are resource IDs, not pixel sizes. The dimension each names must be resolved through
   * Resources, for example with getDimensionPixelSize, before it is used for drag or swipe limits.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166166;
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131166167;
  public static final int item_touch_helper_swipe_escape_velocity = 2131166168;
  public static final int notification_action_icon_size = 2131166273;
  public static final int notification_action_text_size = 2131166274;
  public static final int notification_big_circle_margin = 2131166275;
  public static final int notification_content_margin_start = 2131166276;
  public static final int notification_large_icon_height = 2131166277;
  public static final int notification_large_icon_width = 2131166278;
  public static final int notification_main_column_padding_top = 2131166279;
  public static final int notification_media_narrow_margin = 2131166280;
  public static final int notification_right_icon_size = 2131166281;
  public static final int notification_right_side_padding_top = 2131166282;
  public static final int notification_small_icon_background_padding = 2131166283;
  public static final int notification_small_icon_size_as_large = 2131166284;
  public static final int notification_subtext_size = 2131166285;
  public static final int notification_top_pad = 2131166286;
  public static final int notification_top_pad_large_text = 2131166287;
}
