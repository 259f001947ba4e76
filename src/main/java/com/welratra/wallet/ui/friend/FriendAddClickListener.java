/*
 * Routes clicks on the add-friend screen. The search and phone buttons open FriendSearchActivity,
 * the contacts button opens FriendContactActivity, the scan and QR buttons start
 * QrcodeScanActivity, and back finishes the activity. Each platform button calls
 * FriendAddActivity.share with a fixed SHARE_MEDIA value. The invite and share buttons instead
 * open the account share dialog and register this listener as its callback, so the platform picked
 * there reaches onShareSelected and follows the same share path.
 */
package com.welratra.wallet.ui.friend;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.welratra.wallet.ui.app.qrcode.QrcodeScanActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 点击事件类
 */
final class FriendAddClickListener implements View.OnClickListener, ShareSelectionCallback {

    final FriendAddActivity activity;

    FriendAddClickListener(FriendAddActivity activity) {
        this.activity = activity;
    }

    /**
     * 各个按钮的点击回调
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // One Intent is created per click, but only the two activity-starting branches use it. Ids
        // not listed in the switch fall through with no effect.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.button_phone:
            case R.id.button_search:
                // activity.self supplies the Context for the explicit intent.
                intent.setClass(activity.self, FriendSearchActivity.class);
                activity.startActivity(intent);
                break;

            case R.id.button_contacts:
                intent.setClass(activity.self, FriendContactActivity.class);
                activity.startActivity(intent);
                break;

            case R.id.button_scan:
            case R.id.button_qr:
                QrcodeScanActivity.start(activity.self);
                break;

            case R.id.button_invite:
            case R.id.button_share:
                // The share dialog picks the platform and hands it to onShareSelected.
                ShareHelper.showAccountDialog(activity.getSupportFragmentManager(), "FriendAddActivity").callback = this;
                break;

            case R.id.button_back:
                activity.finish();
                break;

            case R.id.friend_add_wechat_friend:
                activity.share(SHARE_MEDIA.WEIXIN);
                break;

            case R.id.friend_add_wechat_circle:
                activity.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;

            case R.id.friend_add_qq_friend:
                activity.share(SHARE_MEDIA.QQ);
                break;

            case R.id.friend_add_zone:
                activity.share(SHARE_MEDIA.QZONE);
                break;

            case R.id.friend_add_weibo:
                activity.share(SHARE_MEDIA.SINA);
                break;

            case R.id.friend_add_msg:
                activity.share(SHARE_MEDIA.SMS);
                break;

            case R.id.friend_add_mail:
                activity.share(SHARE_MEDIA.EMAIL);
                break;
        }
    }

    /**
     * Called through the share dialog's callback set in onClick. Forwarding to activity.share
     * makes a share picked in the dialog behave like the direct platform buttons.
     */
    @Override
    public void onShareSelected(SHARE_MEDIA plat) {
        activity.share(plat);
    }
}
