/*
 * One chart point: a raw value, which is multiplied by 100 when drawn, and its label.
 */
package com.welratra.wallet.widget.profitratechart;

public final class DataPoint {
	
	public double value;
	public String label;
}
