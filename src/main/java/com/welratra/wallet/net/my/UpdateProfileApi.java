/*
 * Declares the update_profile call, which sends three strings and yields Void on success, so only
 * the error type carries data.
 */
package com.welratra.wallet.net.my;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * 更新个人资料
 * <p>
 * 定义: 更新用户的个人资料。
 */
public class UpdateProfileApi extends MaoAPI<UpdateProfileApi.Parameter, Void, MaoAPIBeans.CommonError> {
    @Override
    public String getName() {
        return "update_profile";
    }

    public static class Parameter {
        /* 昵称 */
        public String nickname;
        /* 学校 */
        public String school;
        /* 公司 */
        public String company;

        public Parameter(String nickname, String school, String company) {
            this.nickname = nickname;
            this.school = school;
            this.company = company;
        }
    }

    /**
     * Arguments go into the Parameter in the same order, and a null argument is stored as null.
     */
    public Parameter generatePara(String nickname, String school, String company) {
        return new Parameter(nickname, school, company);
    }
}
