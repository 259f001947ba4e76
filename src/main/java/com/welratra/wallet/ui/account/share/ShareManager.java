/*
 * Lazy singleton around the social SDK. The first getInstance call creates the instance and
 * registers app credentials for QQ zone, Weixin and Sina Weibo, so it must run before any auth or
 * share. oauth starts authorization with a ThirdPartyAuthListener, which continues into the app's
 * own login. share and shareWithCallback build and send a ShareAction, and authPlatform and
 * sharePlatform record the last platforms used.
 */
package com.welratra.wallet.ui.account.share;

import android.app.Activity;

import com.welratra.wallet.common.LoginStatusActivity;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 友盟第三方分享管理
 */
public final class ShareManager {

    protected static ShareManager instance;
    public static ShareManager getInstance() {
        // The credentials are registered only once, when the instance is first created.
        if (instance == null) {
            instance = new ShareManager();
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET");
        }
        return instance;
    }

    public SHARE_MEDIA authPlatform;
    public SHARE_MEDIA sharePlatform;

    private ShareManager() {/*empty*/}

    /** 第三方授权 **/
    public final void oauth(Activity activity, SHARE_MEDIA platform) {

        sharePlatform = platform;
        UMAuthListener listener = new ThirdPartyAuthListener(this, activity);
        UMShareAPI shareAPI = UMShareAPI.get(activity);
        shareAPI.doOauthVerify(activity, platform, listener);
    }

    /** 第三方普通分享 **/
    public final void share(Activity activity, SHARE_MEDIA platform, String title, String content, UMImage image, String url) {
        // A null listener means no share result is reported back.
        shareWithCallback(activity, platform, title, content, image, url, null);
    }

    public final void shareWithCallback(Activity activity, SHARE_MEDIA platform, String title,
                                        String content, UMImage image, String targetUrl, UMShareListener listener) {

        // A LoginStatusActivity gets its beforeShare hook run before the share starts; other
        // activities skip this step.
        if (activity instanceof LoginStatusActivity) ((LoginStatusActivity) activity).beforeShare();
        sharePlatform = platform;
        new ShareAction(activity).
                setPlatform(platform).
                withTitle(title).
                withText(content).
                withMedia(image).
                withTargetUrl(targetUrl).
                setCallback(listener).
                share();
    }

}
