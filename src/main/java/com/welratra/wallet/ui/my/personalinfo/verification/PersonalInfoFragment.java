/*
 * Shows the user's profile header and keeps it current. onStart starts a real-name check and sends
 * one request carrying the credit report and license calls, whose callback sets the rating and the
 * authentication state. onResume redraws the money-manager status from AuthStateHolder and reloads
 * the portrait. Header clicks go through ProfileActionRouter, whose money-manager row calls
 * openVerification to pick the next screen from the stored status. As the ValueSavedListener, the
 * fragment also reloads the portrait after a saved change.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.net.qzg.QzgLicenseApi;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.personalinfo.AccountType;
import com.welratra.wallet.ui.my.personalinfo.ApplyStatus;
import com.welratra.wallet.ui.my.personalinfo.AuthStateHolder;
import com.welratra.wallet.ui.my.personalinfo.BankerApplyActivity;
import com.welratra.wallet.ui.my.personalinfo.CompanyApplyActivity;
import com.welratra.wallet.ui.my.personalinfo.MnyMgrStatus;
import com.welratra.wallet.ui.my.personalinfo.PersonalApplyActivity;
import com.welratra.wallet.ui.my.personalinfo.PersonalInfoHeaderView;
import com.welratra.wallet.ui.my.realname.RealNameChecker;

public class PersonalInfoFragment extends BaseFragment implements ValueSavedListener {

    public static final String TAG = PersonalInfoFragment.class.getName();

    PersonalInfoHeaderView infoView;

    /**
     * Passed to the avatar editor when the avatar is tapped; recycled and cleared in onDestroy.
     */
    Bitmap avatarBitmap;

    private boolean loaded = false;

    private RealNameChecker realNameHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory, and the field is cleared so nothing later uses a
        // recycled bitmap.
        if (avatarBitmap != null) {
            avatarBitmap.recycle();
            avatarBitmap = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK reloads the portrait; every other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    infoView.loadAccountPortrait();
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header view is built in code and is the whole layout; the checker is created here
        // too so onStart can use it.
        infoView = new PersonalInfoHeaderView(getActivity());
        realNameHelper = new RealNameChecker();

        return infoView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        rootView.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        infoView.setClickListener(new ProfileActionRouter(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any exception while building or sending the request is caught and only printed, which
        // leaves the header without fresh data.
        try {
            Account account = AccountSet.getInstance().getCurrentAccount();

            // Runs alongside the request below; its result reaches the header through
            // RealNameStatusBridge.
            realNameHelper.checkRealName(new RealNameStatusBridge(this));
            CreditReportApi api = new CreditReportApi(account.getId());
            QzgLicenseApi qzgLicenseApi = new QzgLicenseApi();
            MaoAPIRequest request = new MaoAPIRequest();
            // Both calls go into one request, so a single callback sees both results together.
            request.addAPI(api);
            request.addAPI(qzgLicenseApi);
            request.setResponseListener(new CreditReportCallback(this, api, qzgLicenseApi));
            request.send();
            addSyncTask(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redrawn from what an earlier response stored, so a status shows before this visit's
        // request returns.
        refreshMnyMgrStatus();
        infoView.loadAccountPortrait();
    }

    void refreshMnyMgrStatus() {
        // A status of zero leaves the header untouched, as does any value outside the four checked
        // below.
        if (AuthStateHolder.getInstance().accountStatus != 0) {
            //设置理财师认证状态
            if (AuthStateHolder.getInstance().accountStatus == ApplyStatus.REVIEWING) {
                infoView.setMnyMgrTxt("审核中");
                infoView.setMnyMgrStatus(MnyMgrStatus.REVIEWING);
            } else if (AuthStateHolder.getInstance().accountStatus == ApplyStatus.APPROVED) {
                infoView.setMnyMgrTxt("");
                infoView.setMnyMgrStatus(MnyMgrStatus.APPROVED);
            } else if (AuthStateHolder.getInstance().accountStatus == ApplyStatus.REJECTED) {
                infoView.setMnyMgrTxt("认证失败");
                infoView.setMnyMgrStatus(MnyMgrStatus.FAILED);
            } else if (AuthStateHolder.getInstance().accountStatus == ApplyStatus.NOT_APPLIED) {
                // Not applied and rejected both use the failed style and differ only in the text.
                infoView.setMnyMgrTxt("");
                infoView.setMnyMgrStatus(MnyMgrStatus.FAILED);
            }
        }
    }

    /**
     * Picks the screen for the money-manager row from the stored status. Zero asks for login, and
     * approved does nothing. Reviewing shows VerifyTipFragment, and not applied opens the banker
     * application. Rejected reopens the personal application for personal accounts and the company
     * application for any other type.
     */
    public static void openVerification(final FragmentActivity activity) {
        final AuthStateHolder authState = AuthStateHolder.getInstance();
        // A missing holder or a zero status is treated as not logged in.
        if (authState == null || authState.accountStatus == 0) {
            SessionController.getInstance().requireLogin(activity);
            return;
        }

        if (authState.accountStatus == ApplyStatus.APPROVED) {
        } else if (authState.accountStatus == ApplyStatus.REVIEWING) {
            VerifyTipFragment fragment = new VerifyTipFragment();
            FragmentHelper.getInstance().showFragment(activity, fragment, true);
        } else if (authState.accountStatus == ApplyStatus.NOT_APPLIED) {
            activity.startActivity(new Intent(activity, BankerApplyActivity.class));
        } else if (authState.accountStatus == ApplyStatus.REJECTED) {
            if (authState.accountType == AccountType.PERSONAL) {
                activity.startActivity(new Intent(activity, PersonalApplyActivity.class));
            } else {
                activity.startActivity(new Intent(activity, CompanyApplyActivity.class));
            }
        }
    }

    @Override
    public final void onValueSaved(String newValue) {
        // Clears the kept bitmap so the avatar editor is not handed the old one, then reloads the
        // new portrait.
        avatarBitmap = null;
        infoView.loadAccountPortrait();
    }
}
