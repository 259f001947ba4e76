package com.welratra.wallet.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Pattern;

/**
 * 监听短信
 */
public final class SmsCodeReader {

    protected Context context;
    protected SmsCodeListener listener;

    protected final String inboxUri =
            "content://sms/inbox";
    protected final String[] projection =
            new String[]{"_id", "address", "body", "date"};
    protected long lastSmsId = 0L;

    protected SmsInboxObserver observer;
    /**
     * A code is the first run of six digits in a message body, so "1234567" yields "123456".
     */
    protected Pattern codePattern = Pattern.compile("\\d{6}");
    public Handler handler = new SmsCodeHandler(this);

    private SmsCodeReader(Context context, byte flag) {
        this.context = context;
        listener = null;
    }

    public SmsCodeReader(Context context) {
        this(context, (byte) 0);
    }

    public SmsCodeReader setListener(SmsCodeListener listener) {
        this.listener = listener;
        return this;
    }

    public SmsCodeReader start() {
        try {
            observer = new SmsInboxObserver(this, handler);
            context.getContentResolver().registerContentObserver(
                    Uri.parse("content://sms/"), true, observer);
            Cursor cursor =
                    context.getContentResolver().query(
                            Uri.parse(inboxUri), projection, null, null,
                            "_id DESC limit 1");
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    // Records the newest inbox id at start, so only messages arriving afterwards
                    // can match.
                    if (lastSmsId == 0L) {
                        lastSmsId = id;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public SmsCodeReader stop() {
        listener = null;
        // The listener is cleared first, so a code message still queued on the handler is dropped.
        context.getContentResolver().unregisterContentObserver(observer);
        return this;
    }
}
