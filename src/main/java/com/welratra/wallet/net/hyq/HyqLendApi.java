/*
 * Describes the "hyq_lend" call for one lend id and version; success decodes into MaoAPIBeans.Lend
 * and failure into CommonError. No request is built here, and the class only supplies its
 * parameter and name.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class HyqLendApi extends MaoAPI<HyqLendApi.RequestParameter, MaoAPIBeans.Lend, MaoAPIBeans.CommonError> {

	public static class RequestParameter {
		public long id;
		public int version;
		
		public RequestParameter(long id, int version) {
			this.id = id;
			this.version = version;
		}
	}
	public static final String apiTag = "hyq_lend";

    public HyqLendApi(long lendId, int version) {
        setParameter(new RequestParameter(lendId, version));
    }
    
    @Override
	public String getName() {
		return apiTag;
	}
    
}
