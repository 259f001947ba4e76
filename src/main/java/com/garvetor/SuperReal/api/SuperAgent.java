/*
 * Entry point that stores the caller's user, identity and auth values in static fields, then opens
 * SuperActivity in one of three modes. These statics are shared state: BaseBean copies AUTH_KEY
 * when each request bean is constructed, so a face call must run before beans are built. Nothing
 * starts when the auth key is null or empty.
 */
package com.garvetor.SuperReal.api;

import android.app.Activity;
import android.text.TextUtils;

import com.garvetor.SuperReal.ui.SuperActivity;
import com.garvetor.SuperReal.util.ServerConfig;

/**
 * 功    能: 通道接入
 */
public class SuperAgent {

    private Activity mContext;
    /**
     * Static, so the listener outlives this agent instance, and each face call replaces the one
     * stored before.
     */
    public static OnResultListener mResultListener;
    public static String AUTH_KEY;//终端授权码，用户必须授权用户生物信息采集
    public static String USER_ID;//终端用户ID
    public static String ID_NAME;//持证人姓名
    public static String ID_NO;//持证人身份证号码
    public static String MOBILE_AUTH;//点测标志
    public static boolean SHOW_CONFIRM;//true 跳出确认
    /**
     * isDebug always returns false, so the second address is the default. faceAuth and
     * faceAuthSimple replace it only when given a non-empty urlNotify, and the replacement stays
     * for later calls.
     */
    public static String URL_NOTIFY = isDebug() ? "http://192.168.1.8:8090/authserver/sdk/authNotify.htm"
        : "https://auth.example/authserver/sdk/authNotify.htm";//当调用活体探测商户系统接口后，系统将回调该地址

    /**
     * The activity is kept only to start SuperActivity from it.
     */
    public SuperAgent(Activity context) {
        mContext = context;
    }

    /**
     * @param setDebug
     *                 是否线上环境false:测试环境
     */
    public static void setOuterNet(boolean setDebug) {
        // Only forwards the flag to ServerConfig, which getQueryUrl and getAuthUrl also consult.
        ServerConfig.setOuterNet(setDebug);
    }

    public static boolean isDebug() {
        return false;
    }

    public static String getQueryUrl() {
        return ServerConfig.getUrl("orderauthquery");
    }

    public static String getAuthUrl() {
        return ServerConfig.getUrl("supperauthkeygen");
    }

    /**
     * 防身份盗用业务 + 识别方API
     *
     * @param context
     * @param info
     * @param confirm 是否弹出确认框
     * @param authKey
     * @param urlNotify
     * @param mobileAuth
     * @param listener
     */
    public void faceAuth(String context, String info, String idcard, boolean confirm, String authKey, String urlNotify,
                         String mobileAuth, OnResultListener listener) {
        // Values are stored before the key check, so even when noAuthKey stops the call, the
        // statics and listener hold the new values.
        mResultListener = listener;
        AUTH_KEY = authKey;
        USER_ID = context;
        ID_NAME = info;
        ID_NO = idcard;
        SHOW_CONFIRM = confirm;
        MOBILE_AUTH = mobileAuth;
        if (!TextUtils.isEmpty(urlNotify)) {
            URL_NOTIFY = urlNotify;
        }
        // A missing key returns silently: no activity starts and the listener is not called here.
        if (noAuthKey()) {
            return;
        }
        mContext.startActivity(SuperActivity.createIntent(mContext, SuperActivity.authMode));
    }

    /**
     * 极速人脸活体检测API
     *
     * @param context
     * @param info
     * @param authKey
     * @param urlNotify
     * @param mobileAuth
     * @param listener
     */
    public void faceAuthSimple(String context, String info, String idcard, String authKey, String urlNotify, String mobileAuth, OnResultListener listener) {
        // Same steps as faceAuth, but SHOW_CONFIRM is left unchanged and the simple mode is
        // opened.
        mResultListener = listener;
        AUTH_KEY = authKey;
        USER_ID = context;
        ID_NAME = info;
        ID_NO = idcard;
        MOBILE_AUTH = mobileAuth;
        if (!TextUtils.isEmpty(urlNotify)) {
            URL_NOTIFY = urlNotify;
        }
        if (noAuthKey()) {
            return;
        }
        mContext.startActivity(SuperActivity.createIntent(mContext, SuperActivity.authSimpleMode));
    }

    /**
     * 防身份盗用业务 + 识别方API
     *
     * @param context
     * @param authKey
     * @param listener
     */
    public void faceIdentify(String context, String authKey, OnResultListener listener) {
        // Sets only the listener, key and user ID; name, ID number and the other statics keep
        // whatever earlier calls stored.
        mResultListener = listener;
        AUTH_KEY = authKey;
        USER_ID = context;
        if (noAuthKey()) {
            return;
        }
        mContext.startActivity(SuperActivity.createIntent(mContext, SuperActivity.identifyMode));
    }

    /**
     * True for both null and empty keys, per TextUtils.isEmpty.
     */
    private boolean noAuthKey() {
        return TextUtils.isEmpty(AUTH_KEY);
    }
}
