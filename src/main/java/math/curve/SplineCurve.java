/*
 * Computes the tangents once in the constructor, and after that getValue, getPos, getPosF and
 * getSlope each clamp the time, find its segment and evaluate the cubic Hermite polynomial on it.
 * Nothing in this class changes knots, values or tangents after construction.
 */
package math.curve;

/**
 * Monotone cubic spline through the knots (Fritsch-Carlson tangents), one value row y[i] per knot
 * time t[i]: between knots it never overshoots the values it joins. Times outside the knots are
 * clamped to the first or last knot.
 */
public class SplineCurve extends Curve {
    public final double[]   knots;
    public final double[][] values;
    public final double[][] tangents;

    public SplineCurve(double[] t, double[][] y) {
        knots = t;
        values = y;
        int n = t.length;
        int dim = y[0].length;
        // With n knots there are n-1 segments. At least two knots are needed, or slopes[0] does
        // not exist, and knot times must rise strictly, or the division below is by zero or
        // negative.
        double[][] slopes = new double[n - 1][dim];
        tangents = new double[n][dim];
        for (int j = 0; j < dim; j++) {
            for (int i = 0; i < n - 1; i++) {
                slopes[i][j] = (y[i + 1][j] - y[i][j]) / (t[i + 1] - t[i]);
            }
            // Each end tangent is simply the slope of the one segment next to it.
            tangents[0][j] = slopes[0][j];
            tangents[n - 1][j] = slopes[n - 2][j];
            // Example: secant slopes 2 and 4 around a knot give tangent 3; slopes 2 and -1 give 0.
            for (int i = 1; i < n - 1; i++) {
                // At a peak or a valley the curve turns flat, so it does not overshoot.
                tangents[i][j] = slopes[i - 1][j] * slopes[i][j] <= 0 ? 0 : (slopes[i - 1][j] + slopes[i][j]) * 0.5;
            }
            // This pass runs after the averaging, and segment i may shrink tangents[i+1], which
            // segment i+1 then reads as its own start. Scaling only ever shrinks a tangent, so an
            // earlier segment stays within the limit.
            for (int i = 0; i < n - 1; i++) {
                if (slopes[i][j] == 0) {
                    // A flat stretch stays flat.
                    tangents[i][j] = 0;
                    tangents[i + 1][j] = 0;
                } else {
                    double a = tangents[i][j] / slopes[i][j];
                    double b = tangents[i + 1][j] / slopes[i][j];
                    double h = Math.hypot(a, b);
                    // Example: slope 1 with both tangents 3 gives a=b=3 and h≈4.24, so s≈0.707 and
                    // both tangents become about 2.12.
                    if (h > 3) {
                        double s = 3 / h;
                        tangents[i][j] = s * a * slopes[i][j];
                        tangents[i + 1][j] = s * b * slopes[i][j];
                    }
                }
            }
        }
    }

    /**
     * Linear scan on every call; returns the last segment, n-2, when time is beyond every inner
     * knot.
     */
    private int segment(double time) {
        for (int i = 0; i < knots.length - 2; i++) {
            if (time <= knots[i + 1]) {
                return i;
            }
        }
        return knots.length - 2;
    }

    private double clamp(double time) {
        return Math.max(knots[0], Math.min(time, knots[knots.length - 1]));
    }

    @Override
    public double getValue(double time, int index) {
        time = clamp(time);
        int i = segment(time);
        double h = knots[i + 1] - knots[i];
        // x runs from 0 to 1 across the segment; tangents are per unit of time, so they are
        // multiplied by h.
        double x = (time - knots[i]) / h;
        double x2 = x * x;
        double x3 = x2 * x;
        // Hermite basis: x=0 gives values[i] and x=1 gives values[i+1]. At x=0.5 the four weights
        // are 0.5, 0.125, 0.5 and -0.125.
        return (2 * x3 - 3 * x2 + 1) * values[i][index]
                + (x3 - 2 * x2 + x) * h * tangents[i][index]
                + (-2 * x3 + 3 * x2) * values[i + 1][index]
                + (x3 - x2) * h * tangents[i + 1][index];
    }

    @Override
    public void getPos(double time, double[] v) {
        // v must hold at least as many entries as one value row.
        for (int j = 0; j < values[0].length; j++) {
            v[j] = getValue(time, j);
        }
    }

    @Override
    public void getPosF(double time, float[] v) {
        for (int j = 0; j < values[0].length; j++) {
            v[j] = (float) getValue(time, j);
        }
    }

    @Override
    public void getSlope(double time, double[] v) {
        // Because time is clamped, a time past the last knot gets the end tangent as its slope,
        // even though getValue stays flat there.
        time = clamp(time);
        int i = segment(time);
        double h = knots[i + 1] - knots[i];
        double x = (time - knots[i]) / h;
        double x2 = x * x;
        for (int j = 0; j < values[0].length; j++) {
            // Derivative of the getValue polynomial with respect to x, divided by h to give change
            // per unit of time.
            v[j] = ((6 * x2 - 6 * x) * values[i][j]
                    + (3 * x2 - 4 * x + 1) * h * tangents[i][j]
                    + (-6 * x2 + 6 * x) * values[i + 1][j]
                    + (3 * x2 - 2 * x) * h * tangents[i + 1][j]) / h;
        }
    }

    @Override
    public double[] getKnots() {
        // The field itself is returned, so writing into it alters the knots without recomputing
        // the tangents.
        return knots;
    }
}
