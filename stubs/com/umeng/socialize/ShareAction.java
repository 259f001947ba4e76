// Stand-in for the Umeng share SDK's ShareAction: no platform client is installed; a share is sent as the
// platform app sends it when the user confirms: kept as lastSent (platform, title, text, link), written to
// standard output, and the callback hears onResult.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    /** The last share sent, as the platform's user receives it. */
    public static volatile ShareAction lastSent;

    public SHARE_MEDIA platform;
    public String title;
    public String text;
    public String targetUrl;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        this.targetUrl = url;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Sends the share; the callback, if any, hears onResult on the main thread, as when the platform's app
     * has sent it.
     */
    public void share() {
        lastSent = this;
        System.out.println("umeng share to " + platform + ": " + title + " | " + text + " | " + targetUrl);
        final UMShareListener listener = callback;
        final SHARE_MEDIA media = platform;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(media);
            }
        });
    }
}
