/*
 * Describes the "authentication" API call. It takes a user id and yields a UserAuthentication on
 * success or a FailureResult on failure, and is sent through the shared MaoAPI request machinery.
 */
package com.welratra.wallet.net.personalinfo;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.model.FailureResult;

public class AuthenticationApi extends MaoAPI<AuthenticationApi.Parameter,UserAuthentication,FailureResult> {
    public static final String apiTag = "authentication";

    public AuthenticationApi() {
    }

    /**
     * Presets a Parameter that wraps userId; the no-argument constructor leaves the parameter for
     * a later setParameter call.
     */
    public AuthenticationApi(long userId) {
        setParameter(new Parameter(userId));
    }

    @Override
    public String getName() {
        return "authentication";
    }

    public static class Parameter {
        public long user_id;

        public Parameter(long userId) {
            user_id = userId;
        }
    }
}
