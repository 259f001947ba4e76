package com.welratra.wallet.widget.profitratechart;

/**
 * Where a chart layer sits in the chart: over the whole plot, along the left edge (y labels) or
 * along the bottom edge (x labels). Passed to ChartLayer.setBounds.
 */
final class LayerPosition {
    static final int FILL = 0;
    static final int LEFT = 1;
    static final int BOTTOM = 2;

    private LayerPosition() {
    }
}
