// Stand-in for the Umeng push SDK's UmengMessageHandler: the push service is not rebuilt.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        // no push service: no message arrives, so there is no notification to show
    }
}
