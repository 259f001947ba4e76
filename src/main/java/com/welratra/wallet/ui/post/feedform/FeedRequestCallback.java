/*
 * Reacts to the lend or borrow request sent after signing, driving the owner's progress dialog and
 * choosing the next screen. Each callback first returns if the fragment has lost its activity, so
 * no dialog or fragment transaction runs on a detached screen. On success, loan_type 0 continues
 * to a BorrowLendPostFragment carrying the response, and any other value opens the success page.
 * On status -7035 the post goes on through submitFeed; other errors show a failure dialog with the
 * server message.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.task.api.RequestCallback;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.request.PostSuccessNavigator;
import com.welratra.wallet.widget.ResultDialogFragment;

final class FeedRequestCallback implements RequestCallback<Object> {
    final SignatureConfirmFragment owner;

    FeedRequestCallback(SignatureConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        if (owner.getActivity() != null) {
            owner.progressDialog.show();
        }
    }

    @Override
    public final void onSuccess(Object res) {
        if (owner.getActivity() == null) return;
        owner.progressDialog.dismiss();
        if (owner.feedData.requestData.loan_type == 0) {
            BorrowLendPostFragment lend = new BorrowLendPostFragment();
            lend.request = owner.feedData;
            // The raw response object is passed along unchanged for the next screen to read.
            lend.setExtra(res);
            FragmentHelper.getInstance().showFragment(owner.getActivity(), lend, true);
        } else {
            PostSuccessNavigator.openFeedSuccess(owner.getHostActivity(),
                    owner.feedData, res);
            // Finishing the activity closes the whole posting flow once the success page has been
            // launched.
            owner.getActivity().finish();
        }
    }

    @Override
    public final void onError(int status, String error) {
        if (owner.getActivity() == null)
            return;
        owner.progressDialog.dismiss();
        if (status == -7035) {
            owner.submitFeed();
        } else {
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(error);
            dialog.show(owner.getFragmentManager(), null);
        }
    }

    @Override
    public final void onEmpty() {
        if (owner.getActivity() == null) return;
        owner.progressDialog.dismiss();
    }
}
