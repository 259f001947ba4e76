/*
 * After the social SDK finishes authorization, turns its result into a third-party login request
 * to the app's server. It records the platform on the ShareManager, maps the platform to a numeric
 * type and copies openid and access_token. It uses unionid as the union id, or openid when unionid
 * is empty. The request is sent with ThirdPartyLoginResponseHandler for the reply and
 * ThirdPartyLoadingStateListener for progress; errors and cancellation do nothing.
 */
package com.welratra.wallet.ui.account.share;

import android.app.Activity;
import android.text.TextUtils;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.account.ThirdPartyLoginApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

final class ThirdPartyAuthListener implements UMAuthListener {
    final ShareManager manager;
    final Activity activity;

    ThirdPartyAuthListener(ShareManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        manager.authPlatform = platform;
        ThirdPartyLoginApi.ThirdPartyLoginParameter p = new ThirdPartyLoginApi.ThirdPartyLoginParameter();
        // WEIXIN maps to 3, QQ to 2 and SINA to 1; other platforms leave type untouched.
        switch (platform){
            case WEIXIN:
                p.type=3;
                break;
            case QQ:
                p.type=2;
                break;
            case SINA:
                p.type=1;
                break;
        }
        p.third_party_id=data.get("openid");
        p.access_token=data.get("access_token");
        String unionid = data.get("unionid");
        // Example: a missing or empty unionid makes union_id equal to the openid value.
        if(TextUtils.isEmpty(unionid))
            unionid=p.third_party_id;
        p.union_id=unionid;
        ThirdPartyLoginApi api = new ThirdPartyLoginApi();
        api.setParameter(p);
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(api);
        ResponseCallback callback = new ThirdPartyLoginResponseHandler(api, activity);
        request.setResponseListener(callback);
        LoadingRequest progress = new LoadingRequest(activity, true);
        ResponseListener listener = new ThirdPartyLoadingStateListener(progress);
        // The state listener is added before send so that it sees SENDING and shows the indicator.
        request.StateChanged.addListener(listener);
        request.send();
    }

    @Override
    public final void onError(SHARE_MEDIA platform, int action, Throwable cause) {
    }

    @Override
    public final void onCancel(SHARE_MEDIA platform, int action) {
    }
}
