package com.welratra.wallet.bean.config;

import com.alibaba.fastjson.JSON;
import com.o.android.io.INoProguard;

/**
 * LIST_PAGE_LIMIT and the currency codes are constants. Only currency_type comes from the JSON.
 */
public class GlobalConfig implements INoProguard {
    /**
     * 列表每次获取数据的数量上限
     */
    public static final int LIST_PAGE_LIMIT = 100;

    /**
     * 货币类型
     */
    public static final int CURRENCY_BTC = 0;
    public static final int CURRENCY_LTC = 1;
    public static final int CURRENCY_CNY = 2;
    public static final int CURRENCY_USD = 3;

    /**
     * Holds one of the CURRENCY_* codes. A missing key leaves 0, which is CURRENCY_BTC.
     */
    private int currency_type;

    public int getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(int currency_type) {
        this.currency_type = currency_type;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static GlobalConfig convertFromJSON(String value){
        return JSON.parseObject(value,GlobalConfig.class);
    }


}
