package com.welratra.wallet.bean.config;

import com.alibaba.fastjson.JSON;
import com.o.android.io.INoProguard;

/**
 * sFundIsOpen is a compile-time constant, so the fund center switch is never read from the JSON.
 */
public class FundConfig implements INoProguard {
    //是否展示资金中心:true展示;false不展示
    public static final boolean sFundIsOpen = false;

    /**
     * rate_7days : 钱庄宝7日年化利率
     * rate_of_bank : 银行定期7天年化利率
     */

    private double rate_7days;
    private double rate_of_bank;

    public double getRate_7days() {
        return rate_7days;
    }

    public void setRate_7days(double rate_7days) {
        this.rate_7days = rate_7days;
    }

    public double getRate_of_bank() {
        return rate_of_bank;
    }

    public void setRate_of_bank(double rate_of_bank) {
        this.rate_of_bank = rate_of_bank;
    }

    /**
     * Missing keys leave both rates at 0.0.
     */
    public static FundConfig convertFromJSON(String value){
        return JSON.parseObject(value,FundConfig.class);
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
