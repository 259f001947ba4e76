/*
 * Wraps a file id in a Parameter and sets it on the MaoAPI base under the call name upload_file.
 * The success type is Void and errors come back as CommonError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class UploadFileApi extends MaoAPI<UploadFileApi.Parameter, Void, CommonError> {
    public static class Parameter {
        /**
         * Starts as "image", and no constructor takes a value for it. It changes only if code
         * assigns the public field directly.
         */
        public String image = "image";
        public String file_id;

        public Parameter(String file_id) {
            this.file_id = file_id;
        }
    }

    public UploadFileApi(String fileId) {
        setParameter(new Parameter(fileId));
    }

    @Override
    public String getName() {
        return "upload_file";
    }
}
