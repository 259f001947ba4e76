/*
 * Declares the parameterless my_mshop call, typing its success result as MShopEditable and its
 * failure as CommonError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.MShopEditable;

public class QzgMyMShopApi extends MaoAPI<Void, MShopEditable, CommonError> {

	private static String API_NAME = "my_mshop";

	@Override
	public String getName() {
		return API_NAME;
	}
}
