/*
 * Dialog button handler that casts its stored callback to PermissionListener and reports a denial
 * with an empty permission list, whatever button was pressed.
 */
package cn.finalteam.galleryfinal.permission;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class DenyClickListener implements DialogInterface.OnClickListener {
    final Object callback;

    public DenyClickListener(Object object) {
        callback = object;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The cast throws ClassCastException for a callback that is not a PermissionListener; a
        // null callback passes the cast and is skipped.
        PermissionListener permissionListener = (PermissionListener)this.callback;
        if(permissionListener != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            permissionListener.onPermissionsDenied(arrayList);
        }
    }
}
