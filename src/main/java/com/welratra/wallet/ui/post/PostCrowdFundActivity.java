/*
 * Crowdfunding post screen. startCrowdFund packs a CrowdFundParam into the intent, and
 * createContentFragment hands all of the intent's extras to CrowdfundPostFragment as its
 * arguments.
 */
package com.welratra.wallet.ui.post;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.post.crowdfund.CrowdfundPostFragment;

public class PostCrowdFundActivity extends BasePostActivity {

    /**
     * The target class is passed in, so a subclass can be started with the same extras. A null
     * context does nothing.
     */
    public static void startCrowdFund(Context context, Class<?> activityClass, CrowdFundParam param) {
        if(context != null) {
            Intent intent = new Intent(context, activityClass);
            Bundle bundle = new Bundle();
            // Stored under "re_post_cf_param". createContentFragment forwards all extras, so the fragment sees
            // this key.
            bundle.putSerializable("re_post_cf_param", param);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
    
    @Override
    protected final BaseFragment createContentFragment() {
        CrowdfundPostFragment contentFragment = new CrowdfundPostFragment();
        Intent intent = getIntent();
        if(intent != null) {
            // When the intent has no extras, getExtras returns null and the fragment gets null
            // arguments.
            contentFragment.setArguments(intent.getExtras());
        }
        return contentFragment;
    }

    @Override
    protected final String getContentTag() {
        return CrowdfundPostFragment.class.getName();
    }
    
}
