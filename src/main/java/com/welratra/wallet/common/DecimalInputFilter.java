/*
 * Input filter for amount fields that limits the digits before and after the decimal point. Text
 * longer than one character that matches the pattern is accepted as typed. Otherwise filter
 * returns an empty string to block the change, or returns the text to accept it, after checking
 * where it lands in the existing field.
 */
package com.welratra.wallet.common;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DecimalInputFilter
        implements InputFilter {

    private Pattern pattern;
    private int maxIntegerDigits = 20;
    private int maxDecimalDigits = 2;

    /**
     * 金额输入限制
     *
     * @param maxIntegerDigits 整数位最多位数
     * @param maxDecimalDigits 小数最多位数
     */
    public DecimalInputFilter(int maxIntegerDigits, int maxDecimalDigits) {
        // Matches up to the integer limit of digits, optionally followed by a dot and up to the
        // decimal limit; it also matches an empty string or a lone dot. With 20 and 2, "123.45"
        // matches and "1.234" does not.
        pattern = Pattern.compile(
                "[0-9]{0," + maxIntegerDigits + "}+((\\.[0-9]{0," + maxDecimalDigits + "})?)||(\\.)?");
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String intput = source.toString();
        // Single characters, as in normal typing, and text that fails the pattern go through the
        // checks below; longer text that matches, such as a pasted amount, is returned as is.
        if (intput.length() <= 1 || !pattern.matcher(intput).matches()) {
            // A dot typed into an empty field is blocked.
            if ((dest == null || dest.length() == 0) && source.equals(".")) {
                return "";
            }
            // With zero decimal places allowed, a dot is always blocked.
            if (maxDecimalDigits == 0 && intput.equals(".")) {
                return "";
            }
            final Matcher matcher = pattern.matcher(source);
            if (matcher.matches()) {
                // 已经存在小数点的情况下，只能输入数字
                String destText;
                if (dest == null) {
                    destText = "";
                } else {
                    destText = dest.toString();
                }
                // With a dot already present, input is rejected if it is added to a full integer
                // part, goes into full decimals, or is another dot; e.g. with 2 decimals, "3.14"
                // takes no more digits after the dot.
                if (destText.contains(".")) {
                    int dotIndex = destText.indexOf('.');
                    String[] destArray = destText.split("\\.");
                    if (destArray.length > 0) {
                        String high = destArray[0];
                        if (high != null && high.length() >= maxIntegerDigits && dstart <= dotIndex && dstart == dend) {
                            return "";
                        }
                    }
                    if (destArray.length > 1) {
                        String low = destArray[1];
                        if (low != null && low.length() >= maxDecimalDigits && dstart > dotIndex) {
                            return "";
                        }
                    }
                    if (source.toString().equals(".")) {
                        return "";
                    }
                } else if (!intput.equals(".")) {
                    // With no dot in the field yet, a digit is blocked once the integer limit is
                    // reached; with a limit of 20, the 21st digit is refused.
                    if (destText.length() >= maxIntegerDigits) {
                        return "";
                    }
                }
            } else {
                // Anything that fails the pattern is blocked.
                return "";
            }
        }
        return intput;
    }
}
