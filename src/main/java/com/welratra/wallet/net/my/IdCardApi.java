/*
 * Declares the id_card_verification call, which takes one userId and yields an Integer on success.
 */
package com.welratra.wallet.net.my;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * 实名认证
 */

public class IdCardApi
        extends MaoAPI<IdCardApi.Parameter, Integer, MaoAPIBeans.CommonError> {

    @Override
    public String getName() {
        return "id_card_verification";
    }

    public static class Parameter {

        public long userId;


        public Parameter(long userId) {
            this.userId = userId;
        }

    }

    /**
     * Only builds the Parameter. No constructor in this class stores it, so the caller hands it
     * over.
     */
    public Parameter generatePara(long userId) {
        return new Parameter(userId);
    }
}
