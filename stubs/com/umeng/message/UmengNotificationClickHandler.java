// Stand-in for the Umeng push SDK's UmengNotificationClickHandler: the push service is not rebuilt.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
        // no push service: no notification is shown, so none is clicked
    }
}
