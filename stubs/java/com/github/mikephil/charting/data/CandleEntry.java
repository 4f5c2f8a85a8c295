// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// a candle value (the code only tests entries for this type).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
}
