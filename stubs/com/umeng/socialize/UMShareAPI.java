// Stand-in for the Umeng share SDK's UMShareAPI: no platform client is installed; a sign-in is answered as the
// platform app answers when the user approves, for the account signed in on this device, which the system
// property umeng.account gives ("id,nickname", "user01,小明" by default): its openid (the platform's name and
// the id), a new access token, its unionid (the id; WeChat only), and its profile (nickname, no picture).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    static final int ACTION_AUTHORIZE = 0;
    static final int ACTION_GET_PROFILE = 2;
    static final String ACCOUNT_PROPERTY = "umeng.account";
    static final String DEFAULT_ACCOUNT = "user01,小明";

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** The account's openid, a new access token and, on WeChat, its unionid. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = account(platform);
        data.remove("name");
        data.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        complete(platform, ACTION_AUTHORIZE, listener, data);
    }

    /** The account's profile, under the keys the platform names them by (WeChat: nickname, headimgurl). */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = account(platform);
        String nickname = data.remove("name");
        boolean weixin = platform == SHARE_MEDIA.WEIXIN;
        data.put(weixin ? "nickname" : "screen_name", nickname);
        data.put(weixin ? "headimgurl" : "profile_image_url", "");
        complete(platform, ACTION_GET_PROFILE, listener, data);
    }

    /**
     * Null: no platform client is installed to hand a result back.
     */
    public Object getHandler(SHARE_MEDIA platform) {
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no platform client started an activity, so there is no result to take
    }

    /** openid, unionid (WeChat) and name of the account signed in on this device. */
    private static Map<String, String> account(SHARE_MEDIA platform) {
        String[] account = System.getProperty(ACCOUNT_PROPERTY, DEFAULT_ACCOUNT).split(",", 2);
        Map<String, String> data = new HashMap<>();
        data.put("openid", platform.name().toLowerCase(Locale.ROOT) + "-" + account[0]);
        if (platform == SHARE_MEDIA.WEIXIN) data.put("unionid", account[0]);
        data.put("name", account.length > 1 ? account[1] : account[0]);
        return data;
    }

    /**
     * The listener hears onComplete on the main thread, as when the user approves in the platform's app.
     */
    private static void complete(final SHARE_MEDIA platform, final int action, final UMAuthListener listener,
                                 final Map<String, String> data) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, action, data);
            }
        });
    }
}
