/*
 * Wraps a PoiSearcher as a PageLoader and hands its outcomes to a listener through a
 * MainThreadHandler. load and query go straight to the inner loader, which has this object as its
 * callback. onSuccess and onError each turn an outcome into a Message whose what is 0 for a result
 * and nonzero for an error, so the handler can tell them apart. A PageException from query becomes
 * onError(0, message), which is sent with what 1.
 */
package com.o.android.geo.poi;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.o.android.geo.ResultCallback;
import com.o.android.geo.location.PoiSearcher;

public final class CachingPageLoader extends PageLoader<PageList> implements ResultCallback<PageList> {

    final int mode;
    private final Handler handler;

    private PageLoader loader;
    public ResultCallback<PageList> listener;

    public CachingPageLoader(Context context) {
        super(context);
        this.mode = 0;
        this.loader = new PoiSearcher(this.context);
        this.loader.setListener(this);
        // The handler is built on the constructing thread, and it delivers only if that thread's
        // looper is the main looper.
        this.handler = new MainThreadHandler(this);
    }

    @Override
    public final void setListener(ResultCallback<PageList> listener) {
        this.listener = listener;
    }

    @Override
    public final void load(RequestOptions options) {
        loader.load(options);
    }

    @Override
    public final void query(CharSequence filter) {
        try {
            // A PageException is printed and reported to the listener through onError.
            loader.query(filter);
        } catch (PageException e) {
            e.printStackTrace();
            onError(0, e.getMessage());
        }
    }

    @Override
    public final void onSuccess(PageList result) {
        // A null result is dropped, and the listener is not told.
        if (result != null) {
            Message message = handler.obtainMessage();
            message.obj = result;
            message.what = 0;
            handler.sendMessage(message);
        }
    }

    @Override
    public final void onError(int error, String details) {
        Message message = handler.obtainMessage();
        message.obj = details;
        message.what = error;
        // what == 0 is reserved for successful results
        if (message.what == 0)
            message.what += 1;
        handler.sendMessage(message);
    }

}
