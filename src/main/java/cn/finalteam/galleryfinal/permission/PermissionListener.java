package cn.finalteam.galleryfinal.permission;

import java.util.List;

/**
 * Told when the user refuses the permissions the picker asked for.
 */
public interface PermissionListener {
    void onPermissionsDenied(List<String> permissions);
}
