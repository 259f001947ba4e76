/*
 * Declares the hyq_loans_1 request, whose successful result is a list of loan beans. Decoding goes
 * to the base class's two-argument decoder together with the list's class token.
 */
package com.welratra.wallet.net.hyq;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class HyqLoans1Api extends BaseUpdateApi<HyqLoans1Api.SuccessResult> {
    public final static String apiTag = "hyq_loans_1";

    @Override
    public String getName() {
        return apiTag;
    }

    @Override
    public void decodeSuccessResult(JSONObject json) throws IllegalAccessException, InstantiationException {
        decodeSuccessResult(json, HyqLoans1Api.SuccessResult.class);
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.Loan> {
    }
}
