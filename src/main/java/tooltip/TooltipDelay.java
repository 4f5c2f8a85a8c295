package tooltip;

/**
 * Cách tooltip hiện ra: kiểu hiệu ứng và thời gian (ms). Dùng với TooltipBuilder.delay.
 */
public class TooltipDelay {
    public static final int NONE = 0;
    public static final int FADE = 1;
    public static final int SCALE = 2;
    public static final int SCALE_AND_FADE = 3;

    public final int type;
    public final int duration;

    public TooltipDelay(int type, int duration) {
        this.type = type;
        this.duration = duration;
    }
}
