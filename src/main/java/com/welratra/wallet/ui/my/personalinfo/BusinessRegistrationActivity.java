/*
 * Form for entering three business registration values: company name, organization number and
 * registration number. onCreate wires the back and submit buttons to one click listener and
 * registers one text watcher on all three fields. It then prefills the fields from the
 * registration stored in the AuthStateHolder singleton, if one exists. submit sends the trimmed
 * values through UpdateBusinessRegistrationApi to BusinessRegistrationCallback. The two dialog
 * helpers show a success dialog that carries a back listener, or a failure dialog without one.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.net.personalinfo.UpdateBusinessRegistrationApi;
import com.welratra.wallet.widget.MessageDialog;

/**
 * 营业执照认证
 *
 */
public class BusinessRegistrationActivity extends LoginStatusActivity {

    EditText registrationNumberEdit;

    EditText organizationNumberEdit;

    EditText companyNameEdit;

    View submitButton;

    /**
     * Trimmed copies of the three fields. updateSubmitState refreshes them, and onCreate seeds
     * them from stored data.
     */
    String registrationNumber;

    String companyName;

    String organizationNumber;


    /**
     * Reads and trims the fields again instead of using the cached copies, then hands both the
     * activity and the params to BusinessRegistrationCallback. Nothing here rejects empty values;
     * the only guard is the disabled submit button.
     */
    static void submit(BusinessRegistrationActivity activity) {
        UpdateBusinessRegistrationApi.RequestParams params = new UpdateBusinessRegistrationApi.RequestParams();
        params.company_name = activity.companyNameEdit.getText().toString().trim();
        params.organization_number = activity.organizationNumberEdit.getText().toString().trim();
        params.registration_number = activity.registrationNumberEdit.getText().toString().trim();
        UpdateBusinessRegistrationApi.start(params, new BusinessRegistrationCallback(activity, params));
    }

    /**
     * Unlike showMessageDialog, this sets success to true and attaches a
     * BusinessRegistrationBackListener that holds this activity. Nothing is shown when there is no
     * fragment manager.
     */
    static void showResultDialog(BusinessRegistrationActivity activity, String message) {
        if (activity.getSupportFragmentManager() != null) {
            MessageDialog dialog = new MessageDialog();
            dialog.success = true;
            dialog.setMessage(message);
            dialog.show(activity.getSupportFragmentManager(), null);
            dialog.listener = new BusinessRegistrationBackListener(activity);
        }
    }

    // The submit button is enabled only when all three fields are filled in
    static void updateSubmitState(BusinessRegistrationActivity activity) {
        activity.companyName = activity.companyNameEdit.getText().toString().trim();
        activity.organizationNumber = activity.organizationNumberEdit.getText().toString().trim();
        activity.registrationNumber = activity.registrationNumberEdit.getText().toString().trim();
        // Each value is trimmed before the check, so a field holding only spaces counts as empty.
        // For example, "  " trims to "" and keeps the button disabled.
        boolean enabled = !TextUtils.isEmpty(activity.companyName) && !TextUtils.isEmpty(activity.organizationNumber)
                && !TextUtils.isEmpty(activity.registrationNumber);
        activity.submitButton.setEnabled(enabled);
    }

    static void showMessageDialog(BusinessRegistrationActivity activity, String message) {
        if (activity.getSupportFragmentManager() != null) {
            MessageDialog dialog = new MessageDialog();
            // No listener is attached to this dialog, only the failure flag and the message.
            dialog.success = false;
            dialog.setMessage(message);
            dialog.show(activity.getSupportFragmentManager(), null);
        }
    }

    /**
     * Plain intent with no extras. The activity reads its starting values from AuthStateHolder,
     * not from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BusinessRegistrationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_business_registration);

        BusinessRegistrationClickListener clickListener = new BusinessRegistrationClickListener(this);

        findViewById(R.id.btn_back).setOnClickListener(clickListener);

        submitButton = findViewById(R.id.submit);

        submitButton.setOnClickListener(clickListener);

        organizationNumberEdit = (EditText) findViewById(R.id.organization_number);

        registrationNumberEdit = (EditText) findViewById(R.id.registration_number);

        companyNameEdit = (EditText) findViewById(R.id.company_name);

        TextView titleText = (TextView) findViewById(R.id.title);

        titleText.setText(getString(R.string.businessRegistration));

        BusinessRegistrationTextWatcher textWatcher = new BusinessRegistrationTextWatcher(this);
        registrationNumberEdit.addTextChangedListener(textWatcher);
        companyNameEdit.addTextChangedListener(textWatcher);
        organizationNumberEdit.addTextChangedListener(textWatcher);


        AuthStateHolder authStateHolder = AuthStateHolder.getInstance();

        // Prefill runs after the watchers are registered above, so each setText below fires the
        // shared watcher just as typing would.
        if (authStateHolder != null && authStateHolder.businessRegistration != null) {
            BusinessRegistration businessRegistration = authStateHolder.businessRegistration;
            organizationNumber = businessRegistration.organizationNumber;
            companyName = businessRegistration.companyName;
            registrationNumber = businessRegistration.registrationNumber;

            companyNameEdit.setText(companyName);
            registrationNumberEdit.setText(registrationNumber);
            organizationNumberEdit.setText(organizationNumber);
        }


    }



}
