/*
 * Form for sending a payment, or a payment request, to a typed phone number or a picked friend.
 * The pay type and target type come from the activity intent, and
 * ReceiptPayTargetFragment.openDetail writes the target. The contact may be set before the view is
 * created. Together these decide the title, the button text, which input block is shown and what
 * is prefilled. Listener classes in this package write back into its fields and call
 * updateSubmitState, bindContact and showResult.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.DecimalInputFilter;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.net.model.UserContact;
import com.welratra.wallet.ui.common.BaseFragment;

public final class ReceiptPayDetailFragment extends BaseFragment {

    /**
     * 1 means pay; any other value means a payment request.
     */
    int payType;
    /**
     * 1 means manual phone entry; any other value means picking a friend.
     */
    int targetType;

    /**
     * Set by openDetail before the view exists, or later by FriendSelectListener; null when
     * nothing has been picked.
     */
    UserContact contact;

    ImageView avatarView;
    TextView tagText;
    TextView phoneText;
    TextView regionText;
    TextView countryCodeText;
    EditText phoneEdit;
    EditText amountEdit;
    EditText messageEdit;
    Button submitButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_receiptpay_detail_content, container, false);
        // Both values default to 0 when the extra is absent, which selects the request and friend
        // variants.
        payType = getActivity().getIntent().getIntExtra("app.receiptpay.TYPE", 0);
        targetType = getActivity().getIntent().getIntExtra("app.receiptpay.TARGET", 0);

        avatarView = ((ImageView) view.findViewById(R.id.app_receiptpay_detail_avatar));
        tagText = ((TextView) view.findViewById(R.id.app_receiptpay_detail_tag));

        phoneText = ((TextView) view.findViewById(R.id.app_receiptpay_detail_phone));

        regionText = ((TextView) view.findViewById(R.id.app_receiptpay_detail_region));
        countryCodeText = ((TextView) view.findViewById(R.id.app_receiptpay_detail_region_code));

        phoneEdit = ((EditText) view.findViewById(R.id.app_receiptpay_detail_phone_edit));

        amountEdit = ((EditText) view.findViewById(R.id.app_receiptpay_detail_amount));
        messageEdit = ((EditText) view.findViewById(R.id.app_receiptpay_detail_message));
        submitButton = ((Button) view.findViewById(R.id.app_receiptpay_detail_submit));

        TextView mTitle = (TextView) view.findViewById(R.id.titlebar_title);

        if (payType == 1) {
            if (targetType == 1) {
                mTitle.setText(R.string.app_receiptpay_manual_pay);
            } else {
                mTitle.setText(R.string.app_receiptpay_friend_pay);
            }
            submitButton.setText(R.string.app_receiptpay_detail_pay);
        } else {
            if (targetType == 1) {
                mTitle.setText(R.string.app_receiptpay_manual_request);
            } else {
                mTitle.setText(R.string.app_receiptpay_friend_request);
            }
            submitButton.setText(R.string.app_receiptpay_detail_request);
        }

        // A preset contact prefills the country code and phone fields, which PayClickListener
        // sends in both target modes.
        if (contact != null) {
            countryCodeText.setText(contact.country_code);
            phoneEdit.setText(contact.phone);
        }

        if (targetType == 1) {
            view.findViewById(R.id.app_receiptpay_detail_phone_block).setVisibility(View.VISIBLE);
            // Only manual entry lets the user change the region, and with it the country code.
            regionText.setOnClickListener(new RegionClickListener(this));
        } else {
            if (contact != null) {
                bindContact();
            }

            View contactPick = view.findViewById(R.id.app_receiptpay_detail_contact_block);
            contactPick.setVisibility(View.VISIBLE);
            contactPick.setOnClickListener(new FriendPickClickListener(this));
        }

        submitButton.setOnClickListener(new PayClickListener(this));
        phoneEdit.addTextChangedListener(new FormTextWatcher(this));

        // The input filter restricts what can be typed into the amount field, and the watcher
        // re-checks the submit state after each change.
        amountEdit.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
        amountEdit.addTextChangedListener(new AmountTextWatcher(this));

        return view;
    }

    /**
     * Enables submit only when the phone has exactly 11 characters and the amount is between 0.1
     * and 50000 inclusive. Text that does not parse counts as 0 and disables the button. For
     * example, "0.05" or "abc" disables it, while "12.5" enables it when the phone has 11
     * characters.
     */
    final void updateSubmitState() {
        if(phoneEdit.length() == 11 && amountEdit.getText().length() > 0) {
            double amount = 0;
            try {
                amount = Double.parseDouble(amountEdit.getText().toString());
            } catch (NumberFormatException e) {

            }
            if (amount >= 0.1 && amount <= 50000) {
                submitButton.setEnabled(true);
                return;
            }
        }
        submitButton.setEnabled(false);
    }

    final void bindContact() {
        getActivity().getApplicationContext();
        // Loads the contact's picture at 36 by 36 dp.
        ImageLoader.display(avatarView,
                SystemConfig.getInstance().getImageUrl(contact.picture, 36, 36,
                        SystemConfig.MeasurementUnit.DIP), null, null);

        tagText.setText(contact.tag);
        phoneText.setText(contact.phone);
    }

    /**
     * Records the outcome as an extra on the activity intent, then hides this form and adds the
     * confirm fragment on the back stack. Because the form is hidden rather than replaced, going
     * back shows it again with its input intact.
     */
    protected final void showResult(boolean success, String payee, double amount) {
        Intent intent = getActivity().getIntent();
        intent.putExtra("app.receiptpay.RESULT", success);

        ReceiptPayConfirmFragment detailFragment = new ReceiptPayConfirmFragment();
        detailFragment.payee = payee;
        detailFragment.amount = amount;

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(this);
        ft.add(R.id.app_receiptpay_fragmentPanel, detailFragment);
        ft.addToBackStack("jumpToReceiptPayResult");
        ft.commit();
    }
}
