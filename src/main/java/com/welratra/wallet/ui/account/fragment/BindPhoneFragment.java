/*
 * Form for attaching a phone number to a third-party profile, with a region picker, a phone field,
 * an SMS code field with a send button, and a submit button. onCreateView inflates the
 * create-account layout and sets its titles. It then hands this fragment to small listener classes
 * that read and write its package-private fields, such as regionCodeView, phoneEdit, codeEdit and
 * request. onViewCreated shows the profile's avatar and nickname only when accountInfo is non-null
 * at that point.
 */
package com.welratra.wallet.ui.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.account.common.SecretCodeView;
import com.welratra.wallet.ui.account.share.SoftInputPaddingHelper;
import com.welratra.wallet.ui.account.share.ThirdPartyProfile;
import com.welratra.wallet.ui.common.BaseFragment;
import com.o.android.ui.OEdit;

public final class BindPhoneFragment extends BaseFragment {
    TextView regionSelector;
    TextView regionCodeView;
    OEdit phoneEdit;
    EditText codeEdit;
    SecretCodeView secretCodeView;
    Button submitButton;

    /**
     * Read only in onViewCreated. When it is null, the avatar and name views are left as inflated.
     */
    ThirdPartyProfile accountInfo;
    /**
     * Replaced with a new request each time SendCodeListener sends a code.
     */
    MaoAPIRequest request;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_create_account, container, false);

        ((TextView) v.findViewById(R.id.top_title)).setText(R.string.create_account_title);
        ((TextView) v.findViewById(R.id.title)).setText(R.string.create_account_form_title);

        regionSelector = (TextView) v.findViewById(R.id.region_btn);
        regionCodeView = (TextView) v.findViewById(R.id.country_code);
        phoneEdit = (OEdit) v.findViewById(R.id.phone_edit);
        codeEdit = (EditText) v.findViewById(R.id.code_edit);
        secretCodeView = (SecretCodeView) v.findViewById(R.id.send_secret_code);

        submitButton = (Button) v.findViewById(R.id.next_btn);
        final ViewGroup contentView = (ViewGroup) v.findViewById(R.id.basic_form);
        final SoftInputPaddingHelper helper = SoftInputPaddingHelper.create(getActivity());
        // The helper receives the form container and the submit button before any listeners are
        // set.
        helper.attach(contentView, submitButton);

        //region
        regionSelector.setOnClickListener(new BindRegionListener(this));

        //code
        secretCodeView.setOnClickListener(new SendCodeListener(this));

        submitButton.setOnClickListener(new CreateAccountClickListener(this));

        // One watcher per input. The phone field uses OEdit's addTextWatcher, and the code field
        // uses the standard EditText method.
        phoneEdit.addTextWatcher(new LinkAccountInputWatcher(this));
        codeEdit.addTextChangedListener(new LinkAccountPhoneWatcher(this));
        return v;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        if (accountInfo != null) {
            final ImageView avatarView = (ImageView) view.findViewById(R.id.user_logo);
            final TextView nameView = (TextView) view.findViewById(R.id.user_name);

            ImageLoader.displayWithPlaceholder(getActivity().getApplicationContext(), avatarView, accountInfo.avatarUrl);
            nameView.setText(accountInfo.nickname);
        }
    }

    final void updateSubmitState() {
        // Submit is enabled only for a phone of exactly 11 characters together with a non-empty
        // code; a 10-character phone keeps it disabled whatever the code. The region is not
        // checked.
        if (phoneEdit.getText().length() == 11 && codeEdit.getText().length() > 0) {
            submitButton.setEnabled(true);
        }
        else {
            submitButton.setEnabled(false);
        }
    }

}
