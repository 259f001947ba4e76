/*
 * Describes the qzg_upload_image_sign call. The constructor hands a ReqBean to the MaoAPI base
 * through setParameter, and getName returns the static API_NAME. The success type is Void and
 * failures come back as CommonError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class QzgUploadImageSignApi extends MaoAPI<QzgUploadImageSignApi.ReqBean, Void, CommonError> {

    @Override
    public String getName() {
        return API_NAME;
    }

    public QzgUploadImageSignApi(QzgUploadImageSignApi.ReqBean reqBean) {
        setParameter(reqBean);
    }

    public static class ReqBean{
        public long _id;
        /**
         * Stays "image" when the one-argument constructor is used. The two-argument constructor
         * always overwrites it, even with null.
         */
        public String image_sign = "image";
        public ReqBean(long _id, String image_sign){
            this._id = _id;
            this.image_sign = image_sign;
        }
        public ReqBean(long _id){
            this._id = _id;
        }
    }
    /**
     * Not final, so reassigning it changes what getName returns for every instance, including ones
     * already built.
     */
    public static String API_NAME = "qzg_upload_image_sign";
}
