/*
 * Dial-region record that fastjson fills from the region asset. It provides a display form of its
 * code and a built-in fallback region.
 */
package com.welratra.wallet.ui.account.common.region;

import com.o.android.io.INoProguard;

public class Region implements INoProguard {

    public static final String CODE_STR_PREFIX = "+";

    public int area_code;
    public String area_name;
    public String area_name_en;

    public String getCodeStr() {
        // Joins the prefix and the number, so 86 becomes "+86". Adapters compare this string
        // against the selected code.
        return CODE_STR_PREFIX + area_code;
    }

    public static Region getDefaultRegion() {
        final Region defaultRegion = new Region();
        defaultRegion.area_code = 86;
        defaultRegion.area_name = "中国大陆";
        defaultRegion.area_name_en = "China";
        return defaultRegion;
    }
}
