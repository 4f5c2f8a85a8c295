/*
 * Joins a chain of 2D segments over consecutive knot intervals; each segment is either a straight
 * line or a quarter ellipse whose orientation comes from a per-segment type code. Every query
 * clamps the time into the knot range, picks the first segment whose end time is not before it,
 * and reads position or tangent from that segment. For arcs, computeAngle first stores the sine
 * and cosine that the getters read.
 */
package math.curve;

import java.util.Arrays;

public class MultiSegmentCurve extends Curve {
    public final double[] knots;
    public Segment[]      segments;

    /**
     * Needs at least two ascending knots, a pointType entry for each segment, and a point (x at
     * [0], y at [1]) for every knot. Segment i runs from point i to point i+1 over knots i to i+1.
     */
    public MultiSegmentCurve(int[] pointType, double[] knots, double[][] splinePoints) {
        this.knots = knots;
        this.segments = new Segment[knots.length - 1];
        // Codes: 0 is straight (internal type 3), 1 and 2 are the two arc orientations, and 3 is
        // the opposite of the last arc. An unlisted code keeps the previous segment's type, and
        // both trackers start at 1.
        int  nextType = 1;
        int  lastArcType = 1;
        for (int i = 0; i < segments.length; i++) {
            switch (pointType[i]) {
            case 0: // straight segment, the last arc direction is kept
                nextType = 3;
                break;
            case 1:
                lastArcType = 1;
                nextType = 1;
                break;
            case 2:
                lastArcType = 2;
                nextType = 2;
                break;
            case 3: // flip the previous arc direction
                // Example: codes 1, 0, 3 give types 1, 3, 2, because the straight segment leaves
                // lastArcType at 1 and the flip then turns it into 2.
                lastArcType = lastArcType == 1 ? 2 : 1;
                nextType = lastArcType;
                break;
            }
            segments[i] = new Segment(nextType, knots[i], knots[i
                                + 1], splinePoints[i][0], splinePoints[i][1], splinePoints[i
                                        + 1][0], splinePoints[i + 1][1]);
        }
    }

    @Override
    public double[] getKnots() {
        return knots;
    }

    @Override
    public double getValue(double time, int index) {

        if (time < segments[0].x0) {
            time = segments[0].x0;
        } else if (time > segments[segments.length - 1].x1) {
            time = segments[segments.length - 1].x1;
        }
        // This is a linear scan, so a time equal to a shared knot belongs to the earlier segment;
        // any index other than 0 yields y.
        for (int i = 0; i < segments.length; i++) {
            if (time <= segments[i].x1) {
                if (segments[i].isLinear) {
                    if (index == 0) {
                        return segments[i].interpolateA(time);
                    } else {
                        return segments[i].interpolateB(time);
                    }
                }
                segments[i].computeAngle(time);
                if (index == 0) {
                    return segments[i].getX();
                } else {
                    return segments[i].getY();
                }

            }
        }
        return Double.NaN;
    }


    @Override
    public void getPos(double time, double[] pointXY) {

        if (time < segments[0].x0) {
            time = segments[0].x0;
        }
        if (time > segments[segments.length - 1].x1) {
            time = segments[segments.length - 1].x1;
        }
        int i;
        for (i = 0; i < segments.length; i++) {
            if (time <= segments[i].x1) {
                if (segments[i].isLinear) {
                    pointXY[0] = segments[i].interpolateA(time);
                    pointXY[1] = segments[i].interpolateB(time);
                    return;
                }
                segments[i].computeAngle(time);
                pointXY[0] = segments[i].getX();
                pointXY[1] = segments[i].getY();
                return;
            }
        }

    }

    @Override
    public void getPosF(double time, float[] pointXY) {

        if (time < segments[0].x0) {
            time = segments[0].x0;
        } else if (time > segments[segments.length - 1].x1) {
            time = segments[segments.length - 1].x1;
        }
        for (int i = 0; i < segments.length; i++) {
            if (time <= segments[i].x1) {
                if (segments[i].isLinear) {
                    pointXY[0] = (float) segments[i].interpolateA(time);
                    pointXY[1] = (float) segments[i].interpolateB(time);
                    return;
                }
                segments[i].computeAngle(time);
                pointXY[0] = (float) segments[i].getX();
                pointXY[1] = (float) segments[i].getY();
                return;
            }
        }

    }

    /**
     * Writes velocity per unit time: constant for lines, and for arcs the tangent direction scaled
     * to the segment's arc length per unit time.
     */
    @Override
    public void getSlope(double time, double[] slopeXY) {

        if (time < segments[0].x0) {
            time = segments[0].x0;
        } else if (time > segments[segments.length - 1].x1) {
            time = segments[segments.length - 1].x1;
        }
        for (int i = 0; i < segments.length; i++) {
            if (time <= segments[i].x1) {
                if (segments[i].isLinear) {
                    slopeXY[0] = segments[i].getBaseX(time);
                    slopeXY[1] = segments[i].getBaseY(time);
                    return;
                }
                segments[i].computeAngle(time);
                slopeXY[0] = segments[i].getDx();
                slopeXY[1] = segments[i].getDy();
                return;
            }
        }

    }

    public static class Segment {

        /**
         * Set for internal type 3, or when either coordinate changes by less than 0.001, since the
         * ellipse quadrant would then collapse.
         */
        public boolean isLinear = false;

        /**
         * For a line, baseX and baseY hold the constant velocity; for an arc they are the ellipse
         * center that getX and getY offset from.
         */
        public double baseX;
        public double baseY;
        public double scaleX;
        public double scaleY;

        public double startA, startB, endA, endB;
        public double arcLength;

        /**
         * These hold the sine and cosine from the most recent computeAngle call, so every position
         * or tangent read on an arc needs computeAngle first.
         */
        public double sinValue;
        public double cosValue;
        /**
         * Maps a fraction of arc length travelled, in 101 steps, to a fraction of the quarter
         * angle.
         */
        public double[] arcTable;
        public double   x0;
        public double   x1;
        public double   invRange;
        public double   arcScale;
        public boolean  isReversed;

        public Segment(int type, double x0, double x1, double x, double y, double x3, double y3) {
            // Type 1 runs the angle from 90 down to 0 degrees and type 2 from 0 up to 90; both
            // still start at (x, y) and end at (x3, y3).
            isReversed = type == 1;
            this.x0 = x0;
            this.x1 = x1;
            invRange = 1 / (x1 - x0);

            if (3 == type) { // Force to linear
                isLinear = true;
            }

            double bx = x3 - x;

            double cy = y3 - y;

            if (isLinear
                    || ((Math.abs(bx) < 0.001) || (Math.abs(cy) < 0.001))) {
                isLinear = true;
                startA = x;
                endA = x3;
                startB = y;
                endB = y3;

                arcLength = Math.hypot(cy, bx);
                arcScale = arcLength * invRange;
                double bxx= bx / (x1 - x0);
                double cyy= cy / (x1 - x0);
                baseX = bxx;
                baseY = cyy;
                return;
            }
            arcTable = new double[101];

            // Example, type 2 from (0,0) to (10,5): center (0,5) and scales 10 and -5, so angle 0
            // gives (0,0), 90 degrees gives (10,5) and 45 degrees gives about (7.07,1.46).
            scaleX = bx * (isReversed ? -1 : 1);
            scaleY = cy * (isReversed ? 1 : -1);
            baseX = isReversed ? x3 : x;
            baseY = isReversed ? y : y3;
            buildArcTable(x, y, x3, y3);
            arcScale = arcLength * invRange;
        }

        public final void buildArcTable(double x1, double y1, double x2, double y2) {
            double total = 0;
            double px = 0;
            double py = 0;
            double cosa;
            double sina;

            double a = x2 - x1;
            double b = y1 - y2;
            // Samples the quarter ellipse at each whole degree from 0 to 90 and sums the chord
            // lengths, so arcLengthTable[i] is the distance reached at i degrees; entry 0 stays 0.
            for (int i = 0; i < arcLengthTable.length; i++) {
                double phi = Math.toRadians((90.0 * i) / (arcLengthTable.length - 1));
                sina = Math.sin(phi);
                cosa = Math.cos(phi);
                double x = sina * a;
                double y = cosa * b;
                if (i > 0) {
                    double dx = x - px;
                    double dy = y - py;
                    total += Math.hypot(dx, dy);
                    arcLengthTable[i] = total;
                }
                py = y;
                px = x;
            }
            arcLength = total;
            for (int i = 0; i < arcLengthTable.length; i++) {
                arcLengthTable[i] /= total;
            }

            // Inverts the table: for each arc-length fraction i/100 it finds the angle fraction
            // that reaches it, interpolating between the two bracketing degrees, and an exact
            // match gives pos/90.
            for (int i = 0; i < arcTable.length; i++) {
                total = i / ((double) arcTable.length - 1);
                int pos = Arrays.binarySearch(arcLengthTable, total);

                if (pos >= 0) {
                    arcTable[i] = pos / (double) (arcLengthTable.length - 1);

                } else if (pos == -1) {
                    arcTable[i] = 0;

                } else {
                    pos = -pos - 2;
                    double d = pos + ((total - arcLengthTable[pos]) / (arcLengthTable[pos + 1] - arcLengthTable[pos]));
                    arcTable[i] = d / (arcLengthTable.length - 1);
                }
            }
        }

        /**
         * Derivative of the ellipse position with respect to the angle, rescaled to length
         * arcScale; reversed segments negate it because their angle falls as time rises.
         */
        public double getDx() { // normalize
            double x = scaleX * cosValue;
            double y = -scaleY * sinValue;
            double base = arcScale / Math.hypot(x, y);

            return (isReversed ? -x : x) * base;
        }

        public double getDy() {// normalize
            double x = scaleX * cosValue;
            double y = -scaleY * sinValue;
            double base = arcScale / Math.hypot(x, y);

            return (isReversed ? -y : y) * base;
        }

        public double getBaseX(double unusedTime) {
            return baseX;
        }

        public double getBaseY(double unusedTime) {
            return baseY;
        }

        public double interpolateA(double time) {
            double fraction = ((time - x0) * invRange);
            return startA + fraction * (endA - startA);
        }

        public double interpolateB(double time) {
            double fraction = ((time - x0) * invRange);
            return startB + fraction * (endB - startB);
        }

        public double getX() {
            return baseX + (scaleX * sinValue);
        }

        public double getY() {
            return baseY + (scaleY * cosValue);
        }

        /**
         * Clamping to [0,1] keeps pos + 1 at or below index 100; for example, 0.255 gives p 25.5
         * and the midpoint of arcTable[25] and arcTable[26].
         */
        public double lookupArc(double value) {
            if (value <= 0) {
                return 0;
            }
            if (value >= 1) {
                return 1;
            }
            double p = value * (arcTable.length - 1);
            int pos = (int) p;
            p -= pos;
            double range = arcTable[pos + 1] - arcTable[pos];

            return arcTable[pos] + (p * range);
        }

        /**
         * Computes the sine and cosine of the arc angle for a given time
         *
         */
        public void computeAngle(double time) {
            // Normalized time goes through lookupArc, so equal time steps cover roughly equal arc
            // length rather than equal angle.
            double t = isReversed ? x1 - time : time - x0;
            double f = lookupArc(t * invRange);
            double angle = Math.PI * 0.5 * f;
            sinValue = Math.sin(angle);
            cosValue = Math.cos(angle);
        }

        /**
         * A static scratch buffer of 91 cumulative lengths; every Segment constructor overwrites
         * it, and only buildArcTable reads it.
         */
        public static double[] arcLengthTable = new double[91];
    }
}
