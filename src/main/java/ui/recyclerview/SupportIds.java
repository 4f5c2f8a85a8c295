/*
 * View ID constants for notification layouts, accessibility actions and clickable spans, item
 * touch helper elevation, dialog buttons, text and title views, and view tags. Each value is a
 * compile-time constant, so code reading it keeps the number it was compiled with and must be
 * rebuilt when a value here changes.
 */
package ui.recyclerview;

public final class SupportIds {
  public static final int accessibility_action_clickable_span = 2131296276;
  /**
   * The custom-action IDs follow the string order of their names, not numeric order: _1 is
   * 2131296278, _10 is 2131296279 and _2 is 2131296289. Adding an index to
   * accessibility_custom_action_0 therefore picks the wrong entry; 0 plus 2 lands on 2131296279,
   * which is _10. Refer to each ID by name, or build an array in numeric order.
   */
  public static final int accessibility_custom_action_0 = 2131296277;
  public static final int accessibility_custom_action_1 = 2131296278;
  public static final int accessibility_custom_action_10 = 2131296279;
  public static final int accessibility_custom_action_11 = 2131296280;
  public static final int accessibility_custom_action_12 = 2131296281;
  public static final int accessibility_custom_action_13 = 2131296282;
  public static final int accessibility_custom_action_14 = 2131296283;
  public static final int accessibility_custom_action_15 = 2131296284;
  public static final int accessibility_custom_action_16 = 2131296285;
  public static final int accessibility_custom_action_17 = 2131296286;
  public static final int accessibility_custom_action_18 = 2131296287;
  public static final int accessibility_custom_action_19 = 2131296288;
  public static final int accessibility_custom_action_2 = 2131296289;
  public static final int accessibility_custom_action_20 = 2131296290;
  public static final int accessibility_custom_action_21 = 2131296291;
  public static final int accessibility_custom_action_22 = 2131296292;
  public static final int accessibility_custom_action_23 = 2131296293;
  public static final int accessibility_custom_action_24 = 2131296294;
  public static final int accessibility_custom_action_25 = 2131296295;
  public static final int accessibility_custom_action_26 = 2131296296;
  public static final int accessibility_custom_action_27 = 2131296297;
  public static final int accessibility_custom_action_28 = 2131296298;
  public static final int accessibility_custom_action_29 = 2131296299;
  public static final int accessibility_custom_action_3 = 2131296300;
  public static final int accessibility_custom_action_30 = 2131296301;
  public static final int accessibility_custom_action_31 = 2131296302;
  public static final int accessibility_custom_action_4 = 2131296303;
  public static final int accessibility_custom_action_5 = 2131296304;
  public static final int accessibility_custom_action_6 = 2131296305;
  public static final int accessibility_custom_action_7 = 2131296306;
  public static final int accessibility_custom_action_8 = 2131296307;
  public static final int accessibility_custom_action_9 = 2131296308;
  /**
   * The action entries are not consecutive (2131296317, 2131296319, 2131296320, 2131296326,
   * 2131296327), so stepping from one ID to the next does not find its neighbour.
   */
  public static final int action_container = 2131296317;
  public static final int action_divider = 2131296319;
  public static final int action_image = 2131296320;
  public static final int action_text = 2131296326;
  public static final int actions = 2131296327;
  public static final int async = 2131296345;
  public static final int blocking = 2131296374;
  public static final int chronometer = 2131296494;
  public static final int dialog_button = 2131296625;
  public static final int forever = 2131296823;
  public static final int icon = 2131296869;
  public static final int icon_group = 2131296872;
  public static final int info = 2131296914;
  public static final int italic = 2131296916;
  public static final int item_touch_helper_previous_elevation = 2131296923;
  public static final int line1 = 2131297271;
  public static final int line3 = 2131297272;
  public static final int normal = 2131297755;
  public static final int notification_background = 2131297758;
  public static final int notification_main_column = 2131297759;
  public static final int notification_main_column_container = 2131297760;
  public static final int right_icon = 2131297866;
  public static final int right_side = 2131297867;
  /**
   * The tag IDs also skip values, for example from 2131298136 to 2131298140, so treat each as a
   * separate named key.
   */
  public static final int tag_accessibility_actions = 2131298133;
  public static final int tag_accessibility_clickable_spans = 2131298134;
  public static final int tag_accessibility_heading = 2131298135;
  public static final int tag_accessibility_pane_title = 2131298136;
  public static final int tag_screen_reader_focusable = 2131298140;
  public static final int tag_transition_group = 2131298142;
  public static final int tag_unhandled_key_event_manager = 2131298143;
  public static final int tag_unhandled_key_listeners = 2131298144;
  public static final int text = 2131298152;
  public static final int text2 = 2131298153;
  public static final int time = 2131298172;
  public static final int title = 2131298175;
}
