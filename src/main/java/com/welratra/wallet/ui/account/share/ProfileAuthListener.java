/*
 * Turns the profile map that the social SDK delivers after authorization into a ThirdPartyProfile
 * and passes it to the callback. Only the QQ and WEIXIN keys are mapped; for any other platform
 * the profile keeps its empty-string defaults. Nothing is delivered when the callback or the data
 * is null, and errors and cancellations are ignored.
 */
package com.welratra.wallet.ui.account.share;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 用户信息获取回调
 */
public final class ProfileAuthListener implements UMAuthListener {

    final ShareManager manager;
    final ProfileCallback callback;

	public ProfileAuthListener(ShareManager manager, ProfileCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        if (callback != null && data != null) {

            ThirdPartyProfile profile = new ThirdPartyProfile();
            switch (platform) {
                case QQ:
                    // String.valueOf turns a missing key into the text "null" instead of null, so
                    // these fields are never null.
                    profile.nickname = String.valueOf(data.get("screen_name"));
                    profile.avatarUrl = String.valueOf(data.get("profile_image_url"));
                    break;
                case WEIXIN:
                    profile.nickname = String.valueOf(data.get("nickname"));
                    profile.avatarUrl = String.valueOf(data.get("headimgurl"));
                    break;
            }
            callback.onProfileLoaded(profile);
        }
    }

    @Override
    public final void onError(SHARE_MEDIA platform, int action, Throwable cause) {/*empty*/}

    @Override
    public final void onCancel(SHARE_MEDIA platform, int action) {/*empty*/}

}
