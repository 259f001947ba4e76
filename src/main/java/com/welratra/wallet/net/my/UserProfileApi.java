/*
 * Declares the profile call, which takes one user_id and decodes into UserProfile.
 */
package com.welratra.wallet.net.my;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.model.UserProfile;

/**
 * 获取用户资料
 * <p>
 * 定义: 获取用户的详细资料。
 */
public class UserProfileApi
        extends MaoAPI<UserProfileApi.Parameter, UserProfile, MaoAPIBeans.CommonError> {


    @Override
    public String getName() {
        return "profile";
    }

    public static class Parameter {
        public long user_id;


        public Parameter(long user_id) {
            this.user_id = user_id;
        }
    }


    /**
     * Wraps user_id in a fresh Parameter. No constructor in this class stores one, so the caller
     * passes it on.
     */
    public Parameter generatePara(long user_id) {
        return new Parameter(user_id);
    }
}
