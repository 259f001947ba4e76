/*
 * Notifies a target fragment that a publish finished successfully.
 */
package com.welratra.wallet.ui.post.feedform;

public interface PublishCallback {
    void onPublished();
}
