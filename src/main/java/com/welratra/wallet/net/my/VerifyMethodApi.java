/*
 * Declares the verify_method call, which takes no parameter, returns a VerifyMethod with two
 * flags, and uses FailureResult for errors.
 */
package com.welratra.wallet.net.my;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.model.FailureResult;

import java.io.Serializable;

/**
 * 获取用户的认证状况
 */

public class VerifyMethodApi extends MaoAPI<Void,VerifyMethodApi.VerifyMethod,FailureResult >{
    @Override
    public String getName() {
        return "verify_method";
    }

    /**
     * Implements Serializable, and both flags default to false until they are set.
     */
    public static class VerifyMethod implements Serializable{
        public boolean identity;//姓名认证
        public boolean facial_recognition;//人脸识别

    }
}
