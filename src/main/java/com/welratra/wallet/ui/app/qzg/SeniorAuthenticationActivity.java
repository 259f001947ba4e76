/*
 * Hosts MyInfoListFragment and takes no extras. The one-argument start launches it plainly. The
 * boolean start adds NEW_TASK and INCLUDE_STOPPED_PACKAGES when its flag is true, which a caller
 * without an activity context needs.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Context;
import android.content.Intent;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.BaseFragmentActivity;
import com.welratra.wallet.ui.my.personalinfo.verification.MyInfoListFragment;

public class SeniorAuthenticationActivity extends BaseFragmentActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SeniorAuthenticationActivity.class));
    }

    public static void start(Context context, boolean isNewTask) {
        Intent intent = new Intent(context, SeniorAuthenticationActivity.class);
        if(isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }

        context.startActivity(intent);
    }

    @Override
    protected final BaseFragment createContentFragment() {
        return MyInfoListFragment.newInstance();
    }

    @Override
    protected final String getContentTag() {
        return SeniorAuthenticationActivity.class.getSimpleName();
    }
}
