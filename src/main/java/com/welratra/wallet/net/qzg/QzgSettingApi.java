/*
 * Declares the parameterless qzg_settings call, typing success as QzgSettings and failure as
 * CommonError.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.QzgSettings;

public class QzgSettingApi extends MaoAPI<Void, QzgSettings, CommonError> {

	@Override
	public String getName() {
		return "qzg_settings";
	}
}
