package com.welratra.wallet.device;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseListener;

import java.util.Collection;

public final class CommonUtils {


    /**
     * Treats null and zero-size collections alike.
     */
    public static boolean isEmpty(Collection collection) {
        return (collection == null) || (collection.size() <= 0);
    }

    public static void showAlertDialog(BaseActivity activity, String message) {
        if (activity == null) {
            return;
        }
        // With no connection no dialog is shown at all. A null or empty message falls back to the
        // network error text.
        if (!isNetworkAvailable(activity)) {
            return;
        }
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setTitle(activity.getString(R.string.warning));
        if ((message != null) && (message.length() > 0)) {
            dialog.setMessage(message);
        } else {
            dialog.setMessage(activity.getString(R.string.network_error));
        }
        dialog.setRightButtonText(activity.getString(R.string.confirm));
        // Only the confirm button is shown.
        dialog.hideLeftButton = true;
        dialog.show(activity.getSupportFragmentManager(), "dlg");
    }

    public final static ResponseListener newLoadingRequest(Context context, boolean byUser) {
        return new StateListener(context, byUser);
    }

    public final static void dialPhone(Context context, String number) {
        // The number is appended to "tel:" as is. ACTION_DIAL opens the dialer without placing the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    public static void showTip(Context context, String msg) {
        ToastManager.makeToast(context, msg, Toast.LENGTH_SHORT).showNext();
    }

    /**
     * 判断网络连接是否打开
     *
     * @return true：网络可用，false：网络不可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If no network info is returned, the device is reported as offline.
        NetworkInfo[] infos = cm.getAllNetworkInfo();
        if (infos != null) {
            for (NetworkInfo info : infos) {
                if (info.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * One shared Toast is reused, so repeated calls update a single toast instead of stacking. It
     * keeps the context from its first creation.
     */
    private static Toast toast;
    public static void showToast(Context context, String s){
        if (toast == null){
            toast = Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_SHORT);
        } else {
            toast.setText(s);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Returns an empty string if the lookup throws.
     */
    public static String getAndroidId(){
        String temp = "";
        try {
            temp = Settings.Secure.getString(
                    OApplication.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }catch (Exception e){

        }
        return temp;
    }
}
