/*
 * Shows the screen where a user links a third-party profile to a phone-number account.
 * onCreateView inflates the layout, keeps the area, phone, password and submit views in package
 * fields, and wires listener classes that read those fields back. The phone and password watchers
 * call updateSubmitButton after every edit, so the button is enabled only when both lengths pass.
 * The submit listener stores its in-flight request in request, which onDestroyView cancels.
 * accountInfo must be set before the view is created for the avatar and nickname to appear.
 */
package com.welratra.wallet.ui.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.account.share.SoftInputPaddingHelper;
import com.welratra.wallet.ui.account.share.ThirdPartyProfile;
import com.welratra.wallet.ui.common.BaseFragment;
import com.o.android.ui.OEdit;

//绑定帐号的页面
public final class BindAccountFragment extends BaseFragment {
    /**
     * Bind request assigned by BindSubmitClickListener on each submit; null until the first tap,
     * and each new submit replaces the previous reference.
     */
    MaoAPIRequest request;
    Button submitButton;
    OEdit phoneInput;
    OEdit passwordInput;
    TextView areaNameView;
    TextView areaCodeView;
    /**
     * Third-party profile shown at the top; when it is null, onViewCreated leaves the avatar and
     * name views as the layout defines them.
     */
    ThirdPartyProfile accountInfo;

    public BindAccountFragment() {
        super();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bind_account_fragment, container, false);

        TextView tv = (TextView) rootView.findViewById(R.id.header_title);
        tv.setText(R.string.bind_account_title);

        TextView tv2 = (TextView) rootView.findViewById(R.id.third_account_text);
        tv2.setText(R.string.bind_account_text);

        areaNameView = (TextView) rootView.findViewById(R.id.area_name);
        areaCodeView = (TextView) rootView.findViewById(R.id.area_code);
        phoneInput = (OEdit) rootView.findViewById(R.id.region_phone);
        passwordInput = (OEdit) rootView.findViewById(R.id.password);
        submitButton = (Button) rootView.findViewById(R.id.bind_submit_button);

        ViewGroup container_content = (ViewGroup) rootView.findViewById(R.id.container_content);
        SoftInputPaddingHelper helper = SoftInputPaddingHelper.create(getActivity());
        helper.attach(container_content, submitButton);

        // The listeners get this fragment and read or write its package fields directly, so those
        // fields must be assigned above before any click or edit can arrive.
        areaNameView.setOnClickListener(new BindAccountRegionClickListener(this));
        submitButton.setOnClickListener(new BindSubmitClickListener(this));
        rootView.findViewById(R.id.text_forget).setOnClickListener(new ForgetPwdClickListener(this));

        // monitor the change on phone and password inputs.
        phoneInput.addTextWatcher(new PhoneTextWatcher(this));
        passwordInput.addTextWatcher(new PasswordTextWatcher(this));

        return rootView;

    }

    @Override
    public void onDestroyView() {
        if (request != null) {
            // Only the most recent request is held, so this cancels that one alone before the
            // views go away.
            request.cancelSync();
        }
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (accountInfo != null) {
            ImageView avatarView = (ImageView) view.findViewById(R.id.user_icon);
            TextView usernameView = (TextView) view.findViewById(R.id.username);

            ImageLoader.displayWithPlaceholder(getActivity()
                    .getApplicationContext(), avatarView, accountInfo.avatarUrl);
            usernameView.setText(accountInfo.nickname);
        }

    }


    // 11-digit phone number and a password of at least 6 characters
    void updateSubmitButton() {
        // Example: an 11-character phone with the 6-character password "abc123" enables the
        // button, while a 10- or 12-character phone, or a 5-character password, disables it,
        // because the phone length must equal 11 exactly.
        if (phoneInput.getText().length() == 11 && passwordInput.getText().length() >= 6) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }


}
