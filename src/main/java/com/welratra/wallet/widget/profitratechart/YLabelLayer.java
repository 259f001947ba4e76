/*
 * Writes the six tick values from computeTicks as whole numbers down the left column, one per
 * horizontal grid line.
 */
package com.welratra.wallet.widget.profitratechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

final class YLabelLayer extends ChartLayer{

	public YLabelLayer(final Context context, final ChartData chart) {
		super(context, chart);
		final float scaledDensity = context
				.getResources().getDisplayMetrics().scaledDensity;
		paint.setTextSize(9.0f * scaledDensity);
		paint.setAntiAlias(true);
	}

	@Override
	public final void draw(final Canvas canvas) {
		canvas.save();

		final double[] yl = chart.computeTicks();
		if(yl != null && yl.length >= 2){

			String[] labels = new String[yl.length];
			for (int i = 0; i < yl.length; i++) {
				labels[i] = formatter.format(yl[i]);
			}

			int yCount = yl.length;
			// Six ticks give five gaps, matching the grid's five rows. The top offset equals the
			// grid's, so each label sits on a line.
			float yDiv = height / (yCount - 1);

			Rect rect = new Rect();
			paint.getTextBounds(labels[0], 0, labels[0].length(), rect);
			// Adding half the text height moves the baseline down so that each label is vertically
			// centred on its line.
			int tHalfHeight = rect.height() >> 1;

			for (int i = 0; i < yCount; i++) {
				canvas.drawText(labels[i], 0, offsetTop + i * yDiv + tHalfHeight, paint);
			}
			canvas.restore();
		}
	}
}
