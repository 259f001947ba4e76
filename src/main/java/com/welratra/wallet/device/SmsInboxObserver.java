package com.welratra.wallet.device;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.regex.Matcher;

public final class SmsInboxObserver extends ContentObserver {

    protected final static byte EVENT_CODE = 1;

    final SmsCodeReader reader;

    public SmsInboxObserver(SmsCodeReader reader, Handler handler) {
        super(handler);
        this.reader = reader;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        try {
            Cursor cursor =
                    reader.context.getContentResolver().query(
                            Uri.parse(reader.inboxUri), reader.projection, null,
                            null, "_id DESC limit 1");
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    long smsId;

                    smsId = cursor.getLong(cursor.getColumnIndex("_id"));
                    // lastSmsId is not updated here, so every change re-checks the newest message
                    // against the id recorded at start.
                    if (smsId > reader.lastSmsId) {
                        String body = cursor.getString(cursor.getColumnIndex("body"));
                        if (body == null) {
                            return;
                        }
                        Matcher matcher = reader.codePattern.matcher(body);
                        if (matcher.find()) {
                            // Sent through the handler, so the listener runs on that handler's
                            // thread rather than inside onChange.
                            Message msg = Message.obtain();
                            msg.obj = matcher.group();
                            msg.what = EVENT_CODE;
                            reader.handler.sendMessage(msg);
                            cursor.close();
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A query failure is only logged, and no code is delivered.
            e.printStackTrace();
        }
    }
}
