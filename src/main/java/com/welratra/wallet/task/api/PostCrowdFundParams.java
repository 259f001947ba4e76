/*
 * Fixes the payload type of CallbackApiParams to PostCFProjectReqParam for crowd-fund posts.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.net.model.PostCFProjectReqParam;

public final class PostCrowdFundParams extends CallbackApiParams<PostCFProjectReqParam> {

}
