/*
 * Handles the server reply to the avatar upload sent by ImageBytesCallback. On success it
 * refreshes the displayed avatar. If the reply holds a String, it stores that as the current
 * account's picture name, notifies targetListener and bitmapListener, sets RESULT_OK with
 * portraitUri as the activity result and closes the screen. A failed reply shows the CommonError
 * message in a ResultDialogFragment; an exception shows a generic failure dialog, and cancellation
 * only hides loading.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.app.Activity;
import android.content.Intent;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.personalinfo.UpdatePictureApi;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class UploadPictureCallback implements ResponseCallback {
    final AvatarEditFragment fragment;
    /**
     * The sent request; its name selects this API's result from the response.
     */
    final UpdatePictureApi api;

    UploadPictureCallback(final AvatarEditFragment fragment, final UpdatePictureApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onResponse(Object response) {
        MaoAPIResponse result = (MaoAPIResponse) response;
        fragment.hideLoading();
        if (result.isSuccess()) {
            fragment.loadAvatar();
            String pictureName = "";
            Object portrait = result.getAPI(api.getName()).getSuccessResult();
            // A success result that is null or not a String skips the account update, the
            // listeners and closing, so the user stays on this screen.
            if (portrait != null && portrait instanceof String) {
                try {

                    Account account = AccountSet.getInstance().getCurrentAccount();
                    pictureName = String.valueOf(portrait);
                    account.setPicture(pictureName);

                    // targetListener receives the picture name returned by the server, not the
                    // name that was uploaded.
                    if (fragment.targetListener != null) {
                        fragment.targetListener.onValueSaved(pictureName);
                    }

                    // bitmapListener receives the cropped bitmap stored earlier by
                    // BitmapSelectCallback.
                    if (fragment.bitmapListener != null) {
                        fragment.bitmapListener.onBitmapReady(fragment.bitmap);
                    }

                    Intent intent = new Intent();
                    intent.setData(fragment.portraitUri);
                    // The account and listeners are already updated at this point; a detached
                    // fragment only skips setting the activity result and closing.
                    if (fragment.getActivity() == null) {
                        return;
                    }
                    fragment.getActivity().setResult(Activity.RESULT_OK, intent);

                    // finishOnSave chooses between finishing the activity and a back press; any
                    // exception from the back press is swallowed.
                    if (fragment.finishOnSave) {
                        fragment.getActivity().finish();
                    } else {
                        try {
                            fragment.getActivity().onBackPressed();
                        } catch (Exception e) {
                        }
                    }

                } catch (Exception e) {
                    String tag = AvatarEditFragment.TAG;
                    e.toString();
                }
            }
        } else {
            // Only a CommonError produces a dialog; other failure results leave the screen as it
            // is, with loading already hidden.
            Object error = result.getAPI(api.getName())
                    .getFailureResult();
            if (error != null && error instanceof MaoAPIBeans.CommonError) {
                ResultDialogFragment box = new ResultDialogFragment();
                box.setMessage(((MaoAPIBeans.CommonError) error).message);
                box.success = false;
                box.show(fragment.getFragmentManager(), null);
            }
        }
    }

    @Override
    public final void onException(Exception e) {
        // When the fragment is detached, no dialog is shown.
        if (fragment.getActivity() != null) {
            ResultDialogFragment fragment2 = new ResultDialogFragment();
            fragment2.setMessage(fragment.getStringSafely(R.string.tips_update_picture_failed));
            fragment2.success = false;
            fragment2.show(fragment.getFragmentManager(), null);
            fragment.hideLoading();
        }
    }

    @Override
    public final void onCancelled() {
        fragment.hideLoading();
    }
}
