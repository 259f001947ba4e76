package com.garvetor.SuperReal.util;

import java.util.regex.Pattern;

/**
 * 姓名和身份证号的校验与显示格式
 */
public class InputUtils {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";
    //汉字姓名，少数民族姓名以"·"分隔
    private static final Pattern NAME_PATTERN = Pattern.compile("^[\u4e00-\u9fa5]+(·[\u4e00-\u9fa5]+)*$");

    /**
     * An 18-character resident ID number whose last character matches the ISO 7064 MOD 11-2
     * check of the first 17 digits.
     */
    public static boolean isValidIdNo(String idNo) {
        if (idNo == null || !idNo.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idNo.charAt(17));
    }

    /**
     * Two to fifteen Chinese characters, with "·" allowed between parts.
     */
    public static boolean isValidName(String name) {
        return name != null && name.length() >= 2 && name.length() <= 15 && NAME_PATTERN.matcher(name).matches();
    }

    /**
     * Groups an ID number as area, birth date and the rest, e.g. "110101 19900307 123X".
     */
    public static String formatIdNo(String idNo) {
        if (idNo == null || idNo.length() != 18) {
            return idNo == null ? "" : idNo;
        }
        return idNo.substring(0, 6) + " " + idNo.substring(6, 14) + " " + idNo.substring(14);
    }

    /**
     * Joins the lines of a recognised address into one, without white space.
     */
    public static String formatAddress(String address) {
        return address == null ? "" : address.replaceAll("\\s+", "");
    }
}
