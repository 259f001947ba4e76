package com.welratra.wallet.net.myassets;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.model.UserXjb;

/**
 * 我的小金宝：principal and profits of the current user's xjb fund. Takes no parameter.
 */
public class MyXjbApi extends MaoAPI<Void, UserXjb, MaoAPIBeans.CommonError> {

    public static final String apiTag = "my_xjb";

    @Override
    public String getName() {
        return apiTag;
    }
}
