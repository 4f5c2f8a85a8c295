/*
 * Base type for sampled curves that map a parameter to a vector of values, with factories that
 * choose a spline, linear, single-point or multi-segment implementation. SinglePointCurve returns
 * its one vector for any input and reports a zero slope.
 */
package math.curve;

public abstract class Curve {
    /**
     * Creates a curve of the given type; a single knot always gives a constant curve
     */
    public static Curve create(int type, double[] t, double[][] y) {
        // One knot cannot define a segment, so any requested type becomes the constant curve.
        if (t.length == 1) {
            type = 2;
        }
        // Type 0 is SplineCurve, 1 is LinearCurve and 2 is the constant curve; any other number
        // falls back to LinearCurve.
        switch (type) {
        case 0:
            return new SplineCurve(t, y);
        case 1:
            return new LinearCurve(t, y);
        case 2:
            return new SinglePointCurve(t[0], y[0]);
        }
        return new LinearCurve(t, y);
    }

    /**
     * Create a multi curve based on concatenation of simple segments
     */
    public static Curve createMultiSegment(int[] type, double[] t, double[][] y) {
        return new MultiSegmentCurve(type, t, y);
    }

    public abstract double getValue(double v, int i);

    public abstract void getPos(double v, double[] v1);

    public abstract void getPosF(double v, float[] v1);

    public abstract void getSlope(double v, double[] v1);

    public abstract double[] getKnots();

    public static class SinglePointCurve extends Curve {
        public double   time;
        public double[] values;

        public SinglePointCurve(double t, double[] y) {
            time = t;
            values = y;
        }

        @Override
        public double getValue(double v, int i) {
            return values[i];
        }

        @Override
        public void getPos(double v, double[] v1) {
            // Output arrays must hold at least values.length entries, and the same applies to
            // getPosF and getSlope.
            System.arraycopy(values, 0, v1, 0, values.length);
        }

        @Override
        public void getPosF(double v, float[] v1) {
            for (int i = 0; i < values.length; i++) {
                v1[i] = (float) values[i];

            }
        }

        @Override
        public void getSlope(double v, double[] v1) {
            for (int i = 0; i < values.length; i++) {
                v1[i] = 0;
            }

        }

        @Override
        public double[] getKnots() {
            return new double[] {time};
        }

    }
}
