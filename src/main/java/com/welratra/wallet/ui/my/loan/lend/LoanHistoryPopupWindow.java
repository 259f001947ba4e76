/*
 * Popup menu with two entries that open the borrowing history or the payoff history screen; the
 * constructor inflates the layout and registers the popup itself as the click handler of both
 * entries, and any click closes it.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.my.loan.BorrowRequsetHistoryActivity;
import com.welratra.wallet.ui.my.loan.LoanPayoffHistoryActivity;

public final class LoanHistoryPopupWindow extends PopupWindow implements View.OnClickListener {

    Context context;


    public LoanHistoryPopupWindow(Context context) {
        super(context);
        this.context = context;

        // A non-null background, even a transparent one, is set so that setOutsideTouchable can
        // let a touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setOutsideTouchable(true);

        // Focusable gives the popup input focus, so the back key reaches it instead of the window
        // beneath.
        setFocusable(true);

        setWindowLayoutMode(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so size comes from the wrap-content window layout mode set
        // above.
        setContentView(inflater.inflate(R.layout.v2_loan_history_pop, null));
        View contentView = getContentView();

        View payOff = contentView.findViewById(R.id.tv2);// 还款历史
        payOff.setOnClickListener(this);

        View borrowing = contentView.findViewById(R.id.tv1);// 借款历史
        borrowing.setOnClickListener(this);


    }


    @Override
    public final void onClick(View v) {
        // Only tv1 and tv2 launch a screen; a click from any other view id falls through and just
        // dismisses.
        switch (v.getId()) {
            case R.id.tv1:
                BorrowRequsetHistoryActivity.open(context,false);
                break;
            case R.id.tv2:
                LoanPayoffHistoryActivity.launch(context,false);
                break;
        }
        // Runs after every branch, so the popup closes once a history screen has been launched.
        dismiss();
    }

}
