/*
 * Opens a host activity for a borrow-request detail screen. The opener refuses to start it while
 * QzgSettings has no instance, showing a short toast instead. Otherwise it passes the request id
 * as "id", and onCreate hands that id to a BorrowRequestDetailFragment.
 */
package com.welratra.wallet.ui.my.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ui.common.FragmentHelper;

public class BorrowRequestBanker extends com.welratra.wallet.common.LoginStatusActivity {

    public static void launch(Context context, long id) {
        launchWithFlags(context, id, false);
    }

    public static void launchWithFlags(Context context, long id, boolean flagReorderToFront) {
        QzgSettings mSettings = QzgSettings.getInstance();
        if (mSettings == null) {
            Toast.makeText(context, "认证资料配置正在更新...", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(context, BorrowRequestBanker.class);
            if (flagReorderToFront) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            } else {
                // Without the reorder flag, CLEAR_TOP reuses an existing instance in the task and
                // removes the activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            intent.putExtra("id", id);
            context.startActivity(intent);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra gives 0.
        long mBorrowRequestId = intent.getLongExtra("id", 0);
        // On recreation the fragment manager restores the earlier fragment, so adding it only on
        // the first creation avoids a second copy.
        if (savedInstanceState == null) {
            FragmentHelper.getInstance().addFragment(BorrowRequestBanker.this, BorrowRequestDetailFragment.newInstance(mBorrowRequestId), false);
        }
    }
}
