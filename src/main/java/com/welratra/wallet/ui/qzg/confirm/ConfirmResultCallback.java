/*
 * Ends a request by hiding the fragment's loading view; success marks the host activity RESULT_OK
 * and finishes it, and an error shows the returned message.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.app.Activity;

import com.welratra.wallet.common.ResultCallback;

final class ConfirmResultCallback implements ResultCallback {
	final ProductInfoFragment fragment;

	ConfirmResultCallback(ProductInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSuccess(Object result) {
		fragment.hideLoading();
		// getActivity is null once the fragment is detached, so a late success only hides loading.
		if (fragment.getActivity() != null) {
			fragment.getActivity().setResult(Activity.RESULT_OK);
			fragment.getActivity().finish();
		}
	}

	@Override
	public final void onError(int code, String err) {
		fragment.hideLoading();
		fragment.showTips(err);
	}
}
