/*
 * One grid cell: its owning view, selection flag, touch bounds and center point.
 */
package com.android.ui.pattern;

import android.graphics.Point;
import android.graphics.Rect;

final class Cell {

    final PatternView owner;

    public boolean selected;

    public Rect bounds;

    public Point center;

    Cell(PatternView owner) {
        this.owner = owner;
    }
}
