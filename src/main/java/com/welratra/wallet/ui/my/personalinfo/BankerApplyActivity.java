/*
 * Screen where a banker application starts as either personal or company. Each choice opens its
 * form and waits for a result, and when either form returns RESULT_OK this screen closes as well.
 * Back and submit clicks go to listener classes that receive this activity.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;

public class BankerApplyActivity extends LoginStatusActivity{

    void openPersonalApply() {
        // Request code 0 marks the personal form, which onActivityResult checks.
        startActivityForResult(new Intent(this, PersonalApplyActivity.class), 0);
    }

    void openCompanyApply() {
        // Request code 1 marks the company form.
        startActivityForResult(new Intent(this, CompanyApplyActivity.class), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banker_apply_layout);

        TextView textView = (TextView)findViewById(R.id.title_logo);
        textView.setText(getString(R.string.personal_apply_banker));
        findViewById(R.id.return_web).setOnClickListener(new BankerApplyClickListener(this));
        findViewById(R.id.get_header_password).setOnClickListener(new BankerApplySubmitListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 个人或企业申请成功后关闭本页
        if ((requestCode == 0 || requestCode == 1 )
                    && resultCode == RESULT_OK) {
                finish();
            }
    }
}
