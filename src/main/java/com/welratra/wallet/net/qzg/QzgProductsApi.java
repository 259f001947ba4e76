/*
 * Declares the products call keyed by one mshop_id. The constructor wraps the id in a Param for
 * setParameter, and a success result is typed as a list of Product with failures as CommonError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.Product;

import java.util.ArrayList;

public class QzgProductsApi extends MaoAPI<QzgProductsApi.Param, QzgProductsApi.Result, CommonError> {

	public static class Result extends ArrayList<Product> {

	}

	public static class Param {
		public long mshop_id;

		public Param(long mshop_id) {
			this.mshop_id = mshop_id;
		}
	}

	public static String API_NAME = "products";

	public QzgProductsApi(long mshopId) {
		setParameter(new Param(mshopId));
	}

	@Override
	public String getName() {
		return API_NAME;
	}
}
