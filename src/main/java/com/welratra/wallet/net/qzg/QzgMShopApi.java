/*
 * Fetches one shop by id through the mshop call, with the reply typed as MShop and failures typed
 * as CommonError. The constructor wraps the id as mshop_id in a RequestParameter.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.MShop;
import com.welratra.wallet.net.common.MaoAPIBeans.Product;

import java.util.List;

public class QzgMShopApi extends MaoAPI<QzgMShopApi.RequestParameter, MShop, CommonError> {
    public static final String API_NAME = "mshop";


    public static class RequestParameter {
        public long mshop_id;

        public RequestParameter(long _id) {
            mshop_id = _id;
        }
    }

    public QzgMShopApi(long _id) {
        super();
        setParameter(new RequestParameter(_id));
    }

    @Override
    public String getName() {
        return API_NAME;
    }

    /**
     * Pairs one shop with a list of its products.
     */
    public static class SuccessResult {
        public MShop mshop;
        public List<Product> products;
    }

}
