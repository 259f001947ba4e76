/*
 * Describes the qzg_upload_video_sign call. The constructor passes a ReqBean to the MaoAPI base
 * through setParameter, and getName returns the static API_NAME. The success type is Void and
 * failures arrive as CommonError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class QzgUploadVideoSignApi extends MaoAPI<QzgUploadVideoSignApi.ReqBean, Void, CommonError> {

    @Override
    public String getName() {
        return API_NAME;
    }

    public QzgUploadVideoSignApi(QzgUploadVideoSignApi.ReqBean reqBean) {
        setParameter(reqBean);
    }

    public static class ReqBean{
        public long _id;
        /**
         * Keeps "video" only with the one-argument constructor. The two-argument form replaces it
         * with whatever is passed, null included.
         */
        public String video_sign = "video";
        public ReqBean(long _id, String video_sign){
            this._id = _id;
            this.video_sign = video_sign;
        }
        public ReqBean(long _id){
            this._id = _id;
        }
    }
    /**
     * Static and not final, so changing it changes getName for all instances at once.
     */
    public static String API_NAME = "qzg_upload_video_sign";
}
