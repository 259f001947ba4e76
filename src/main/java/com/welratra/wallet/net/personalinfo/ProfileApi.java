/*
 * Describes the "profile" API call. It takes a user id and yields a UserProfile on success or a
 * FailureResult on failure.
 */
package com.welratra.wallet.net.personalinfo;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.model.FailureResult;
import com.welratra.wallet.net.model.UserProfile;

public class ProfileApi extends MaoAPI<ProfileApi.Parameter,UserProfile,FailureResult> {
    public static final String NAME = "profile";

    public ProfileApi() {
    }

    /**
     * Presets the Parameter at construction; with the no-argument constructor the caller must set
     * it before sending.
     */
    public ProfileApi(long userId) {
        setParameter(new Parameter(userId));
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static class Parameter {
        public long user_id;

        public Parameter(long userId) {
            user_id = userId;
        }
    }
}
