package com.valralix.tomato.utils.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;

/**
 * Permission check that grants only when both the runtime permission and the app-op result allow
 * it.
 */
public class ContextCompat {

    /**
     * Throws on a null permission. If the op lookup throws, the plain checkPermission result is
     * returned unchanged.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        } else {
            int pid = android.os.Process.myPid();
            int uid = android.os.Process.myUid();

            int isPermission = context.checkPermission(permission, pid, uid);
            int isOp;
            try {
                isOp = checkOp(context, permission);
                // 3: no app op for this permission, fall back to the calling permission check
                if (isOp == 3) {
                    isOp = context.checkCallingOrSelfPermission(permission);
                }
            } catch (Exception e) {
                return isPermission;
            }


            // 2 (errored) is a denied op; a failed lookup falls back to the calling permission
            // check above, so it alone does not deny.
            if (isPermission == PackageManager.PERMISSION_GRANTED &&
                    isOp == 0) {
                return PackageManager.PERMISSION_GRANTED;
            } else {
                return PackageManager.PERMISSION_DENIED;
            }
        }
    }

    /**
     * Returns 3 when the permission maps to no op (-1) or on any exception; otherwise the op
     * mode for the calling uid and this package.
     */
    public static int checkOp(Context context, String permission) {
        try {
            int op = AppOpsManagerCompat.permissionToOpInt(context, permission);
            if (op == -1) {
                return 3;
            } else {
                String packageName = context.getPackageName();
                int uid = Binder.getCallingUid();
                return AppOpsManagerCompat.checkOp(context, op, uid, packageName);
            }
        } catch (Exception e) {
            return 3;
        }

    }

    /**
     * 跳转权限设置界面
     *
     * @param context
     * @return
     */
    public static boolean jumpToPermissionSetting(Context context) {
        // A null intent means no settings screen was found, and nothing is started.
        Intent intent = PermissionSettingFilter.travel(context);
        if (intent != null) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }
}
