/*
 * Handles the confirm result and hides loading first in both cases. On success it opens the order
 * success page with the returned order and finishes the host activity. On error it shows the
 * message.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.post.request.PostSuccessNavigator;

final class CreateOrderCallback implements ResultCallback {
	final CreateOrderBaseFragment fragment;

	CreateOrderCallback(CreateOrderBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSuccess(Object result) {
		// A result that is not a QzgOrder throws here, before loading is hidden.
		QzgOrder order = (QzgOrder) result;
		fragment.hideLoading();
		// The success page is opened from the fragment's context before the activity finishes.
		PostSuccessNavigator.openOrderSuccess(fragment.getContext(), order);
		if (fragment.getActivity() != null) {
			fragment.getActivity().finish();
		}
	}

	@Override
	public final void onError(int code, String err) {
		fragment.hideLoading();
		fragment.showTips(err);
	}
}
