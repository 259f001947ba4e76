/*
 * Posts a new crowdfunding project and decodes the reply into a map that holds the created feed
 * and project.
 */
package com.welratra.wallet.net.hyc;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.model.PostCFProjectReqParam;
import com.welratra.wallet.task.api.SendableApi;

import java.util.HashMap;

public class CrowdFundPostApi extends SendableApi<PostCFProjectReqParam, HashMap, MaoAPIBeans.CommonError> {

    public static String sApiName = "cf_post_project";

    public CrowdFundPostApi(PostCFProjectReqParam param) {
        this.setParameter(param);
    }

    @Override
    public String getName() {
        return sApiName;
    }

    @Override
    public void decodeSuccessResult(JSONObject rootJson) {
        // Each entry is parsed in its own try, so a missing or malformed feed does not stop the
        // project from being read. A part that fails leaves its key out, and the map can end up
        // empty.
        mSuccessResult = new HashMap();
        JSONObject payResultJson = rootJson.getJSONObject(sApiName);
        try {
            MaoAPIBeans.Feed feed = MaoAPIBeans.Feed.valueOf(payResultJson.getJSONObject("feed"));
            mSuccessResult.put("feed", feed);
        } catch (Exception e) {
        }
        try {
            MaoAPIBeans.CFProject project = MaoAPIBeans.CFProject.valueOf(payResultJson.getJSONObject(sProject));
            mSuccessResult.put(sProject, project);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
