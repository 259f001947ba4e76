/*
 * Calls refresh on a UserPictureView only while it is still reachable and its attached flag is
 * set; the weak reference lets it be collected.
 */
package com.welratra.wallet.widget;

import java.lang.ref.WeakReference;

public final class UserPictureRefresher implements Runnable {
    private final WeakReference<UserPictureView> viewRef;

    public UserPictureRefresher(UserPictureView view) {
        this.viewRef = new WeakReference<UserPictureView>(view);
    }

    @Override
    public final void run() {
        UserPictureView view = this.viewRef.get();
        if (view != null && view.attached) {
            view.refresh();
        }
    }
}
