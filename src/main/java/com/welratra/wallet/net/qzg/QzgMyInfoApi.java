/*
 * Describes the parameterless qzg_my_info call. Its reply is a SuccessResult, a named ArrayList of
 * MyInfo entries.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.MyInfo;

import java.util.ArrayList;

public class QzgMyInfoApi extends MaoAPI<Void, QzgMyInfoApi.SuccessResult, CommonError> {

    @Override
    public String getName() {
        return "qzg_my_info";
    }

    public static class SuccessResult extends ArrayList<MyInfo> {

    }

}
