/*
 * Sends the confirm request for a product order and routes its result to CreateOrderCallback. A
 * subclass first supplies orderParam through setOrderParam. submitConfirm then sends a request for
 * that param's id through ConfirmOrderCallback. The request is kept on one reusable
 * RequestCanceller, and onDestroyView calls cancel on it.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgConfirmOrderApi;
import com.welratra.wallet.net.qzg.QzgCreateOrderV2Api.QzgCreateOrderParam;
import com.welratra.wallet.ui.qzg.data.ConfirmOrderCallback;
import com.welratra.wallet.ui.qzg.data.RequestCanceller;

public abstract class CreateOrderBaseFragment extends OrderInfoBaseFragment {

	public static String TAG = CreateOrderBaseFragment.class.getName();

	protected QzgCreateOrderParam orderParam;

	public final void setOrderParam(QzgCreateOrderParam param) {
		orderParam = param;
	}

	private RequestCanceller canceller;

	protected final void submitConfirm() {
		// Without an order param nothing is sent and no loading view is shown.
		if (orderParam != null) {
			// The canceller is created lazily and then reused for every later submit.
			if (canceller == null) {
				canceller = new RequestCanceller();
			}
			showLoading();
			RequestCanceller loader = canceller;
			long productId = orderParam._id;
			CreateOrderCallback callback = new CreateOrderCallback(this);
			QzgConfirmOrderApi api = new QzgConfirmOrderApi(new QzgConfirmOrderApi.ReqBean(productId));
			// Each submit puts a new requester on the same canceller, replacing the previous
			// reference.
			loader.requester = new MaoAPIRequest();
			loader.requester.setResponseListener(new ConfirmOrderCallback(loader, api, callback));
			loader.requester.addAPI(api);
			loader.requester.send();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The canceller is null if submitConfirm never sent anything, so nothing needs cancelling.
		if (canceller != null) {
			canceller.cancel();
		}
	}
}
