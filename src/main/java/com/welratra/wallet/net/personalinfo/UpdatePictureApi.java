/*
 * Describes the "update_picture" call, which sends a picture string and yields a String on success
 * or a FailureResult on failure.
 */
package com.welratra.wallet.net.personalinfo;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.model.FailureResult;

public class UpdatePictureApi extends MaoAPI<UpdatePictureApi.UpdatePictureReq,String ,FailureResult>{
    @Override
    public String getName() {
        return "update_picture";
    }

    /**
     * No constructor fills picture, so callers set the field and pass the object to setParameter.
     */
    public static class UpdatePictureReq{
        public String picture;
    }
}
