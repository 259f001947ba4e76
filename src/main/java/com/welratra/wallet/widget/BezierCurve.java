/*
 * Holds the four points of one cubic Bezier segment and evaluates one coordinate of such a curve,
 * which SignatureView uses to sample stroke positions.
 */
package com.welratra.wallet.widget;

final class BezierCurve {
    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    public BezierCurve(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }

    /**
     * Cubic Bernstein form: t = 0 returns s and t = 1 returns e; at t = 0.5 the weights of s, c1,
     * c2 and e are 1/8, 3/8, 3/8 and 1/8.
     */
    public static double bezierValue(float t, float s, float c1, float c2, float e) {
        return s * (1.0 - t) * (1.0 - t) * (1.0 - t)
            + c1 * 3.0 * (1.0 - t) * (1.0 - t) * t
            + c2 * 3.0 * (1.0 - t) * t * t
            + e * t * t * t;
    }
}
