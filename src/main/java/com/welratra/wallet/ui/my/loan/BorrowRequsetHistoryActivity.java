/*
 * Shows the borrow-request history in one of two layouts. The "io" extra picks the incoming layout
 * when true, and also when the extra is absent. The first tab of the layout's fragment frame is
 * selected.
 */
package com.welratra.wallet.ui.my.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welratra.wallet.R;
import com.o.android.ui.OFragmentFrame;

public class BorrowRequsetHistoryActivity extends com.welratra.wallet.common.LoginStatusActivity {
    private OFragmentFrame fragmentFrame;
    public static void open(Context context, boolean isBorrow) {
        Intent intent = new Intent(context, BorrowRequsetHistoryActivity.class);
        // True picks page_request_history_in in onCreate and false picks page_request_history_out.
        intent.putExtra("io", isBorrow);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isBorrow = getIntent().getBooleanExtra("io", true);
        setContentView(isBorrow ? R.layout.page_request_history_in : R.layout.page_request_history_out);
        fragmentFrame = (OFragmentFrame) findViewById(R.id.fragment_frame);

        // 初始为第一个选项卡
        fragmentFrame.setSelectedIndex(0);
    }

}
