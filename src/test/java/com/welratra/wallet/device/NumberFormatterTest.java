package com.welratra.wallet.device;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * How the loan and balance screens print rates and amounts.
 */
public class NumberFormatterTest {

    /** The screens show numbers in the device's locale; these expectations are written for en-US. */
    @BeforeClass
    public static void usLocale() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void ratesBelowOneArePrintedAsPercentages() {
        assertEquals("12.5", NumberFormatter.formatSmartDecimal(0.125));
        assertEquals("12.5", NumberFormatter.formatSmartDecimal(12.5));
    }

    @Test
    public void amountsKeepAtMostTwoDecimals() {
        assertEquals("1,234,567.89", NumberFormatter.formatGroupedDecimal(1234567.891));
        assertEquals("1.50", NumberFormatter.formatTwoDecimals(1.5));
    }
}
