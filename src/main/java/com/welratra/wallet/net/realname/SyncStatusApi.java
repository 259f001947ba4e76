/*
 * Describes the count_garvetor_client_result call, which sends an auth key together with an auth
 * result. It gets a Facial back on success or a FailureResult on failure.
 */
package com.welratra.wallet.net.realname;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.model.FailureResult;
import com.welratra.wallet.net.personalinfo.reqparam.Facial;

public class SyncStatusApi extends MaoAPI<SyncStatusApi.Para, Facial, FailureResult> {
    @Override
    public String getName() {
        return "count_garvetor_client_result";
    }

    /**
     * Like AuthKeyApi.initPara, this only fills in a new Para and returns it. It does not call
     * setParameter, so the caller decides whether the Para reaches the request.
     */
    public SyncStatusApi.Para initPara(String auth_key, String auth_result) {
        SyncStatusApi.Para para = new SyncStatusApi.Para();
        para.auth_key = auth_key;
        para.auth_result = auth_result;
        return para;
    }

    public static class Para {
        public String auth_key;
        public String auth_result;
    }

}
