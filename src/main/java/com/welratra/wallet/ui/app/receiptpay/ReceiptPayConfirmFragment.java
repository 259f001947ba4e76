/*
 * Shows the closing message of a receipt or payment. An intent extra picks the title and tip
 * texts, the payee and formatted amount go into the second line, and the close button finishes the
 * activity.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ui.common.BaseFragment;

public final class ReceiptPayConfirmFragment extends BaseFragment {
    /**
     * None of these three is assigned in this class; the texts use whatever values they hold when
     * onCreateView runs.
     */
    int payType;
    String payee;
    double amount;

    public ReceiptPayConfirmFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.receiptpay_confirm, container, false);

        // 调用方在Extra中提交支付类型
        payType = getActivity().getIntent().getIntExtra("app.receiptpay.TYPE", 0);

        TextView titleText = (TextView) rootView.findViewById(R.id.title);
        TextView textViewOne = (TextView) rootView.findViewById(R.id.text1);
        TextView textViewTwo = (TextView) rootView.findViewById(R.id.text2);
        // Only type 1 means payment; 0 or any other value gets the receipt texts.
        if (payType != 1) {
            // 收款
            titleText.setText(R.string.receiptpay_receipt);
            textViewOne.setText(R.string.receiptpay_tips7);
            textViewTwo.setText(getString(R.string.receiptpay_tips8,
                    payee, NumberFormatter.formatPlain(amount)));
        } else {
            // 付款
            titleText.setText(R.string.receiptpay_pay);
            textViewOne.setText(R.string.receiptpay_tips9);
            textViewTwo.setText(getString(R.string.receiptpay_tips10,
                    payee, NumberFormatter.formatPlain(amount)));
        }

        // 关闭按钮点击监听
        rootView.findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));

        return rootView;
    }
}
