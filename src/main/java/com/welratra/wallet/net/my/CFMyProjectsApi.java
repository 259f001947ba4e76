/*
 * Decodes the cf_my_projects response into a list of MaoAPIBeans.CFProject. It extends
 * BaseUpdateApi rather than MaoAPI and declares no parameter type of its own.
 */
package com.welratra.wallet.net.my;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.hyq.BaseUpdateApi;

import java.util.ArrayList;

public class CFMyProjectsApi extends BaseUpdateApi<CFMyProjectsApi.SuccessResult> {
    public static final String apiTag = "cf_my_projects";
    @Override
    public String getName() {
        return "cf_my_projects";
    }

    @Override
    public void decodeSuccessResult(JSONObject dataObject) {
        // A fresh result is created on every decode, so decoding twice does not append to earlier
        // projects.
        mSuccessResult = new SuccessResult();
        // The array is looked up under the key returned by getName(), so the response key and the
        // call name must stay identical, and the array must be present.
        JSONArray array = dataObject.getJSONArray(getName());
        for (int i = 0; i < array.size(); i++) {
            // Each element is read as a string and parsed into an object before CFProject.valueOf,
            // and list order follows array order.
            String jsonProject = array.getString(i);
            JSONObject jb = JSON.parseObject(jsonProject);
            mSuccessResult.add(MaoAPIBeans.CFProject.valueOf(jb));
        }
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.CFProject> {

    }

}
