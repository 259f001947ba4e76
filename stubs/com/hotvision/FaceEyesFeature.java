// Stand-in for the hotvision face SDK's FaceEyesFeature: where a face and its eyes are, and how it is turned.
package com.hotvision;

import android.graphics.Point;
import android.graphics.Rect;

public class FaceEyesFeature {

    public Rect facert = new Rect();
    public Point lefteye = new Point();
    public Point righteye = new Point();
    /** 1: upright; 2, 3, 4: turned 90, 270, 180 degrees. */
    public int faceorient;
    /** 1: facing the camera; 2 to 4 towards the left, 5 to 7 towards the right. */
    public int faceyaw;
    /** 1: not tilted; 2 to 12: tilted by steps of 30 degrees or more. */
    public int faceroll;
}
