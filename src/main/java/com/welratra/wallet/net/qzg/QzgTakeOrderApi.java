/*
 * Declares the qzg_take_order call for one order id. The constructor wraps the id in a Parameter
 * for setParameter, and success is typed as QzgOrder with failures as CommonError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.QzgOrder;

public class QzgTakeOrderApi extends MaoAPI<QzgTakeOrderApi.Parameter, QzgOrder, CommonError> {

	public static class Parameter {
		public long order_id;

		public Parameter(long order_id) {
			this.order_id = order_id;
		}

	}

	public QzgTakeOrderApi(long orderId) {
		setParameter(new Parameter(orderId));
	}

	@Override
	public String getName() {
		return "qzg_take_order";
	}
}
