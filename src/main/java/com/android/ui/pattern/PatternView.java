/*
 * Draws a touchable 3×3 pattern grid and turns a finger stroke into a string of cell indices.
 * onLayout builds the nine Cell objects with their bounds and centers. onTouchEvent selects cells
 * as the finger moves over their circles, adds any skipped middle cell, and reports the digit
 * string to the OnPasswordDrawnListener on release. onDraw paints rings, filled dots and
 * connecting lines from that state. Selections persist across strokes until clearPattern runs, so
 * a caller must clear after each reported pattern before a new one can be drawn.
 */
package com.android.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.o.android.util.DensityUtil;

import java.util.ArrayList;

public class PatternView extends View {

    private Paint circlePaint, selectedPaint, fillPaint, pathPaint;

    /**
     * Last ACTION_MOVE position, used for the trailing line from the last selected cell to the
     * finger.
     */
    private int touchX, touchY;

    /**
     * True from ACTION_DOWN until ACTION_UP. While it is true, onDraw adds the trailing line.
     */
    private boolean isDrawing = false;

    /**
     * RGB without alpha. initPaints adds opaque alpha for the ring and fill paints and half alpha
     * (0x80) for the path paint.
     */
    public int highlightColor = 0xffff5f;

    public int normalColor = 0xc0c0c0;

    /**
     * Empty until the first layout, so drawing or touching before then iterates over nothing and
     * selects nothing.
     */
    private Cell[] cells = new Cell[0];

    private int outerRadius;

    private int innerRadius;

    private int ringRadius;

    private int dotRadius;

    /**
     * Cell indices in the order they were selected. Each index appears at most once because
     * selected cells cannot be picked again.
     */
    private ArrayList<Integer> selectedCells = new ArrayList<Integer>();

    private OnPasswordDrawnListener listener;

    public PatternView(Context context) {
        super(context);
        initPaints();
    }

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public void setOnPasswordDrawnListener(OnPasswordDrawnListener l) {
        listener = l;
    }

    /**
     * Hook for subclasses, called before any color is read in initPaints. An override may set
     * highlightColor or normalColor for all four paints.
     */
    public void onInit() {
    }

    private void initPaints() {
        Paint basePaint = new Paint();
        basePaint.setAntiAlias(true);
        onInit();

        circlePaint = new Paint(basePaint);
        circlePaint.setColor(0xff000000 | normalColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(DensityUtil.dipToPx(getContext(), 1.0F));
        
        selectedPaint = new Paint(circlePaint);
        selectedPaint.setColor(0xff000000 | highlightColor);
        
        fillPaint = new Paint(basePaint);
        fillPaint.setColor(0xff000000 | highlightColor);
        fillPaint.setStyle(Paint.Style.FILL);
        
        pathPaint = new Paint(basePaint);
        pathPaint.setColor(0x80000000 | highlightColor);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(DensityUtil.dipToPx(getContext(), 8.0F));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int width = right - left;
        int height = bottom - top;

        // Cell side is one third of the shorter dimension, so the grid is square. For a 300×500
        // view, side is 100.
        int side = (int) Math.floor(Math.min(Math.floor(width / 3.0), Math
                .floor(height / 3.0)));
        // Outer ring radius is 30% of the side and the dot radius is 15%. For side 100 these are
        // 30 and 15. The ring and inner radii subtract 4dp from them.
        outerRadius = (int) Math.floor(side * 0.3);
        ringRadius = outerRadius - (int) DensityUtil.dipToPx(getContext(), 4.0F);
        dotRadius = (int) Math.floor(side * 0.15);
        innerRadius = dotRadius - (int) DensityUtil.dipToPx(getContext(), 4.0F);
        
        // center the square grid along the longer side
        int realLeft;
        int realRight;
        int realTop;
        int realBottom;
        // In the 300×500 example the grid is centered vertically: realTop = 100, realBottom = 400,
        // realLeft = 0 and realRight = 300.
        if (height > width) {
            realLeft = 0;
            realTop = (int) Math.floor((height - width) / 2.0);
            realRight = (int) Math.floor(width);
            realBottom = (int) Math.floor(side * 3.0) + realTop;
        } else {
            realLeft = (int) Math.floor((width - height) / 2.0);
            realTop = 0;
            realRight = realLeft + (int) Math.floor(side * 3.0);
            realBottom = (int) Math.floor(height);
        }

        // Column and row dividers split the square into thirds. For the example they are x = 100
        // and 200, y = 200 and 300.
        int colLeft = realLeft + side;
        int colRight = realRight - side;

        int rowTop = realTop + side;
        int rowBottom = realBottom - side;

        // Cells are rebuilt on every layout, which also clears their selected flags. selectedCells
        // is not cleared here. Index i lies in column i / 3 and row i % 3, so 0–2 form the left
        // column from top to bottom.
        cells = new Cell[9];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new Cell(this);
        }
        cells[0].bounds = new Rect(realLeft, realTop, colLeft, rowTop);
        cells[1].bounds = new Rect(realLeft, rowTop, colLeft, rowBottom);
        cells[2].bounds = new Rect(realLeft, rowBottom, colLeft, realBottom);
        cells[3].bounds = new Rect(colLeft, realTop, colRight, rowTop);
        cells[4].bounds = new Rect(colLeft, rowTop, colRight, rowBottom);
        cells[5].bounds = new Rect(colLeft, rowBottom, colRight, realBottom);
        cells[6].bounds = new Rect(colRight, realTop, realRight, rowTop);
        cells[7].bounds = new Rect(colRight, rowTop, realRight, rowBottom);
        cells[8].bounds = new Rect(colRight, rowBottom, realRight, realBottom);

        for (int i = 0; i < cells.length; i++) {
            cells[i].center = new Point(cells[i].bounds.centerX(), cells[i].bounds.centerY());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0x00000000);
        // Every cell gets an unselected ring. The selected ones are then redrawn with highlight
        // paints on top.
        for (int i = 0; i < cells.length; i++) {
            canvas.drawCircle(cells[i].center.x, cells[i].center.y, outerRadius, circlePaint);
        }

        int i = 0;
        while (i < selectedCells.size()) {
            int cell = selectedCells.get(i);
            int cx = cells[cell].center.x;
            int cy = cells[cell].center.y;
            canvas.drawCircle(cx, cy, outerRadius, selectedPaint);
            canvas.drawCircle(cx, cy, innerRadius, fillPaint);

            // Each selected cell after the first is joined to its predecessor, following selection
            // order.
            if (i > 0) {
                int lastCell = selectedCells.get(i - 1);
                canvas.drawLine(cells[lastCell].center.x, cells[lastCell].center.y, cx, cy, pathPaint);
            }

            i++;
        }
        // While the finger is down, a line runs from the last selected cell to the current touch
        // point.
        if (isDrawing && i > 0) {
            int lastCell = selectedCells.get(i - 1);
            canvas.drawLine(cells[lastCell].center.x, cells[lastCell].center.y, touchX, touchY, pathPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action keeps the view receiving the rest of the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press only starts drawing. Cells are selected on ACTION_MOVE, so a tap without
                // movement selects nothing.
                isDrawing = true;
                break;
            case MotionEvent.ACTION_UP:
                isDrawing = false;
                invalidate();

                // Nothing is reported for an empty pattern. Otherwise the indices are joined in
                // order, for example cells 0, 4 and 8 give "048".
                if (listener != null && selectedCells.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < selectedCells.size(); i++) {
                        sb.append(selectedCells.get(i).toString());
                    }
                    listener.onPasswordDrawn(this, sb.toString());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = (int) event.getX();
                touchY = (int) event.getY();

                int i = 0;
                // cells.length serves as the sentinel for "no cell contains the touch point".
                int selected = cells.length;
                while (i < cells.length) {
                    if (cells[i].bounds.contains(touchX, touchY)) {
                        selected = i;
                        break;
                    }
                    i++;
                }

                if (selected == cells.length) {
                    selected = -1;
                } else if (cells[selected].selected) {
                    selected = -1;
                } else {
                    boolean contains = false;
                    // Being inside the cell's bounds is not enough: the touch must also fall
                    // within outerRadius of the center. This keeps diagonal strokes from catching
                    // neighbouring cells at their corners.
                    double d = Math.sqrt(Math.pow(touchX - cells[selected].center.x, 2)
                            + Math.pow(touchY - cells[selected].center.y, 2));
                    if (d <= outerRadius) {
                        contains = true;
                    }
                    if (!contains) {
                        selected = -1;
                    }
                }

                if (selected >= 0) {
                    cells[selected].selected = true;

                    if (selectedCells.size() > 0) {
                        // a cell passed over between the last and the new one joins the pattern
                        int last = selectedCells.get(selectedCells.size() - 1);
                        int x1 = last % 3;
                        int x2 = selected % 3;
                        int y1 = last / 3;
                        int y2 = selected / 3;
                        // Per axis, a gap of 2 yields the middle coordinate 1, and a gap of 0
                        // keeps the shared coordinate. A gap of 1 yields -1, meaning no cell lies
                        // between. From 0 to 8 this gives point 4, from 0 to 2 it gives point 1,
                        // and from 0 to 5 it gives none.
                        int x = Math.abs(x2 - x1) == 2 ? 1 : (Math.abs(x2 - x1) == 0 ? x1 : -1);
                        int y = Math.abs(y2 - y1) == 2 ? 1 : (Math.abs(y2 - y1) == 0 ? y1 : -1);
                        if (x >= 0 && y >= 0) {
                            int point = y * 3 + x;
                            // A middle cell already in the pattern is not added again, so the
                            // index list has no duplicates.
                            if (!selectedCells.contains(point)) {
                                cells[point].selected = true;
                                selectedCells.add(point);
                            }
                        }
                    }

                    selectedCells.add(selected);
                }

                invalidate();

                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Deselects every cell and empties the index list, then redraws. Until this is called, cells
     * chosen in earlier strokes stay selected and cannot be chosen again.
     */
    public final void clearPattern() {
        for (int i = 0; i < cells.length; i++) {
            cells[i].selected = false;
        }
        selectedCells.clear();
        invalidate();
    }

}
