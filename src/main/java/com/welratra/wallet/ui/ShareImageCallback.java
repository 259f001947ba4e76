/*
 * Receives a drawable loaded by TestAcitivity.showImage. When it is a BitmapDrawable, the bitmap
 * is wrapped in a UMImage and shared through ShareManager with an empty title and text to the
 * fixed SHARE_MEDIA target. The cache and network paths run the same share code. Error, cancel and
 * finish callbacks are empty, so a failed load or a non-bitmap drawable shares nothing.
 */
package com.welratra.wallet.ui;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.welratra.wallet.ui.account.share.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.xutils.common.Callback;

final class ShareImageCallback implements Callback.CacheCallback<Drawable>
{
    final TestAcitivity activity;

    ShareImageCallback(TestAcitivity activity)
    {
        this.activity = activity;
    }

    public final boolean onCache(Drawable result)
    {
        // Only a BitmapDrawable yields a Bitmap to wrap; other drawable types fall through to
        // return false.
        if (result instanceof BitmapDrawable){
            UMImage image = new UMImage(this.activity.self, ((BitmapDrawable) result).getBitmap());
            ShareManager.getInstance().share(this.activity.self, SHARE_MEDIA.WEIXIN, "", "", image, null);
            return true;
        }
        // A shared bitmap is accepted as final. Otherwise returning false does not accept the cached
        // result as final, so the load continues and onSuccess may run as well.
        return false;
    }

    @Override
    public void onSuccess(Drawable result) {
        // Runs the same share as onCache, for a result that was not taken from an accepted cache.
        if (result instanceof BitmapDrawable){
            UMImage image = new UMImage(this.activity.self, ((BitmapDrawable) result).getBitmap());
            ShareManager.getInstance().share(this.activity.self, SHARE_MEDIA.WEIXIN, "", "", image, null);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
