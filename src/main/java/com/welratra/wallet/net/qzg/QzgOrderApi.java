/*
 * Declares the qzg_order call, which looks up one order by id, typing success as QzgOrder and
 * failure as CommonError. The constructor wraps the id in a Param and hands it to setParameter, so
 * each instance is bound to one order.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.QzgOrder;

public class QzgOrderApi extends MaoAPI<QzgOrderApi.Param, QzgOrder, CommonError> {

	public static class Param {
		public long order_id;

		public Param(long order_id) {
			this.order_id = order_id;
		}

	}

	public static String API_NAME = "qzg_order";

	public QzgOrderApi(long orderId) {
		setParameter(new Param(orderId));
	}

	@Override
	public String getName() {
		return API_NAME;
	}
}
