/*
 * Personal licence application screen, the two-item counterpart of CompanyApplyActivity. onStart
 * requests the licence status each time and hands it to PersonalApplyLicenseCallback. The static
 * helpers read the AuthStateHolder singleton to rebuild the real-name and ID card rows, show
 * rejection details and enable the submit button. Unfinished rows, the submit button and the
 * reapply text share one click listener. applyForLicense sends the typed code, and
 * switchToCompanyApply opens the enterprise flow, closing this screen when that flow returns
 * RESULT_OK.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgApplyForLicenseApi;
import com.welratra.wallet.net.qzg.QzgLicenseApi;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.credit.UploadIdCardActivity;
import com.welratra.wallet.ui.my.personalinfo.verification.ApplyGuideFragment;
import com.welratra.wallet.ui.my.realname.RealNameActivity;

public class PersonalApplyActivity extends LoginStatusActivity {
    /**
     * Found in onCreate; the static helpers use them directly, so they are valid only after
     * onCreate.
     */
    LinearLayout rejectContainer;
    LinearLayout certContainer;
    TextView headerText;
    TextView realNameStatusText;
    TextView reapplyText;
    TextView reasonText;
    EditText licenseCodeEdit;
    Button submitButton;
    private View loadingView;

    View realNameView;
    View idCardView;

    /**
     * One listener instance, bound to this activity at construction, serves the submit button, the
     * reapply text and the unfinished rows.
     */
    View.OnClickListener clickListener = new PersonalApplyClickListener(this);
    TextWatcher textWatcher = new PersonalApplyTextWatcher(this);

    static void showLoadingIndicator(PersonalApplyActivity activity) {
        activity.showLoading(true);
    }

    static void showRejectInfo(PersonalApplyActivity activity) {
        AuthStateHolder holder = AuthStateHolder.getInstance();
        // Only a rejected personal account gets the rejection header, the reason and the
        // relabelled submit button; the numbers are string resource ids. A rejected enterprise
        // account leaves this screen unchanged.
        if (holder != null && holder.accountStatus == ApplyStatus.REJECTED && holder.accountType == AccountType.PERSONAL) {
            activity.headerText.setText(activity.getString(2131231755));
            activity.reasonText.setVisibility(View.VISIBLE);
            activity.reasonText.setText(holder.refusalReason);
            activity.realNameStatusText.setText(activity.getString(2131231758));
            activity.submitButton.setText(activity.getString(2131231642));
            activity.rejectContainer.setVisibility(View.VISIBLE);
            activity.reapplyText.setOnClickListener(activity.clickListener);
        }
    }

    static void openRealName(PersonalApplyActivity activity) {
        RealNameActivity.launch(activity);
    }

    /**
     * Started with no request code, so its outcome reaches this screen only through the status
     * request in onStart.
     */
    static void openUploadIdCard(PersonalApplyActivity activity) {
        activity.startActivity(new Intent(activity, UploadIdCardActivity.class));
    }

    /**
     * Sends the code with 0 as the first parameter, against 1 in CompanyApplyActivity. The submit
     * button is disabled after send and stays that way until updateSubmitState enables it. With no
     * holder, nothing is sent.
     */
    static void applyForLicense(PersonalApplyActivity activity) {
        AuthStateHolder holder = AuthStateHolder.getInstance();
        if (holder != null) {
            MaoAPIRequest request = new MaoAPIRequest();
            QzgApplyForLicenseApi api = new QzgApplyForLicenseApi();
            api.setParameter(new QzgApplyForLicenseApi.RequestParameter(0, activity.licenseCodeEdit.getText().toString()));
            request.addAPI(api);
            request.setResponseListener(new PersonalApplySubmitCallback(activity, api, holder));
            request.StateChanged.addListener(CommonUtils.newLoadingRequest(activity, true));
            request.send();
            activity.submitButton.setEnabled(false);
        }
    }

    /**
     * Request code 2 pairs with the onActivityResult case that finishes this screen on RESULT_OK.
     */
    static void switchToCompanyApply(PersonalApplyActivity activity) {
        activity.startActivityForResult(new Intent(activity, CompanyApplyActivity.class), 2);
    }

    /**
     * Clears the licence code after each status load, so the code is typed for the state shown.
     */
    static void resetForm(PersonalApplyActivity activity) {
        activity.licenseCodeEdit.setText("");
    }

    static void showApplyGuide(PersonalApplyActivity activity) {
        ApplyGuideFragment fragment = new ApplyGuideFragment();
        FragmentHelper.getInstance().showFragment(activity, fragment, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_apply);

        certContainer = (LinearLayout) findViewById(R.id.container_personal);
        licenseCodeEdit = (EditText) findViewById(R.id.et_authentication_code);
        submitButton = (Button) findViewById(R.id.btn_submit);

        headerText = (TextView) findViewById(R.id.personal_header_text);
        reasonText = (TextView) findViewById(R.id.personal_header_hint);
        realNameStatusText = (TextView) findViewById(R.id.personal_middle_text);

        rejectContainer = (LinearLayout) findViewById(R.id.personal_footer_layout);
        reapplyText = (TextView) findViewById(R.id.application_as_company);
        loadingView = findViewById(R.id.loading);

        licenseCodeEdit.addTextChangedListener(textWatcher);
        submitButton.setOnClickListener(clickListener);

        // Starts hidden; showLoadingIndicator is the path shown for other code to reveal it.
        showLoading(false);
    }

    /**
     * INVISIBLE keeps the spinner's layout space reserved, so toggling it does not move the form.
     */
    private void showLoading(boolean show) {
        if (show) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onStart() {
        // Fetches the status again on each start, including on return from the real-name or ID
        // card screens.
        super.onStart();

        MaoAPIRequest request = new MaoAPIRequest();
        QzgLicenseApi api = new QzgLicenseApi();
        request.addAPI(api);
        request.setResponseListener(new PersonalApplyLicenseCallback(this,api));
        request.StateChanged.addListener(CommonUtils.newLoadingRequest(PersonalApplyActivity.this, true));
        request.send();
    }

    /**
     * Passing means VERIFIED or SUBMITTED; REJECTED or any other status blocks submission.
     */
    private static boolean isPassStatus(int status) {
        return status == ApplyStatus.VERIFIED || status == ApplyStatus.SUBMITTED;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 with RESULT_OK records real-name as VERIFIED in the shared holder.
            case 1:
                if (resultCode == RESULT_OK) {
                    AuthStateHolder.getInstance().realNameStatus = ApplyStatus.VERIFIED;
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    static void refreshAuthViews(PersonalApplyActivity activity) {
        AuthStateHolder holder = AuthStateHolder.getInstance();
        if (holder != null) {
            // Cleared first, so repeated refreshes replace the rows instead of appending to them.
            activity.certContainer.removeAllViews();
            // The one-based status indexes PersonalApplyStatusMap. Cases 1 and 2 give a finished
            // row with a status label and no click; cases 3 and 4 give a clickable unfinished row.
            // A mapped value outside 1 to 4 keeps the earlier row view.
            switch (PersonalApplyStatusMap.statusOrdinalMap[holder.realNameStatus - 1]) {
                case 1:
                    activity.realNameView = AuthenticationView.create(activity, "\u5b9e\u540d\u8ba4\u8bc1", "\u5df2\u8ba4\u8bc1", BusinessAuthType.FINISHED, null);
                    break;
                case 2:
                    activity.realNameView = AuthenticationView.create(activity, "\u5b9e\u540d\u8ba4\u8bc1", "\u5df2\u63d0\u4ea4", BusinessAuthType.FINISHED, null);
                    break;
                case 3:
                case 4:
                    activity.realNameView = AuthenticationView.create(activity, "\u5b9e\u540d\u8ba4\u8bc1", "", BusinessAuthType.UNFINISHED, activity.clickListener);
                    break;
                default:
                    break;
            }
            switch (PersonalApplyStatusMap.statusOrdinalMap[holder.idCardStatus - 1]) {
                case 1:
                    activity.idCardView = AuthenticationView.create(activity, "\u8eab\u4efd\u8bc1\u8ba4\u8bc1", "\u5df2\u8ba4\u8bc1", BusinessAuthType.FINISHED, null);
                    break;
                case 2:
                    activity.idCardView = AuthenticationView.create(activity, "\u8eab\u4efd\u8bc1\u8ba4\u8bc1", "\u5df2\u63d0\u4ea4", BusinessAuthType.FINISHED, null);
                    break;
                case 3:
                case 4:
                    activity.idCardView = AuthenticationView.create(activity, "\u8eab\u4efd\u8bc1\u8ba4\u8bc1", "", BusinessAuthType.UNFINISHED, activity.clickListener);
                    break;
                default:
                    break;
            }
            // After a rejection only the items that still need attention are listed
            if (holder.accountStatus == ApplyStatus.REJECTED && holder.accountType == AccountType.PERSONAL) {
                if (holder.realNameStatus == ApplyStatus.SUBMITTED || holder.realNameStatus == ApplyStatus.REJECTED
                        || holder.realNameStatus == ApplyStatus.NONE) {
                    activity.certContainer.addView(activity.realNameView);
                }
                if (holder.idCardStatus == ApplyStatus.SUBMITTED || holder.idCardStatus == ApplyStatus.REJECTED) {
                    activity.certContainer.addView(activity.idCardView);
                }
            } else {
                activity.certContainer.addView(activity.realNameView);
                activity.certContainer.addView(activity.idCardView);
            }
        }
    }

    static void updateSubmitState(PersonalApplyActivity activity, String code) {
        AuthStateHolder holder = AuthStateHolder.getInstance();
        boolean enabled;
        if (holder == null) {
            enabled = false;
        } else if (TextUtils.isEmpty(code) && holder.accountType == AccountType.PERSONAL && holder.accountStatus != ApplyStatus.REJECTED) {
            enabled = false;
        } else {
            enabled = isPassStatus(holder.realNameStatus) && isPassStatus(holder.idCardStatus);
        }
        if (enabled) {
            activity.submitButton.setEnabled(true);
        } else {
            activity.submitButton.setEnabled(false);
        }
    }

}
