/*
 * First chart layer drawn. It fills the canvas with a transparent colour, which under the default
 * source-over mode leaves what is already drawn unchanged.
 */
package com.welratra.wallet.widget.profitratechart;

import android.content.Context;
import android.graphics.Canvas;

final class BackgroundLayer extends ChartLayer {

	int backgroundColor;

	public BackgroundLayer(final Context context, final ChartData chart) {
		super(context, chart);
		backgroundColor = 
    		    context.getResources().getColor(android.R.color.transparent);
	}

	@Override
	public final void draw(final Canvas canvas) {
		canvas.save();
		canvas.drawColor(backgroundColor);
		canvas.restore();
	}
}
