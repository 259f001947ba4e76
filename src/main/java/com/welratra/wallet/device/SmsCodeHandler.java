package com.welratra.wallet.device;

import android.os.Handler;
import android.os.Message;

final class SmsCodeHandler extends Handler {
    final SmsCodeReader reader;

    SmsCodeHandler(SmsCodeReader reader) {
        this.reader = reader;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case SmsInboxObserver.EVENT_CODE:
                String code = msg.obj.toString();
                if (reader.listener != null) {
                    reader.listener.onCodeReceived(code);
                    // After the first delivered code the reader stops, so later messages are
                    // ignored until it is started again.
                    reader.stop();
                }
                break;
            default:
                break;
        }
    }
}
