/*
 * Enterprise licence application screen. Each time the activity starts, it requests the licence
 * status through QzgLicenseApi and hands the response to CompanyApplyLicenseCallback. The static
 * helpers read shared state from the AuthStateHolder singleton to rebuild the four item rows
 * (refreshAuthViews), show rejection details (showRejectInfo) and enable the submit button
 * (updateSubmitState). Unfinished rows, the submit button and the reapply text share one click
 * listener, and helpers such as openRealName or switchToPersonalApply open the other screens.
 * applyForLicense sends the typed code and passes the holder on to the submit callback.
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

public class CompanyApplyActivity extends LoginStatusActivity {
    /**
     * These views are found in onCreate and the static helpers use them directly, so the helpers
     * are valid only after onCreate has run.
     */
    LinearLayout rejectContainer;
    LinearLayout certContainer;
    LinearLayout companyInfoContainer;
    TextView headerText;
    TextView descriptionText;
    TextView reapplyText;
    TextView companyStatusText;
    TextView realNameStatusText;
    TextView licenseStatusText;
    TextView idCardStatusText;
    TextView reasonText;
    EditText licenseCodeEdit;
    Button submitButton;
    private View loadingView;

    /**
     * Rows built by refreshAuthViews. Each field keeps its last built view when a status maps to
     * no case.
     */
    View realNameView;
    View idCardView;
    View businessLicenseView;
    View companyInfoView;

    /**
     * Created at field initialisation with this activity. This one instance serves the submit
     * button, the reapply text and every clickable unfinished row.
     */
    View.OnClickListener clickListener = new CompanyApplyClickListener(this);
    TextWatcher textWatcher = new CompanyApplyTextWatcher(this);

    /**
     * Static wrapper around the private showLoading, so code outside the activity can reveal the
     * spinner.
     */
    static void showLoadingIndicator(CompanyApplyActivity activity) {
        activity.showLoading(true);
    }

    static void openBusinessRegistration(CompanyApplyActivity activity) {
        BusinessRegistrationActivity.start(activity);
    }

    static void openBusinessLicenseUpload(CompanyApplyActivity activity) {
        BusinessLicenseUploadActivity.start(activity);
    }

    static void openRealName(CompanyApplyActivity activity) {
        RealNameActivity.launch(activity);
    }

    /**
     * Started without a request code, so no result comes back here; the next onStart fetches the
     * status again instead.
     */
    static void openUploadIdCard(CompanyApplyActivity activity) {
        activity.startActivity(new Intent(activity, UploadIdCardActivity.class));
    }

    /**
     * Sends the typed code with 1 as the first parameter, where PersonalApplyActivity sends 0, and
     * gives the submit callback both the api and the holder. The button is disabled once the
     * request is sent, and nothing in this class enables it again until updateSubmitState runs.
     * With no holder, nothing is sent.
     */
    static void applyForLicense(CompanyApplyActivity activity) {
        AuthStateHolder holder = AuthStateHolder.getInstance();
        if (holder != null) {
            MaoAPIRequest request = new MaoAPIRequest();
            QzgApplyForLicenseApi api = new QzgApplyForLicenseApi();
            api.setParameter(new QzgApplyForLicenseApi.RequestParameter(1, activity.licenseCodeEdit.getText().toString()));
            request.addAPI(api);
            request.setResponseListener(new CompanyApplySubmitCallback(activity, api, holder));
            request.StateChanged.addListener(CommonUtils.newLoadingRequest(activity, true));
            request.send();
            activity.submitButton.setEnabled(false);
        }
    }

    /**
     * Request code 3 is matched in onActivityResult: a RESULT_OK from the personal flow finishes
     * this screen as well.
     */
    static void switchToPersonalApply(CompanyApplyActivity activity) {
        activity.startActivityForResult(new Intent(activity, PersonalApplyActivity.class), 3);
    }

    /**
     * Clears the licence code after each status load, so the code is typed for the state shown.
     */
    static void resetForm(CompanyApplyActivity activity) {
        activity.licenseCodeEdit.setText("");
    }

    static void showApplyGuide(CompanyApplyActivity activity) {
        ApplyGuideFragment fragment = new ApplyGuideFragment();
        FragmentHelper.getInstance().showFragment(activity, fragment, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_apply);

        companyInfoContainer = (LinearLayout) findViewById(R.id.ll_company_info);

        certContainer = (LinearLayout) findViewById(R.id.ll_cert_container);
        licenseCodeEdit = (EditText) findViewById(R.id.et_authentication_code);
        submitButton = (Button) findViewById(R.id.btn_submit);

        headerText = (TextView) findViewById(R.id.txt_header);
        reasonText = (TextView) findViewById(R.id.txt_reason);
        descriptionText = (TextView) findViewById(R.id.txt_company_info_description);

        rejectContainer = (LinearLayout) findViewById(R.id.ll_reject_container);
        reapplyText = (TextView) findViewById(R.id.txt_reapply);

        companyStatusText = (TextView) findViewById(R.id.txt_company_status);
        realNameStatusText = (TextView) findViewById(R.id.txt_real_name_status);
        licenseStatusText = (TextView) findViewById(R.id.txt_license_status);
        idCardStatusText = (TextView) findViewById(R.id.txt_idcard_status);
        loadingView = findViewById(R.id.loading);

        licenseCodeEdit.addTextChangedListener(textWatcher);
        submitButton.setOnClickListener(clickListener);

        // The spinner starts hidden; showLoadingIndicator is the path shown here that makes it
        // visible.
        showLoading(false);
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner's space in the layout, so showing it does not
     * shift other views.
     */
    private void showLoading(boolean show) {
        if (show) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * Runs on every start, not only on creation, so returning from a sub-screen opened here
     * fetches the licence status again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        MaoAPIRequest request = new MaoAPIRequest();
        QzgLicenseApi api = new QzgLicenseApi();
        request.addAPI(api);
        request.setResponseListener(new CompanyApplyLicenseCallback(this,api));
        request.StateChanged.addListener(CommonUtils.newLoadingRequest(CompanyApplyActivity.this, true));
        request.send();
    }

    /**
     * SUBMITTED passes as well as VERIFIED, so an application can go in while items are still
     * under review.
     */
    private static boolean isPassStatus(int status) {
        return status == ApplyStatus.VERIFIED || status == ApplyStatus.SUBMITTED;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A RESULT_OK for request code 1 marks real-name as VERIFIED in the shared holder, so
            // later reads of the holder see it without waiting for the status request.
            case 1:
                if (resultCode == RESULT_OK) {
                    AuthStateHolder.getInstance().realNameStatus = ApplyStatus.VERIFIED;
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    static void showRejectInfo(CompanyApplyActivity activity) {
        AuthStateHolder holder = AuthStateHolder.getInstance();
        // Only a rejected enterprise account changes the texts; otherwise the layout's defaults
        // stay. The numeric arguments are string resource ids passed to getString and setText.
        if (holder != null && holder.accountStatus == ApplyStatus.REJECTED && holder.accountType == AccountType.ENTERPRISE) {
            activity.headerText.setText(activity.getString(2131231171));
            activity.reasonText.setVisibility(View.VISIBLE);
            activity.reasonText.setText(holder.refusalReason);
            activity.descriptionText.setText(activity.getString(2131231758));
            activity.submitButton.setText(activity.getString(2131231642));
            activity.rejectContainer.setVisibility(View.VISIBLE);
            activity.reapplyText.setOnClickListener(activity.clickListener);
            // When both company items are VERIFIED, their status lines are hidden; otherwise the
            // licence status line gets new text. With no registration stored, both lines are left
            // untouched.
            if (holder.businessRegistration != null) {
                if (holder.businessRegistration.status == ApplyStatus.VERIFIED
                        && holder.businessLicenseStatus == ApplyStatus.VERIFIED) {
                    activity.companyStatusText.setVisibility(View.GONE);
                    activity.licenseStatusText.setVisibility(View.GONE);
                } else {
                    activity.licenseStatusText.setText(2131231539);
                }
            }
            // Applies the same rule to the two personal items, and updates the ID card line when
            // either one is not VERIFIED.
            if (holder.realNameStatus == ApplyStatus.VERIFIED && holder.idCardStatus == ApplyStatus.VERIFIED) {
                activity.realNameStatusText.setVisibility(View.GONE);
                activity.idCardStatusText.setVisibility(View.GONE);
            } else {
                activity.idCardStatusText.setText(2131231423);
            }
        }
    }

    static void refreshAuthViews(CompanyApplyActivity activity) {
        AuthStateHolder holder = AuthStateHolder.getInstance();
        if (holder != null) {
            // Both containers are emptied first, so repeated calls replace the rows instead of
            // stacking duplicates.
            activity.companyInfoContainer.removeAllViews();
            activity.certContainer.removeAllViews();
            BusinessRegistration registration = holder.businessRegistration;
            if (registration != null) {
                // Statuses are one-based, so status - 1 indexes CompanyApplyStatusMap. Cases 1 and
                // 2 build a non-clickable FINISHED row with a status label; cases 3 and 4 build a
                // clickable UNFINISHED row with an empty label. The same scheme repeats for the
                // licence, real-name and ID card rows below.
                switch (CompanyApplyStatusMap.statusOrdinalMap[registration.status - 1]) {
                    case 1:
                        activity.companyInfoView = AuthenticationView.create(activity, "\u516c\u53f8\u5de5\u5546\u6ce8\u518c\u4fe1\u606f",
                                "\u5df2\u8ba4\u8bc1", BusinessAuthType.FINISHED, null);
                        break;
                    case 2:
                        activity.companyInfoView = AuthenticationView.create(activity, "\u516c\u53f8\u5de5\u5546\u6ce8\u518c\u4fe1\u606f",
                                "\u5df2\u63d0\u4ea4", BusinessAuthType.FINISHED, null);
                        break;
                    case 3:
                    case 4:
                        activity.companyInfoView = AuthenticationView.create(activity, "\u516c\u53f8\u5de5\u5546\u6ce8\u518c\u4fe1\u606f", "",
                                BusinessAuthType.UNFINISHED, activity.clickListener);
                        break;
                    default:
                        break;
                }
            }
            // The licence row is built even when no registration is stored.
            switch (CompanyApplyStatusMap.statusOrdinalMap[holder.businessLicenseStatus - 1]) {
                case 1:
                    activity.businessLicenseView = AuthenticationView.create(activity, "\u4e0a\u4f20\u516c\u53f8\u8425\u4e1a\u6267\u7167\u7167\u7247",
                            "\u5df2\u8ba4\u8bc1", BusinessAuthType.FINISHED, null);
                    break;
                case 2:
                    activity.businessLicenseView = AuthenticationView.create(activity, "\u4e0a\u4f20\u516c\u53f8\u8425\u4e1a\u6267\u7167\u7167\u7247",
                            "\u5df2\u63d0\u4ea4", BusinessAuthType.FINISHED, null);
                    break;
                case 3:
                case 4:
                    activity.businessLicenseView = AuthenticationView.create(activity, "\u4e0a\u4f20\u516c\u53f8\u8425\u4e1a\u6267\u7167\u7167\u7247", "",
                            BusinessAuthType.UNFINISHED, activity.clickListener);
                    break;
                default:
                    break;
            }
            switch (CompanyApplyStatusMap.statusOrdinalMap[holder.realNameStatus - 1]) {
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
            switch (CompanyApplyStatusMap.statusOrdinalMap[holder.idCardStatus - 1]) {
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
            if (holder.accountStatus == ApplyStatus.REJECTED && holder.accountType == AccountType.ENTERPRISE) {
                if (registration != null && (registration.status == ApplyStatus.SUBMITTED || registration.status == ApplyStatus.REJECTED)) {
                    activity.companyInfoContainer.addView(activity.companyInfoView);
                }
                if (holder.businessLicenseStatus == ApplyStatus.SUBMITTED || holder.businessLicenseStatus == ApplyStatus.REJECTED) {
                    activity.companyInfoContainer.addView(activity.businessLicenseView);
                }
                if (holder.realNameStatus == ApplyStatus.SUBMITTED || holder.realNameStatus == ApplyStatus.REJECTED
                        || holder.realNameStatus == ApplyStatus.NONE) {
                    activity.certContainer.addView(activity.realNameView);
                }
                if (holder.idCardStatus == ApplyStatus.SUBMITTED || holder.idCardStatus == ApplyStatus.REJECTED) {
                    activity.certContainer.addView(activity.idCardView);
                }
            } else {
                activity.companyInfoContainer.addView(activity.companyInfoView);
                activity.companyInfoContainer.addView(activity.businessLicenseView);
                activity.certContainer.addView(activity.realNameView);
                activity.certContainer.addView(activity.idCardView);
            }
        }
    }

    /**
     * The empty-code check applies only to an enterprise account that is not rejected. For
     * example, a rejected enterprise with an empty code still gets an enabled button when all four
     * statuses are VERIFIED or SUBMITTED. A missing registration always disables it.
     */
    static void updateSubmitState(CompanyApplyActivity activity, String code) {
        AuthStateHolder holder = AuthStateHolder.getInstance();
        boolean enabled;
        if (holder == null) {
            enabled = false;
        } else if (TextUtils.isEmpty(code) && holder.accountType == AccountType.ENTERPRISE && holder.accountStatus != ApplyStatus.REJECTED) {
            enabled = false;
        } else {
            enabled = isPassStatus(holder.realNameStatus) && isPassStatus(holder.idCardStatus)
                    && holder.businessRegistration != null && isPassStatus(holder.businessRegistration.status)
                    && isPassStatus(holder.businessLicenseStatus);
        }
        if (enabled) {
            activity.submitButton.setEnabled(true);
        } else {
            activity.submitButton.setEnabled(false);
        }
    }

}
