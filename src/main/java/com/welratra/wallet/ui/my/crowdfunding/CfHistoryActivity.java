/*
 * Login-status activity opened by the history button; on creation it only inflates the record-list
 * layout.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;

public class CfHistoryActivity extends LoginStatusActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);

    }
}
