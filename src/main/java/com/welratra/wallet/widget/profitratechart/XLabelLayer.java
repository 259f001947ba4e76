/*
 * Draws each point's label at the x of its grid column, in the row given by its top offset.
 */
package com.welratra.wallet.widget.profitratechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

final class XLabelLayer extends ChartLayer{

	public XLabelLayer(final Context context, final ChartData chart) {
		super(context, chart);
		final float scaledDensity = context
				.getResources().getDisplayMetrics().scaledDensity;
		paint.setTextSize(9.0f * scaledDensity);
		paint.setAntiAlias(true);
	}

	@Override
	public final void draw(final Canvas canvas) {
		canvas.save();
		final int count = chart.count;
		final String labels[] = chart.labels;

		// Skipped until setData has filled the labels to match count.
		if(labels != null && labels.length == count){
			// Uses at least seven columns, so with three points the labels sit at 0, 1/6 and 2/6
			// of the width.
			int xCount = 7;
			if(count >= 7){
				xCount = count;
			}

			float xDiv = width / (xCount - 1);

			Rect rect = new Rect();
			paint.getTextBounds(labels[0], 0, labels[0].length(), rect);
			// Half the first label's width is used to centre every label on its column, which
			// assumes the labels have similar widths.
			int textHalfWidth = rect.width() >> 1;

			for (int i = 0; i < count; i++) {
				canvas.drawText(labels[i],
						offsetLeft + i * xDiv - textHalfWidth, 
						offsetTop  + rect.height() + 5.0f, paint);
			}
			canvas.restore();
		}

	}
}
