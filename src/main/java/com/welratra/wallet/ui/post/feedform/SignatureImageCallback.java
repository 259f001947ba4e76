/*
 * Continues the signature step once the signature has been compressed, doing nothing if the screen
 * is detached or has no feedData. The bytes become the request's second image under a fixed JPEG
 * name; a null result keeps any earlier image.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.BytesGeneratedCallback;
import com.welratra.wallet.task.api.PostBorrowTask;
import com.welratra.wallet.task.api.PostLendTask;
import com.welratra.wallet.ui.post.request.PostAmounts;
import com.welratra.wallet.ui.post.request.PostType;

final class SignatureImageCallback implements BytesGeneratedCallback {
    final SignatureConfirmFragment owner;

    SignatureImageCallback(SignatureConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onGenerated(byte[] data) {
        if (owner.getActivity() == null || owner.feedData == null) {
            return;
        }
        if (data != null) {
            owner.feedData.secondBytes = data;
            owner.feedData.secondName = "image_sign" + BitmapUtils.JPEG_EXTENSION;
        }
        // Borrow posts from videoThreshold up are not sent here; submitFeed takes them on to the
        // preview instead.
        if (owner.feedData.count == PostType.BORROW && Double.compare(owner.feedData.requestData.amount, PostAmounts.videoThreshold) >= 0) {
            owner.submitFeed();
            return;
        }
        // Otherwise the matching lend or borrow task is kept in currentTask so that onDestroyView
        // can cancel it. It runs with a new loading dialog and reports to FeedRequestCallback.
        if (owner.feedData.count == PostType.LEND) owner.currentTask = new PostLendTask(owner.feedData);
        else owner.currentTask = new PostBorrowTask(owner.feedData);
        owner.progressDialog = new LoadingRequest(owner.getActivity(), false);
        owner.currentTask.addCallback(new FeedRequestCallback(owner));
        owner.currentTask.executeByTaskManager();
    }
}
