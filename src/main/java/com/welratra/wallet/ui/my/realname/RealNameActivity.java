/*
 * Drives the real-name verification screen. Each onStart sends a batched status request whose
 * AuthFlowCallback fills the status fields and then shows the page chosen by the launch extra, or
 * notifies listeners on later loads. onStart also takes any face SDK result recorded by
 * FaceResultListener and syncs a successful one to the server. Fragments call setIdentity,
 * requestAuthKey and showFaceFragment, and AuthKeyCallback then starts the face SDK with the
 * fetched key; showTip reports errors as a failure dialog.
 */
package com.welratra.wallet.ui.my.realname;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.IdCardApi;
import com.welratra.wallet.net.my.VerifyMethodApi;
import com.welratra.wallet.net.my.VerifyMethodApi.VerifyMethod;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;
import com.welratra.wallet.net.realname.AuthKeyApi;
import com.welratra.wallet.net.realname.Identity;
import com.welratra.wallet.net.realname.IdentityApi;
import com.welratra.wallet.net.realname.SyncStatusApi;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.credit.UploadIdCardActivity;
import com.welratra.wallet.ui.my.realname.verify.IdentityInputFragment;
import com.welratra.wallet.ui.my.realname.verify.VerifyOptionFragment;
import com.welratra.wallet.ui.my.realname.verify.VerifyResultFragment;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ToastManager;
import com.garvetor.SuperReal.api.OnResultListener;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * 实名认证页面
 */
public class RealNameActivity extends LoginStatusActivity {

    private static final int REQUEST_CODE_ADSERT = 101;
    private static final int REQUEST_CODE_REALNAME = 202;

    /**
     * Shared with the callbacks, which dismiss it on every outcome.
     */
    protected LoadingRequest loader;

    /**
     * Set by the launch method: 0 from launch, 1 from launchForResult or launchWithPrompt, 2 from
     * launchToPage; showPage sends 0 and 1 to the option page and 2 to the status page.
     */
    protected int page;

    protected String topPrompt; // page==1时的顶部提示语

    protected long accountId;

    // 人脸识别SDK已回调结果
    protected boolean resultReceived = false;
    protected boolean dataLoaded; // showPage()后置为true
    /**
     * Raw JSON from the face SDK, kept until onStart parses it.
     */
    protected String faceResultJson;
    protected OnResultListener faceResultListener = new FaceResultListener(this);

    /**
     * AuthFlowCallback notifies these on every status load after the first.
     */
    public Set<VerifyStatusListener> listeners = new HashSet<>();

    protected String authKey;

    protected Identity identityInfo;

    protected IdentityInputFragment currentFragment;

    protected VerifyMethod verifyMethod;

    protected int authStatus;

    protected int facialStatus;
    protected int facialUsedCount;
    protected int facialTotalCount;

    /**
     * 实名认证页
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, RealNameActivity.class);
        context.startActivity(intent);
    }

    /**
     * 实名认证页，有返回结果
     */
    public static void launchForResult(Activity activity) {
        // Same as launchWithPrompt with an empty prompt, so the result comes back under
        // REQUEST_CODE_REALNAME.
        launchWithPrompt(activity, "");
    }

    /**
     * 实名认证页，有返回结果
     * 带顶部提示语
     *
     * @param context context
     * @param prompt 提示语
     */
    public static void launchWithPrompt(Activity context, String prompt) {
        Intent intent = new Intent(context, RealNameActivity.class);
        intent.putExtra("page", 1);
        intent.putExtra("top_prompt", prompt);
        context.startActivityForResult(intent, REQUEST_CODE_REALNAME);
    }

    /**
     * 状态页
     */
    public static void launchToPage(Context context, boolean needClearTop) {
        Intent intent = new Intent(context, RealNameActivity.class);
        intent.putExtra("page", 2);
        // Flags are added only when needClearTop is true; FLAG_ACTIVITY_NEW_TASK allows a context
        // that is not an Activity to start the page.
        if (needClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loader = new LoadingRequest(self, true);

        // Missing extras give page 0 and a null prompt.
        page = getIntent().getIntExtra("page", 0);
        topPrompt = getIntent().getStringExtra("top_prompt");

        identityInfo = new Identity();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Labelled block: if the current account can't be read, the status request is skipped, but
        // the face result below is still handled.
        loadStatus:
        {
            try {
                accountId = AccountSet.getInstance().getCurrentAccount().getId();
            } catch (Exception e) {
                e.printStackTrace();
                break loadStatus;
            }

            // find免实名接口
            // 加载认证状态
            // 获取认证结果
            final AuthenticationApi authenticationApi = new AuthenticationApi(accountId);
            IdentityApi identityApi = new IdentityApi();

            IdCardApi idCardApi = new IdCardApi();
            idCardApi.setParameter(idCardApi.generatePara(accountId));

            VerifyMethodApi verifyMethodApi = new VerifyMethodApi();

            // All four APIs go in one request, so AuthFlowCallback gets one response that covers
            // them all.
            MaoAPIRequest request = new MaoAPIRequest();
            addPendingRequest(request);
            request.setResponseListener(new AuthFlowCallback(this, idCardApi, authenticationApi, identityApi, verifyMethodApi));
            request.addAPI(authenticationApi);
            request.addAPI(identityApi);
            request.addAPI(idCardApi);
            request.addAPI(verifyMethodApi);
            request.send();
            loader.showDelayed();
        }

        // 处理人脸识别SDK返回的结果
        if (resultReceived) {
            resultReceived = false;
            try {
                JSONObject jsonObject = new JSONObject(faceResultJson);
                String resultMsg = jsonObject.optString("ret_msg");
                // 认证标识
                String resultAuth = jsonObject.optString("result_auth");
                // 结果码:000000代表认证过程顺利
                String retCode = jsonObject.optString("ret_code");

                // Any other return code shows the SDK's message as a toast; only the success code
                // sends resultAuth with the stored authKey to the server.
                if (!"000000".equals(retCode)) { // 未正常完成认证
                    ToastManager.makeToast(getApplicationContext(), resultMsg, 2000).showNext();
                } else {
                    // 向服务端同步状态
                    final SyncStatusApi syncStatusApi = new SyncStatusApi();
                    syncStatusApi.setParameter(syncStatusApi.initPara(authKey, resultAuth));
                    MaoAPIRequest syncRequest = new MaoAPIRequest();
                    addPendingRequest(syncRequest);
                    syncRequest.setResponseListener(new SyncStatusListener(this, resultAuth, syncStatusApi));
                    syncRequest.addAPI(syncStatusApi);
                    syncRequest.send();
                    loader.show();

                    if (currentFragment != null) {
                        currentFragment.hideHint();
                    }
                }
            } catch (Exception e) {
                // Any failure while parsing the result or starting the sync ends here with a
                // generic toast.
                e.printStackTrace();
                ToastManager.makeToast(getApplicationContext(), "人脸识别出现异常!", 2000).showNext();
            }
        }
    }

    /**
     * 初始化View(接口返回后运行)
     */
    protected final void showPage() {

        // Set before the fragment is built, so any later AuthFlowCallback response notifies
        // listeners instead of rebuilding the page.
        dataLoaded = true;

        // A page value other than 0, 1 or 2 builds nothing.
        switch (page) {
            case 0:
                showAuthPage();
                break;

            case 1:
                showAuthPage();
                break;

            case 2: // 状态页
                showStatusPage(false);
                break;

            default:
                break;
        }
    }

    /**
     * 设置姓名和身份证号
     */
    public final void setIdentity(String name, String identityNo) {
        identityInfo.real_name = name;
        identityInfo.identity = identityNo;
    }

    /**
     * 向服务器请求AuthKey(实名认证使用)
     */
    public final void requestAuthKey() {
        // Nothing is requested until both the name and the identity number are known, from
        // setIdentity or from the status load.
        if (identityInfo == null
                || identityInfo.identity == null
                || identityInfo.real_name == null) {
            return;
        }
        AuthKeyApi authKeyApi = new AuthKeyApi();
        authKeyApi.setParameter(authKeyApi.initPara(identityInfo.identity, identityInfo.real_name));

        // 有结果时直接提示，不再请求
        String result = new AuthKeyCache().validateIdCard(identityInfo.identity.toUpperCase());
        if (result.isEmpty()) {
            MaoAPIRequest request = new MaoAPIRequest();
            addPendingRequest(request);
            request.setResponseListener(new AuthKeyCallback(this, authKeyApi));
            request.addAPI(authKeyApi);
            request.send();
            loader.showDelayed();
        } else {
            showTip(result);
        }
    }

    /**
     * 向用户提示错误
     *
     * @param hint 提示文字
     */
    void showTip(String hint) {

        // A null hint, which the callbacks pass on exceptions, falls back to a generic
        // server-error message.
        if (hint == null) {
            hint = "服务器开小差了";
        }

        ResultDialogFragment dialogFragment = new ResultDialogFragment();
        // success is always false here, so every tip is shown as a failure dialog.
        dialogFragment.success = false;
        dialogFragment.setMessage(hint);
        dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
    }

    private void showAuthPage() {

        // Uses the statuses that AuthFlowCallback loaded, so it must run after the first response,
        // and showPage ensures that.
        VerifyOptionFragment fragment = VerifyOptionFragment.newInstance(facialStatus, authStatus, verifyMethod, topPrompt);
        FragmentHelper.getInstance().
                showFragment(this, fragment, false);
    }

    public final void showFaceFragment() {
        // A new fragment replaces the reference each time, so removeFaceFragment removes only the
        // latest one.
        currentFragment = new IdentityInputFragment();
        currentFragment.realName = identityInfo.real_name;
        currentFragment.idNumber = identityInfo.identity;
        // verified is set only for a non-empty name.
        if (currentFragment.realName != null && !currentFragment.realName.isEmpty()) {
            currentFragment.verified = true;
        }
        FragmentHelper.getInstance().showFragment(this, currentFragment, true);
    }

    public final void removeFaceFragment() {
        try {
            // An exception from the transaction, such as a commit after the state is saved, is
            // printed and swallowed, and currentFragment is then left as it was.
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (currentFragment != null) {
                fragmentManager.beginTransaction().remove(currentFragment).commit();
            }

            currentFragment = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开状态页
     */
    public final void reopenStatusPage() {
        // FragmentHelper gets true here, but false when showPage opens the status page directly.
        showStatusPage(true);
    }

    private void showStatusPage(boolean fromFaceFragment) {
        final VerifyResultFragment verifyResultFragment = new VerifyResultFragment();
        // Passes the counts derived in AuthFlowCallback, for example 1 of 3 attempts used.
        verifyResultFragment.setState(facialStatus, facialUsedCount, facialTotalCount);
        FragmentHelper.getInstance().showFragment(this, verifyResultFragment, fromFaceFragment);
    }

    /**
     * 上传身份证
     */
    public final void openUploadIdCard() {
        UploadIdCardActivity.start(self, identityInfo.real_name, identityInfo.identity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REQUEST_CODE_ADSERT finishes this page; any other request code or
        // result leaves it open.
        if (requestCode == REQUEST_CODE_ADSERT && resultCode == RESULT_OK) {
            finish();
        }
    }
}
