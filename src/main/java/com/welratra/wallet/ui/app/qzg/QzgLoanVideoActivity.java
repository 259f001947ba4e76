/*
 * Hosts VideoSignFragment for the id in the "_id" extra, which defaults to 0 when absent. The
 * first start is the plain launch. The boolean start adds NEW_TASK and INCLUDE_STOPPED_PACKAGES
 * when its flag is true and otherwise builds the same intent.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.BaseFragmentActivity;

public class QzgLoanVideoActivity extends BaseFragmentActivity {
    public static void start(Context context, long l) {
        Intent intent = new Intent(context, QzgLoanVideoActivity.class);
        intent.putExtra("_id", l);
        context.startActivity(intent);
    }

    public static void start(Context context, long l, boolean flag) {
        Intent intent = new Intent(context, QzgLoanVideoActivity.class);
        if (flag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }

        intent.putExtra("_id", l);
        context.startActivity(intent);
    }

    public static void startForResult(Fragment fragment, long l) {
        Intent intent = new Intent(fragment.getActivity(), QzgLoanVideoActivity.class);
        intent.putExtra("_id", l);
        // Request code 102 is returned to the fragment's onActivityResult and differs from the 101
        // used by QzgLoanSignatureActivity.
        fragment.startActivityForResult(intent, 102);
    }

    @Override
    protected final BaseFragment createContentFragment() {
        return VideoSignFragment.newInstance(this.getIntent().getLongExtra("_id", 0));
    }

    @Override
    protected final String getContentTag() {
        return QzgLoanVideoActivity.class.getSimpleName();
    }
}
