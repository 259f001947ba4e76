package com.welratra.wallet.device;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The total repayment that the loan order screen divides into its monthly amount.
 */
public class LoanInterestCalculatorTest {

    /** The screens show numbers in the device's locale; these expectations are written for en-US. */
    @BeforeClass
    public static void usLocale() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void oneOffRepaymentAddsSimpleInterestOnTheAnnualRate() {
        // 12% a year for 6 months on 10000: 10000 * 0.01 * 6 + 10000
        assertEquals(10600.0, LoanInterestCalculator.calculateInterest(10000, 0.12, 6, 0), 1e-6);
    }

    @Test
    public void monthlyRepaymentPaysEqualInstalmentsOfPrincipalAndInterest() {
        // 12000 at 12% a year over 12 months: 1066.1854 a month
        double total = LoanInterestCalculator.calculateInterest(12000, 0.12, 12, 1);
        assertEquals(12794.23, total, 0.01);
        assertEquals("1066.19", NumberFormatter.formatShortDecimal(total / 12));
    }

    @Test
    public void noInterestOrNoPrincipal() {
        assertEquals(5000.0, LoanInterestCalculator.calculateInterest(5000, 0, 12, 1), 0);
        assertEquals(5000.0, LoanInterestCalculator.calculateInterest(5000, 0.12, 0, 0), 0);
        assertEquals(0.0, LoanInterestCalculator.calculateInterest(0, 0.12, 12, 1), 0);
    }
}
