/*
 * Hosts UploadImageFragment for the id in the "_id" extra, which reads as 0 when absent. Callers
 * can start it plainly, as a new task from a context that is not an activity, or from a fragment
 * for a result.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.BaseFragmentActivity;

public class QzgLoanSignatureActivity extends BaseFragmentActivity {
    public static void start(Context context, long id) {
        QzgLoanSignatureActivity.start(context, id, false);
    }

    public static void start(Context context, long id, boolean isNewTask) {
        Intent intent = new Intent(context, QzgLoanSignatureActivity.class);
        if(isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }

        intent.putExtra("_id", id);
        context.startActivity(intent);
    }

    public static void startForResult(Fragment fragment, long id) {
        Intent intent = new Intent(fragment.getActivity(), QzgLoanSignatureActivity.class);
        intent.putExtra("_id", id);
        // Request code 101 is what the calling fragment's onActivityResult receives.
        // QzgLoanVideoActivity uses 102, so a fragment that launches both can tell their results
        // apart.
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    protected final BaseFragment createContentFragment() {
        return UploadImageFragment.newInstance(this.getIntent().getLongExtra("_id", 0));
    }

    @Override
    protected final String getContentTag() {
        return QzgLoanSignatureActivity.class.getSimpleName();
    }
}
