/*
 * Formats numbers as plain, currency, fixed-decimal, compact or grouped text, and measures how
 * wide a string is when drawn. The number formatters are independent of each other. The two shared
 * DecimalFormat fields back formatShortDecimal and formatGroupedDecimal.
 */
package com.welratra.wallet.device;

import android.content.Context;
import android.text.TextPaint;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class NumberFormatter {
    /**
     * "#.##" keeps up to two decimals and drops trailing zeros, so 2.50 prints as "2.5" and 3.0 as
     * "3".
     */
    private static DecimalFormat shortDecimalFormat = new DecimalFormat("#.##");
    /**
     * Groups the integer part by thousands, so 1234567.891 prints as "1,234,567.89".
     */
    private static DecimalFormat groupedDecimalFormat = new DecimalFormat("#,###.##");

    public static String formatPlain(double number) {
        // Uses the default locale and turns off grouping, so thousands separators never appear.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setGroupingUsed(false);
        return format.format(number);
    }

    public static String formatCurrency(double number) {
        // Uses the currency format for Locale.CHINA with grouping off, so the symbol and decimals
        // follow that locale regardless of the device locale.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.CHINA);
        format.setGroupingUsed(false);
        return format.format(number);
    }

    /**
     * Setting both minimum and maximum to two gives exactly two decimals: 3.5 gives "3.50" and
     * 1234.567 gives "1234.57".
     */
    public static String formatTwoDecimals(double number) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        format.setGroupingUsed(false);
        return format.format(number);
    }

    public static String formatSmartDecimal(double number) {
        DecimalFormat formatSmart = new DecimalFormat("#.##");
        double temp = number;
        String result = "";
        // Values of 1 or more print as is, with up to two decimals. Anything below 1, negatives
        // included, is multiplied by 100 first, so 0.1234 gives "12.34", 2.5 gives "2.5" and -0.5
        // gives "-50".
        if (number >= 1d) {
            result = String.valueOf(formatSmart.format(temp));
        } else {
            result = formatSmart.format(temp * 100);
        }
        return result;
    }

    public static String formatShortDecimal(double number) {
        return shortDecimalFormat.format(number);
    }

    public static String formatGroupedDecimal(double number) {
        return groupedDecimalFormat.format(number);
    }

    /**
     * The size is converted with DensityUtil.sp2px before measuring, so the returned width is in
     * pixels for the paint's default typeface.
     */
    public static float measureTextWidth(Context context, String text, float textSize) {
        TextPaint measurer = new TextPaint();
        measurer.setTextSize(DensityUtil.sp2px(context, textSize));
        return measurer.measureText(text);
    }


}
