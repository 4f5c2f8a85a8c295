// Stand-in for Tooltip (com.fenchtose.tooltip, not on Maven Central): how a tooltip appears and
// goes: NONE, FADE, SCALE, SCALE_AND_FADE or REVEAL (shown as scale and fade), over a duration.
package com.fenchtose.tooltip;

public class TooltipAnimation {
    public static final int NONE = 0;
    public static final int FADE = 1;
    public static final int SCALE = 2;
    public static final int SCALE_AND_FADE = 3;
    public static final int REVEAL = 4;

    final int type;
    final int duration;

    public TooltipAnimation(int type, int duration) {
        this.type = type;
        this.duration = duration;
    }
}
