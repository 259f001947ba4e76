/*
 * Draws the data as a line over a filled area and marks the last point with a ring. Above that
 * point it puts a rounded box showing its value, with a small triangle pointing down at it. Y
 * positions come from the tick range of computeTicks, so the curve lines up with the y labels and
 * grid rows.
 */
package com.welratra.wallet.widget.profitratechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.welratra.wallet.R;

final class CurveLayer extends ChartLayer {

	Paint fillPaint = new Paint();
	private Path fillPath;
	private Path linePath;
	private float density;

	public CurveLayer(final Context context, final ChartData chart) {
		super(context, chart);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(context.getResources().getColor(R.color.color_yellow_two));
		fillPath = new Path();
		linePath = new Path();
		density = context.getResources().getDisplayMetrics().scaledDensity;
	}

	@Override
	public final void draw(final Canvas canvas) {
		// Reset on every call because the end of the previous draw leaves this paint white and
		// filled.
		paint.setColor(context.getResources().getColor(R.color.color_yellow_one));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5.0f);
		paint.setAntiAlias(true);
		int count = chart.count;
		// values
		double[] val = chart.getScaledValues();
		if(val != null && val.length >= count){
			double[] v = new double[val.length];
			System.arraycopy(val, 0, v, 0, v.length);
			double[] l = chart.computeTicks();
			double yRange = MathUtil.range(l);
			double yMax = MathUtil.max(l);
			float[] y = new float[val.length];
			for (int i = 0; i < v.length; i++) {
				// Pixel offset below the top tick. Ticks 6.5 to 0.5 span 6, so a value of 5 lands
				// a quarter of the height down. Equal values give a zero span, and every point
				// then sits at the top.
				y[i] = yRange == 0 ? 0 : (float) (height * (yMax - v[i]) / yRange);
			}

			linePath.reset();
			linePath.moveTo(offsetLeft, offsetTop + y[0]);
			fillPath.reset();
			fillPath.moveTo(offsetLeft, offsetTop + y[0]);
			// Fewer than seven points take the first columns of a seven-column layout, matching
			// the grid and x labels. This also avoids the division by zero that a single point
			// would cause.
			float xDiv = width / (count - 1);
			if(count < 7){
				xDiv = width / 6.0f;
			}
			for (int i = 1; i < count; i++) {
				linePath.lineTo(offsetLeft + i * xDiv, y[i] + offsetTop);
				fillPath.lineTo(offsetLeft + i * xDiv, y[i] + offsetTop);
			}
			fillPath.lineTo(offsetLeft + (count - 1) * xDiv, height + offsetTop);
			fillPath.lineTo(offsetLeft, height + offsetTop);
			fillPath.lineTo(offsetLeft, offsetTop + y[0]);
			fillPath.setFillType(Path.FillType.EVEN_ODD);
			canvas.drawPath(fillPath, fillPaint);
			canvas.drawPath(linePath, paint);
			//绘制末端圆点
			paint.setStrokeWidth(6.0f);
			// Draws a ring of radius 16 with a 6-pixel stroke, then a white disc of radius 13
			// inside it.
			canvas.drawCircle(offsetLeft + (count - 1) * xDiv, y[count - 1] + offsetTop, 16, paint);
			paint.setColor(context.getResources().getColor(android.R.color.white));
			paint.setStyle(Paint.Style.FILL);
			canvas.drawCircle(offsetLeft + (count - 1) * xDiv, y[count - 1] + offsetTop, 13, paint);
			//画框框
			float x = xDiv * (count-1) + offsetLeft;
			float y1 = y[count - 1] + offsetTop;
			float textSize = 20.0f;
			String str = formatter.format(chart.getScaledValues()[chart.getScaledValues().length - 1]);
			Rect rect = new Rect();
			Paint mTextPaint = new Paint();
			mTextPaint.setAntiAlias(true);
			mTextPaint.setColor(Color.BLACK);
			mTextPaint.setTextSize(textSize);
			mTextPaint.getTextBounds(str + "  ", 0, str.length() + 2, rect);
			// The box runs from 40 scaled units above the point down to 16 above it. Its left edge
			// lies the text width plus 10 pixels left of the point.
			RectF rectF = new RectF(x - rect.width() - 10.0f, y1  - (40 * density + 0.5f), x + rect.width() / 6 + (10 * density + 0.5f), y1 - 40 * density * 2 / 5.0f);
			canvas.drawRoundRect(rectF,4 * density, 4 * density, mTextPaint);
			Path path = new Path();
			path.moveTo(x, y1 - 40 * density * 2 / 5.0f);
			path.lineTo(x, y1 - 10 * density);
			path.lineTo(x - 5.0f * density, y1 - 40 * density / 2.0f);
			path.close();
			canvas.drawPath(path, mTextPaint);
			//画字
			mTextPaint.setColor(Color.WHITE);
			Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
			// Sets the baseline so that the font's ascent-to-descent box is centred vertically
			// inside the rectangle.
			int baseline = (int) (rectF.top + (rectF.bottom - rectF.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top);
			mTextPaint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(str, rectF.centerX(), baseline, mTextPaint);
		}
	}
}
