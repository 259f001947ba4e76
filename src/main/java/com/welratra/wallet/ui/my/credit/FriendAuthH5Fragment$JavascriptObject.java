package com.welratra.wallet.ui.my.credit;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.welratra.wallet.ui.account.share.ShareDialog;
import com.o.android.io.INoProguard;

/**
 * JavascriptObject，方法加@JavascriptInterface注解
 */

public class FriendAuthH5Fragment$JavascriptObject implements INoProguard {
    final FriendAuthH5Fragment fragment;
    private Context context;

    public FriendAuthH5Fragment$JavascriptObject(FriendAuthH5Fragment friendAuthH5Fragment, Context
            mContext) {
        this.fragment = friendAuthH5Fragment;
        this.context = mContext;
    }

    @JavascriptInterface
    public void click(String value) {
        String str1 = FriendAuthH5Fragment.tag;
    }

    /**
     * Js设置获取标题
     *
     * @param title 当前标题
     */
    @JavascriptInterface
    public void setTitle(String title) {
    }


    @JavascriptInterface
    public void log(String key, String value) {
        String str1 = FriendAuthH5Fragment.tag;
        new StringBuilder().append("#").append(key).append("--->").append(value);
    }

    @JavascriptInterface
    public void start(int stat) {
        String str1 = FriendAuthH5Fragment.tag;
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.callback = new H5ShareListener(this);
        shareDialog.show(fragment.getFragmentManager(), "ShareDialogFragment");
    }
}
