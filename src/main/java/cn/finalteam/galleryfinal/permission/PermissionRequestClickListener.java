/*
 * Dialog button handler that, on any click, asks PermissionHelper to request the stored
 * permissions for the stored callback with a fixed request code.
 */
package cn.finalteam.galleryfinal.permission;

import android.content.DialogInterface;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    final Object callback;
    final String[] permissions;
    final int requestCode;

    public PermissionRequestClickListener(Object object, String[] strArray) {
        this.callback = object;
        this.permissions = strArray;
        // Every instance uses request code 2001, so each request made through this listener
        // carries that value.
        this.requestCode = 2001;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionHelper.requestPermissions(this.callback, this.permissions, this.requestCode);
    }
}
