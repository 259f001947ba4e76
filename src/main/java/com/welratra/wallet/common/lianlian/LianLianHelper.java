/*
 * Starts a payment through MobileSecurePayer from either a PayOrder or an order JSON string, and
 * reports the asynchronous result to an optional CallBack. Both paths re-serialize the order with
 * fastjson before the call. Every call casts the stored Context to Activity, so a non-Activity
 * context fails with ClassCastException. The result comes back as a message to mHandler, which
 * reads callBack only when that message is handled, so setCallBack or removeCallBack also affects
 * results that are still pending.
 */
package com.welratra.wallet.common.lianlian;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSON;
import com.o.android.io.INoProguard;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LianLianHelper implements INoProguard {

    public static final String TAG = LianLianHelper.class.getSimpleName();

    private Context mContext;

    CallBack callBack;

    public LianLianHelper(Context context) {
        this.mContext = context;
    }

    public boolean doPay(PayOrder payOrder) {
        PayOrder.Risk risk = JSON.parseObject(payOrder.risk_item, PayOrder.Risk.class);
        // Rewrites risk_item as JSON text holding only these seven fields, built by string
        // concatenation; a null field is written as the quoted text null.
        payOrder.risk_item = "{\"user_info_full_name\":\"" + risk.user_info_full_name + "\"," +
                "\"user_info_dt_register\":\"" + risk.user_info_dt_register + "\"," +
                "\"frms_ware_category\":\"" + risk.frms_ware_category + "\"," +
                "\"user_info_identify_type\":\"" + risk.user_info_identify_type + "\"," +
                "\"user_info_mercht_userno\":\"" + risk.user_info_mercht_userno + "\"," +
                "\"user_info_identify_state\":\"" + risk.user_info_identify_state + "\"," +
                "\"user_info_id_no\":\"" + risk.user_info_id_no + "\"" +
                "}";
        return doOldPay(JSON.toJSONString(payOrder));
    }

    public boolean doPay(String money) {
        String imei = getImei(mContext);
        String mac = getMac(mContext);
        // The lazy pattern captures the object text after "risk_item": up to its first closing
        // brace. When it matches, that text is stored as the order's risk_item string; without a
        // match, the value fastjson parsed stays.
        Pattern pattern = Pattern.compile("(\"risk_item\":)(\\{.*?\\})");
        Matcher matcher = pattern.matcher(money);
        PayOrder order = JSON.parseObject(money, PayOrder.class);
        if (matcher.find()) {
            order.risk_item = matcher.group(2);
        }

        String json = JSON.toJSONString(order);

        // mHandler acts only on messages whose what equals 1, the same value passed here.
        boolean result = new MobileSecurePayer().pay(json, mHandler, 1, (Activity) mContext, false);
        String.valueOf(result);
        return result;
    }

    public boolean doOldPay(String payInfo) {
        boolean bo = new MobileSecurePayer().pay(payInfo, mHandler, 1, (Activity) mContext, false);
        String.valueOf(bo);
        return bo;
    }

    public LianLianHelper setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public LianLianHelper removeCallBack() {
        this.callBack = null;
        return this;
    }

    public interface CallBack {
        void onSuccess(boolean result, String resultMsg);

        void onProcess(String msg);

        void onResult(String msg);
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that created
     * this helper.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = JSON.parseObject((String) msg.obj, PayResult.class);
                    String result = payResult.ret_code + "|" + payResult.ret_msg + "|" + payResult.result_pay;
                    if (callBack != null) {
                        // ret_code 0000 with result_pay SUCCESS in any case gives onSuccess(true),
                        // and any other result_pay gives onSuccess(false). Code 2008 calls
                        // onProcess only when result_pay is PROCESSING and is otherwise dropped.
                        // Any other code, including null, goes to onResult.
                        if ("0000".equals(payResult.ret_code)) {
                            if ("SUCCESS".equalsIgnoreCase(payResult.result_pay)) {
                                callBack.onSuccess(true, payResult.ret_msg);
                            } else {
                                callBack.onSuccess(false, payResult.ret_msg);
                            }
                        }
                        else if ("2008".equals(payResult.ret_code)) {
                            if ("PROCESSING".equalsIgnoreCase(payResult.result_pay)) {
                                callBack.onProcess(payResult.ret_msg);
                            }
                        } else {
                            callBack.onResult(payResult.ret_msg);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returns the telephony device id, or null when the call throws SecurityException because a
     * permission is missing.
     */
    public static String getImei(Context mContext) {
        TelephonyManager mTm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return mTm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * 获取mac地址
     */
    public static String getMac(Context context) {
        // Takes the MAC address from the current Wi-Fi connection info.
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }
}
