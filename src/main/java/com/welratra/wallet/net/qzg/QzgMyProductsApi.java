/*
 * Declares the parameterless my_products call, whose success result is a list of ProductEditable
 * items held in the Result subclass of ArrayList, with failures typed as CommonError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.ProductEditable;

import java.util.ArrayList;

public class QzgMyProductsApi extends MaoAPI<Void, QzgMyProductsApi.Result, CommonError> {

	public static class Result extends ArrayList<ProductEditable> {
		
	}
	
	public static String API_NAME = "my_products";

	@Override
	public String getName() {
		return API_NAME;
	}

}
