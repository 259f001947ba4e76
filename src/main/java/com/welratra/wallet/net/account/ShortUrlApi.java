/*
 * Declares the "short_url" call. It sends a long URL, with an optional custom short form, and
 * decodes the success body as a String.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class ShortUrlApi extends MaoAPI<ShortUrlApi.Parameter, String, MaoAPIBeans.CommonError> {
    /**
     * Public, so other code can refer to the call name without creating an instance.
     */
    public static final String NAME = "short_url";

    @Override
    public String getName() {
        return NAME;
    }

    public static class Parameter {
        public String long_url;
        public String custom_short_url;
    }
}
// endof ShortUrlApi
