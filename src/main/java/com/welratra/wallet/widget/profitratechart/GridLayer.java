package com.welratra.wallet.widget.profitratechart;

import android.content.Context;
import android.graphics.Canvas;

import com.welratra.wallet.R;

final class GridLayer extends ChartLayer {

	public GridLayer(final Context context, final ChartData chart) {
		super(context, chart);
		int gridColor = context.getResources().getColor(R.color.color_gray_four);
		paint.setColor(gridColor);
	}

	@Override
	public final void draw(final Canvas canvas) {
		canvas.save();
		// One vertical line per data point, at least seven (six columns), as the x labels and the
		// curve space them.
		int xCount = 7;
		if(chart.count >= 7){
			xCount = chart.count;
		}
		// Five rows give six horizontal lines, one per y tick.
		int yCount = 5;

		float xDiv = width / (xCount - 1);
		float yDiv = height / yCount;

		for (int i = 0; i <= xCount - 1; i++) {
			canvas.drawLine(i * xDiv + offsetLeft,
					labelOffset, i * xDiv + offsetLeft, height + offsetTop, paint);
		}

		for (int i = 0; i <= yCount; i++) {
			// Horizontal lines run across the right margin to the view's right edge.
			canvas.drawLine(offsetLeft, offsetTop + i * yDiv,
					width + offsetLeft + offsetRight, offsetTop + i * yDiv, paint);
		}
		canvas.restore();
	}
}
