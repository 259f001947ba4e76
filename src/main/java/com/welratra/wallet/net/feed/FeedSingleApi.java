/*
 * Describes the "feed" API, which fetches one feed by id and version. It does not send anything
 * itself. It only supplies the parameter and decodes the object under its name into a Feed.
 */
package com.welratra.wallet.net.feed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;

public class FeedSingleApi extends MaoAPI<FeedSingleApi.RequestParameter, MaoAPIBeans.Feed, MaoAPIBeans.CommonError> {

    private final String apiTag = "feed";

    public static class RequestParameter {
        public long id;
        public int version;

        public RequestParameter(long id, int version) {
            this.id = id;
            this.version = version;
        }
    }

    public FeedSingleApi(Context context, long id, int version) {
        // id and version are packed into a RequestParameter in that order.
        setParameter(new RequestParameter(id, version));
        this.mContext = context;
    }

    private ResultCallback uiSuccessListener;
    private MaoAPIRequest request;
    private LoadingRequest waitingViewConf;
    private Context mContext;

    @Override
    public void decodeSuccessResult(JSONObject jsonObject) throws MaoAPIBeans.Feed.UnknownTypeException {
        // Uses the two-argument valueOf with true, where the other Feed decoders in this package
        // call the one-argument form.
        mSuccessResult = MaoAPIBeans.Feed.valueOf(jsonObject.getJSONObject(getName()), true);
    }

    @Override
    public String getName() {
        return apiTag;
    }

}
