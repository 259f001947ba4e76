/*
 * Sends the revert_product call for one product id and delivers the result to a ResultCallback as
 * a QzgProductEditable. The constructor stores the id in a ReqBean. start sends a MaoAPIRequest
 * holding only this API, passes responses to parse and reports exceptions as code 0 with the
 * network-check string.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.ProductEditable;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

/**
 * 恢复商品信息
 */
public class QzgRevertProductApi extends MaoAPI<QzgRevertProductApi.ReqBean, ProductEditable, CommonError> {

	public static class ReqBean {
		public long product_id;
	}

	public static final String API_NAME = "revert_product";

	public QzgRevertProductApi(long product_id) {
		ReqBean bean = new ReqBean();
		bean.product_id = product_id;
		setParameter(bean);
	}

	@Override
	public String getName() {
		return API_NAME;
	}

	/**
	 * The request lives only in a local variable, so no handle is kept here to cancel it or drop
	 * its listener after send.
	 */
	public void start(final ResultCallback<QzgProductEditable> callback) {
		MaoAPIRequest request = new MaoAPIRequest();
		request.addAPI(this);

		request.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
			@Override
			public void onResponse(MaoAPIResponse response) {
				parse(response, callback);
			}

			@Override
			public void onCancelled() {

			}

			@Override
			public void onException(Exception e) {
				if (callback != null) {
					callback.onError(0, OApplication.getApplication().getString(R.string.please_check_your_network));
				}
			}
		});

		request.send();
	}

	/**
	 * Nothing happens when callback is null. A success with no parsed result still calls
	 * onSuccess(null), unlike QzgRevertMShopApi, while a failure with a null error calls nothing.
	 */
	final void parse(MaoAPIResponse response, final ResultCallback<QzgProductEditable> callback) {
		if (callback != null) {
			if (response.isSuccess()) {
				ProductEditable productEditable = getSuccessResult();
				if (productEditable != null) {
					callback.onSuccess(QzgProductEditable.valueOf(productEditable));
				} else {
					callback.onSuccess(null);
				}
			} else{
				CommonError error = getFailureResult();
				if (error != null) {
					callback.onError(error.code, error.message);
				}
			}
		}
	}

}
