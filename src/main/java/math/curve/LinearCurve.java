package math.curve;

/**
 * Straight lines between consecutive knots, one value row y[i] per knot time t[i]; times outside
 * the knots are clamped to the first or last knot.
 */
public class LinearCurve extends Curve {
    public final double[]   knots;
    public final double[][] values;

    public LinearCurve(double[] t, double[][] y) {
        knots = t;
        values = y;
    }

    /** Index of the segment holding time, after clamping; a time equal to a knot belongs to the earlier segment. */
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
        double f = (time - knots[i]) / (knots[i + 1] - knots[i]);
        return values[i][index] + f * (values[i + 1][index] - values[i][index]);
    }

    @Override
    public void getPos(double time, double[] v) {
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
        int i = segment(clamp(time));
        double dt = knots[i + 1] - knots[i];
        for (int j = 0; j < values[0].length; j++) {
            v[j] = (values[i + 1][j] - values[i][j]) / dt;
        }
    }

    @Override
    public double[] getKnots() {
        return knots;
    }
}
