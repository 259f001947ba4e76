package cn.finalteam.galleryfinal.permission;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;

/**
 * Asks for permissions through the activity or fragment that will receive the result.
 */
public final class PermissionHelper {

    public static void requestPermissions(Object host, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (host instanceof Activity) {
            ((Activity) host).requestPermissions(permissions, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(permissions, requestCode);
        }
    }
}
