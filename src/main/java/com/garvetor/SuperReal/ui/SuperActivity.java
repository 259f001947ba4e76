package com.garvetor.SuperReal.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garvetor.SuperReal.R;
import com.garvetor.SuperReal.api.SuperAgent;
import com.garvetor.SuperReal.module.IDResponse;

/**
 * 认证流程的宿主界面. Each mode starts at its own step: auth at the name and ID entry, simple auth
 * and identify at the liveness check. The steps replace one another in R.id.host.
 */
public class SuperActivity extends Activity {
    //防身份盗用 + 识别
    public static final String authMode = "auth";
    //极速人脸活体
    public static final String authSimpleMode = "auth_simple";
    //识别
    public static final String identifyMode = "identify";
    private static final String EXTRA_MODE = "mode";

    //身份证正面照中截取的人像
    Bitmap bitmap;
    //上一步返回的 token，传给下一步
    String resultData;
    private View loadingView;
    private TextView progressText;

    public static Intent createIntent(Context context, String mode) {
        Intent intent = new Intent(context, SuperActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_activity_super);
        loadingView = findViewById(R.id.v_loading);
        progressText = (TextView) findViewById(R.id.tv_progress);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            String mode = getIntent().getStringExtra(EXTRA_MODE);
            if (authMode.equals(mode)) {
                showStep(new LoginFragment());
            } else {
                showFinalStep(mode);
            }
        }
    }

    private void showStep(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.host, fragment).commitAllowingStateLoss();
    }

    //身份证上传
    final void showAuthStep(String mode) {
        showStep(UploadFragment.newInstance(mode));
    }

    //身份信息确认
    final void showFaceStep(IDResponse response) {
        showStep(ConfirmFragment.newInstance(response));
    }

    //活体检测
    final void showFinalStep(String mode) {
        showStep(LivenessFragment.newInstance(mode));
    }

    final void setLoadingVisible(boolean visible) {
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    final void setProgressText(String text) {
        progressText.setText(text);
    }

    /**
     * Hands the server's json to the caller's listener and closes the flow.
     */
    final void finishWithResult(String result) {
        if (SuperAgent.mResultListener != null) {
            SuperAgent.mResultListener.onResult(result);
        }
        finish();
    }
}
