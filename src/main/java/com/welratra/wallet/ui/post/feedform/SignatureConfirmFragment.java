/*
 * Signature step for a borrow or lend feed whose amount reached the signature threshold. The
 * caller must set feedData before the view is created, or the screen backs out. A non-empty
 * signature is compressed and handed to SignatureImageCallback, which stores the image in
 * feedData. It then either moves on to the preview or sends the request with FeedRequestCallback,
 * using the progressDialog and currentTask kept here. Tearing down the view dismisses the dialog
 * and cancels the task.
 */
package com.welratra.wallet.ui.post.feedform;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.task.api.PostFeedParams;
import com.welratra.wallet.task.api.PostFeedTask;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.request.PostAmounts;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.widget.SignatureView;

import java.lang.ref.SoftReference;

public class SignatureConfirmFragment extends SignatureFragment {
    public static String TAG = SignatureConfirmFragment.class.getSimpleName();

    LoadingRequest progressDialog;
    PostFeedParams feedData;
    PostFeedTask currentTask;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (feedData == null) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        if (feedData == null) {
            return;
        }
        // Lend posts get their own button text; borrow posts change it only from videoThreshold
        // up, where signing leads on to the preview.
        if (feedData.count == PostType.LEND) {
            setButtonText(getStringSafely(2131231173));
        } else {
            if (Double.compare(feedData.requestData.amount, PostAmounts.videoThreshold) >= 0) {
                setButtonText(getStringSafely(2131231762));
            }
        }
    }

    /**
     * Called both for large borrow posts after signing and when the request fails with status
     * -7035.
     */
    final void submitFeed() {
        PostPreviewFragment preview = new PostPreviewFragment();
        preview.request = feedData;
        FragmentHelper.getInstance().showFragment(getFragmentManager(), preview, true);
    }

    @Override
    protected final void uploadSignature(SignatureView v) {
        // An empty pad uploads nothing and leaves the user on this screen.
        if (!v.empty) {
            BitmapUtils.compressBitmapAsync(new SoftReference<Bitmap>(v.getSignatureBitmap()).get(), new SignatureImageCallback(this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null)
            progressDialog.dismiss();
        if (currentTask != null)
            currentTask.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedData != null) {
            // feedData is the same object the form holds, so the signature image is removed from
            // it when this screen goes away.
            feedData.secondBytes = null;
            feedData.secondName = null;
        }
    }
}
