/*
 * Pair of Bezier control points that SignatureView.computeControlPoints returns for one corner
 * point.
 */
package com.welratra.wallet.widget;

final class ControlPointPair {
    public TimedPoint controlPoint1;
    public TimedPoint controlPoint2;

    public ControlPointPair(TimedPoint c1, TimedPoint c2) {
        this.controlPoint1 = c1;
        this.controlPoint2 = c2;
    }

}
