/*
 * Fetches the server time under the name "server_time" and records the decoded value in the
 * ServerTimeSync singleton.
 */
package com.welratra.wallet.net.app;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.device.ServerTimeSync;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class ServerTimeApi extends MaoAPI<Void, Long, CommonError> {

    @Override
    public String getName() {
        return "server_time";
    }

    /**
     * The long is read from the JSON key equal to getName(), so renaming the endpoint also changes
     * the key that is read.
     */
    @Override
    public void decodeSuccessResult(JSONObject json) {
        mSuccessResult = json.getLong(getName());
        ServerTimeSync.getInstance().setServerTime(mSuccessResult);
    }
}
