/*
 * Declares the upload_id_card_1 call. It sends five strings (three images plus a real name and an
 * ID number), returns a Long on success, and uses FailureResult instead of MaoAPIBeans.CommonError
 * as its error type.
 */
package com.welratra.wallet.net.my;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.model.FailureResult;

/**
 * 上传身份证图片
 * <p>
 * 请求参数:
 * <p>
 * myself 本人手持身份证图片
 * front 身份证正面照
 * back 身份证背面照
 */

public class UploadIdCardApi
        extends MaoAPI<UploadIdCardApi.Parameter, Long, FailureResult> {
    @Override
    public String getName() {
        return "upload_id_card_1";
    }

    public static class Parameter {

        public String myself;
        public String front;
        public String back;
        /** 用来创建实名认证 */
        public String real_name;
        public String id_number;

        public Parameter(String myself, String front, String back, String real_name, String id_number) {
            this.myself = myself;
            this.front = front;
            this.back = back;
            this.real_name = real_name;
            this.id_number = id_number;
        }
    }

    /**
     * Argument order is myself, front, back, then name and number. Because every argument is a
     * String, swapping two of them still compiles without any warning.
     */
    public Parameter generatePara(String myself, String front, String back, String realName, String id_number) {
        return new Parameter(myself, front, back, realName, id_number);
    }
}
