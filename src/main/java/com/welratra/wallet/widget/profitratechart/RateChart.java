/*
 * View that draws the rate chart. Each onDraw measures margins in density units and gives every
 * layer in its ChartData a size and offsets. It then draws the layers and finally an optional
 * title. Points are supplied through the public data field, and setTitle schedules a redraw.
 */
package com.welratra.wallet.widget.profitratechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.welratra.wallet.R;

public class RateChart extends View {

	public ChartData data;

	private String title;

	private Paint 		titlePaint 	= new Paint();

	public RateChart(final Context context) {
		this(context, null);
	}

	public RateChart(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RateChart(final Context context, final AttributeSet attrs,
					 final int defStyle) {
		super(context, attrs, defStyle);
		data = new ChartData(context);
		titlePaint.setTextSize(12.0f * 
				context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
		titlePaint.setColor(getResources().getColor(R.color.color_gray));
		titlePaint.setAntiAlias(true);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		final int w = getWidth();
		final int h = getHeight();

		data.labelPaint.setTextSize(10.0f * data.scaledDensity);
		final Rect bounds = new Rect();
		data.labelPaint.getTextBounds("00000", 0, 5, bounds);
		// The y-label column is as wide as five digits at 10sp, plus 2 pixels.
		int leftOffset = bounds.width() + 2;

		// Converts dp to pixels with rounding to nearest; at density 2, 65dp becomes 130.
		int bottomOffset = (int) (65 * data.density + 0.5f);
		int topOffset = (int) (35 * data.density + 0.5f);
		int rightOffset = (int) (15 * data.density + 0.5f);
		int labelOffset = (int) (50 * data.density + 0.5f);
		data.backgroundLayer.setSize(w, h);
		// Grid, curve and y labels share one height, h minus both margins, so the labels line up
		// with the grid rows.
		data.yLabelLayer.setSize(leftOffset, h - topOffset - bottomOffset);
		data.xLabelLayer.setSize(w - leftOffset - rightOffset, topOffset);
		data.curveLayer.setSize(w - leftOffset - rightOffset, h - bottomOffset - topOffset);
		data.gridLayer.setSize(w - leftOffset - rightOffset, h - bottomOffset - topOffset);

		data.backgroundLayer.setBounds(LayerPosition.FILL, 0, 0, 0, 0, labelOffset);
		data.xLabelLayer.setBounds(LayerPosition.BOTTOM, leftOffset, h - leftOffset, 0, 0, labelOffset);
		data.yLabelLayer.setBounds(LayerPosition.LEFT, 0, bottomOffset, w - leftOffset, topOffset, labelOffset);
		// setBounds takes left, top, right and bottom in that order, so the plot's top offset is
		// the 65dp value and its bottom margin is the 35dp value. At density 2 and height 600, the
		// plot spans 130 to 530.
		data.gridLayer.setBounds(LayerPosition.FILL, leftOffset, bottomOffset, rightOffset, topOffset, labelOffset);
		data.curveLayer.setBounds(LayerPosition.FILL, leftOffset, bottomOffset, rightOffset, topOffset, labelOffset);
		data.draw(canvas);

		if (title != null && !title.isEmpty()) {
			final float scaledDensity = getContext()
					.getResources().getDisplayMetrics().density;
			// Places the title baseline 25dp below the top edge, at the left edge.
			canvas.drawText(title, 0.0f, 25.0f * scaledDensity + 0.5f, titlePaint);
		}
	}
	public void setTitle(String text) {
		title = text;
		// postInvalidate may be called from any thread.
		postInvalidate();
	}
}
