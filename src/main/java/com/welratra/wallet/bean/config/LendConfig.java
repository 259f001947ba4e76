package com.welratra.wallet.bean.config;

import com.alibaba.fastjson.JSON;
import com.o.android.io.INoProguard;

import java.util.List;

public class LendConfig implements INoProguard {
    public static final int TEST_ACCELERATE=1; //0代表现实 1代表加快

    /**
     * The three lists stay null when their keys are absent from the JSON, so callers must check
     * before iterating.
     */
    private double rate;
    private List<EEffectTime> effect_time;
    private List<ETimeLimit> time_limit;
    private List<EReturnMethod> return_method;

    public enum EEffectTime {
        Effect_Forever,
        Effect_1_day,
        Effect_3_day,
        Effect_7_day,
        Effect_30_day
    }

    /**
     * code holds the term in months, with Limit_None as 0. It has no getter, so only code in this
     * file can read it.
     */
    public enum ETimeLimit {
        Limit_None(0),
        Limit_1_Months(1),
        Limit_2_Months(2),
        Limit_3_Months(3),
        Limit_4_Months(4),
        Limit_5_Months(5),
        Limit_6_Months(6),
        Limit_10_Months(10),
        Limit_12_Month(12);

        private int code;
        ETimeLimit(int code){
            this.code = code;
        }
    }

    public enum EReturnMethod {
        ReturnMethod_OneTime, // 一次性
        ReturnMethod_Fixed //分期
    }

    public static final int sErrCodeSignImage=-7034;
    public static final int sErrCodeSignVideo=-7035;
    /**
     * These thresholds are static but not final, so any code can change them at runtime for every
     * later reader.
     */
    public static double AMOUNT_NEED_SIGNED=20000;
    public static double AMOUNT_NEED_VIDEO=50000;

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public List<EEffectTime> getEffect_time() {
        return effect_time;
    }

    public void setEffect_time(List<EEffectTime> effect_time) {
        this.effect_time = effect_time;
    }

    public List<ETimeLimit> getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(List<ETimeLimit> time_limit) {
        this.time_limit = time_limit;
    }

    public List<EReturnMethod> getReturn_method() {
        return return_method;
    }

    public void setReturn_method(List<EReturnMethod> return_method) {
        this.return_method = return_method;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static LendConfig convertFromJSON(String value){
        return JSON.parseObject(value,LendConfig.class);
    }
}
