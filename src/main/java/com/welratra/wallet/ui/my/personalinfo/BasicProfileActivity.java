/*
 * Shows the account's nickname, company and school and lets the user edit each one. onStart reads
 * the cached values from the current account, shows them at once, then sends a profile request
 * whose response listener receives this activity. Each field opens its own edit dialog, filled
 * with the current value, whose callback holds this activity. Any empty field shows the
 * get_account_info text instead.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.os.Bundle;
import android.text.TextUtils;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.personalinfo.ProfileApi;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.personalinfo.verification.CompanyEditFragment;
import com.welratra.wallet.ui.my.personalinfo.verification.NickNameEditFragment;
import com.welratra.wallet.ui.my.personalinfo.verification.SchoolInfoFragment;
import com.welratra.wallet.widget.LoadingProgressView;

public class BasicProfileActivity extends LoginStatusActivity {
    private ProfileItemView profileView;
    boolean changed;
    /**
     * Last known values: showProfile displays them and the edit dialogs start from them.
     */
    String nickname;
    String company;
    String school;

    void showNicknameDialog() {
        NickNameEditFragment dialog = new NickNameEditFragment();
        dialog.setInputText(nickname);
        dialog.callback = new NicknameInputListener(this);
        FragmentHelper.getInstance().showFragment(getSupportFragmentManager(), dialog, true);
    }

    void showSchoolDialog() {
        SchoolInfoFragment dialog = new SchoolInfoFragment();
        dialog.setInputText(school);
        dialog.callback = new SchoolInputListener(this);
        FragmentHelper.getInstance().showFragment(getSupportFragmentManager(), dialog, true);
    }

    void showCompanyDialog() {
        CompanyEditFragment dialog = new CompanyEditFragment();
        dialog.setInputText(company);
        dialog.callback = new CompanyInputListener(this);
        FragmentHelper.getInstance().showFragment(getSupportFragmentManager(), dialog, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        profileView = new ProfileItemView(this);
        setContentView(profileView);
        profileView.setListener(new BasicProfileActionListener(this));
    }

    @Override
    protected void onStart() {
        // Any exception here is logged, not rethrown. Fields read before the failure keep their
        // new values, the rest keep their old ones, and showProfile still runs.
        try {
            super.onStart();
            nickname = AccountSet.getInstance().getCurrentAccount().getNickname();
            company = AccountSet.getInstance().getCurrentAccount().getCompany();
            school = AccountSet.getInstance().getCurrentAccount().getSchool();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        showProfile();
        ProfileApi api = new ProfileApi();
        api.setParameter(null);

        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(api);
        request.setResponseListener(new ProfileResponseListener(BasicProfileActivity.this, api));
        request.send();
        addPendingRequest(request);
        // The loading indicator stays visible during the request, until hideProgress or onPause
        // hides it.
        LoadingProgressView.sendVisibility(BasicProfileActivity.this, true, true);
    }

    final void showProfile(){
        // The same placeholder text is used for each of the three fields that is empty or null.
        String actString = getString(R.string.get_account_info);
        if (!TextUtils.isEmpty(nickname)) {
            profileView.setTxtNickName(nickname);
        }
        else {
            profileView.setTxtNickName(actString);
        }
        if (!TextUtils.isEmpty(company)) {
            profileView.setTxtCompany(company);
        }
        else {
            profileView.setTxtCompany(actString);
        }
        if (!TextUtils.isEmpty(school)) {
            profileView.setTxtSchool(school);
        }
        else {
            profileView.setTxtSchool(actString);
        }
    }

    /**
     * Hides the loading indicator that onStart shows.
     */
    final void hideProgress() {
        LoadingProgressView.show(this, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen hides the indicator, and onStart shows it again along with a new
        // request.
        LoadingProgressView.sendVisibility(this, false, false);
    }
}
