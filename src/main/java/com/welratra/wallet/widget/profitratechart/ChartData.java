/*
 * Holds the chart's points and its five layers, and draws the layers in the order added, so the
 * curve paints over the grid. setData fills parallel value and label arrays that the layers read,
 * mostly through getScaledValues and computeTicks, which work on the values times 100.
 */
package com.welratra.wallet.widget.profitratechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import java.util.ArrayList;

public final class ChartData {

	double[] 	values;
	BackgroundLayer	backgroundLayer;
	XLabelLayer	xLabelLayer;
	YLabelLayer	yLabelLayer;
	GridLayer	gridLayer;
	CurveLayer 	curveLayer;
	Paint 		labelPaint 		= new Paint();
	ArrayList<ChartLayer> layers = new ArrayList<ChartLayer>();
	int count	= 0;
	String labels[] = null;

	float 		density;
	float scaledDensity;

	public ChartData(final Context context){
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		density = metrics.density;
		scaledDensity = metrics.scaledDensity;
		backgroundLayer = new BackgroundLayer(context, this);
		layers.add(backgroundLayer);
		xLabelLayer = new XLabelLayer(context, this);
		layers.add(xLabelLayer);
		yLabelLayer = new YLabelLayer(context, this);
		layers.add(yLabelLayer);
		gridLayer = new GridLayer(context, this);
		layers.add(gridLayer);
		curveLayer = new CurveLayer(context, this);
		layers.add(curveLayer);
	}

	/**
	 * Returns a fresh array on each call, or null before any data is set; 0.05 becomes 5.
	 */
	public final double[] getScaledValues(){
		double values[] = null;
		if(this.values != null && this.values.length > 0){
			values = new double[this.values.length];
			for (int i = 0; i < values.length; i++) {
				values[i] = this.values[i] * 100;
			}
		}

		return values;
	}

	public final void draw(final Canvas canvas){
		if (layers != null) {
			for (ChartLayer layer : layers) {
				layer.draw(canvas);
			}
		}
	}

	public final void setData(final ArrayList<DataPoint> data) {
		// An empty list changes nothing, so the previous points remain.
		if (data.size() > 0) {
			count = data.size();

			if(labels == null || labels.length != count){
				labels = new String[count];
			}
			if(values == null || values.length != count){
				values = new double[count];
			}

			for (int i = 0; i < count; i++) {

				DataPoint point = data.get(i);

				values[i] = point.value;
				// Labels with three or more dash-separated parts keep only the second and third,
				// so "a-b-c-d" becomes "b-c".
				String [] res = point.label.split("\\-");
				if(res.length > 2){
					labels[i] = res[1] + "-" + res[2];
				}else{
					labels[i] = point.label;
				}
			}
		}
	}

	/**
	 * The span is max minus min, or a fifth of the value for a single point. The top tick is half
	 * a span above the max, and the steps are two fifths of a span. Values 2 and 5 give span 3 and
	 * ticks 6.5, 5.3, 4.1, 2.9, 1.7 and 0.5.
	 */
	public final double[] computeTicks(){
		double[] ticks = null;
		double [] ys = getScaledValues();
		if(ys != null && ys.length > 0){
			ticks = new double[6];
			double[] values = new double[ys.length];
			System.arraycopy(ys, 0, values, 0, values.length);
			double yRange = MathUtil.range(values);

			if(ys.length < 2){
				yRange = values[0] * 0.2;
			}

			double yMax = MathUtil.max(values) + yRange / 2.0;
			double step = yRange * 2.0 / 5.0;
			for (int i = 0; i < 6; i++) {
				ticks[i] = yMax - i * step;
			}
		}

		return ticks;
	}
}
