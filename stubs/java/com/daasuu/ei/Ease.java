// Stand-in for EasingInterpolator (com.daasuu:EasingInterpolator, not on Maven Central): the
// easing curves.
package com.daasuu.ei;

public enum Ease {
    QUART_OUT
}
