/*
 * Base class for the chart's layers. RateChart sets each layer's size and offsets before every
 * draw, and subclasses paint within them using the shared ChartData, a label-coloured paint and an
 * integer formatter.
 */
package com.welratra.wallet.widget.profitratechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.welratra.wallet.R;

import java.text.DecimalFormat;

abstract class ChartLayer{

	protected float width;
	protected float height;
	protected float offsetLeft;
	protected float offsetRight;
	protected float offsetTop;
	protected float offsetBottom;
	protected float labelOffset;
	protected int padding;

	/**
	 * The "#" pattern prints no fraction digits, so 5.3 prints as "5".
	 */
	protected DecimalFormat formatter = new DecimalFormat("#");
	protected Paint paint = new Paint();
	protected Context context;
	protected ChartData chart;

	public ChartLayer(	final Context context, final ChartData chart){
		this.context = context;
		this.chart = chart;
		paint.setColor(
				context.getResources().getColor(R.color.color_chart_label));
	}

	public abstract void draw(Canvas canvas);

	/**
	 * Stored as floats so that the spacing divisions in subclasses keep their fractions.
	 */
	public final void setSize(final int w, final int h){
		height = h;
		width = w;
	}

	public final void setBounds(final int padding,
			final int offLeft,
			final int offTop,
			final int offRight,
			final int offBottom,
			final int labelOffset){
		this.padding = padding;
		offsetLeft = offLeft;
		offsetTop = offTop;
		offsetRight = offRight;
		offsetBottom = offBottom;
		this.labelOffset = labelOffset;
	}
}
