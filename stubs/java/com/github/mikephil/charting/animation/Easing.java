// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// the easing curves a chart animation can follow.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /**
     * Only four options are declared; the library's enum also has cubic, quartic, sine, elastic,
     * bounce and other curves.
     */
    public enum EasingOption {
        Linear,
        EaseInQuad,
        EaseOutQuad,
        EaseInOutQuad
    }

    public static TimeInterpolator getEasingFunctionFromOption(EasingOption option) {
        switch (option) {
            case EaseInQuad:
                return t -> t * t;
            case EaseOutQuad:
                return t -> -t * (t - 2f);
            case EaseInOutQuad:
                return t -> {
                    float u = t * 2f;
                    if (u < 1f) return 0.5f * u * u;
                    u -= 1f;
                    return -0.5f * (u * (u - 2f) - 1f);
                };
            case Linear:
            default:
                return t -> t;
        }
    }
}
