package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

/**
 * 检查权限工具(基于App Ops)
 */
public class PermissionChecker {

    /**
     * Returns an AppOpsManager mode: MODE_DEFAULT when the permission maps to no op (-1) or the
     * lookup throws.
     */
    public static int checkOp(Context context, String permission) {
        int res = AppOpsManager.MODE_DEFAULT;
        try {

            int op = AppOpsHelper.permissionToOpInt(context, permission);
            if (op == -1) {
                res = AppOpsManager.MODE_DEFAULT;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                res = AppOpsHelper.checkOp(context, op, Binder.getCallingUid(), context.getPackageName());
            } else {
                res = AppOpsHelper.checkOp(context, op, Binder.getCallingUid(), context.getPackageName());
            }
        } catch (Exception e) {

        }
        return res;
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }

        // 首先检查应用工作状态下的权限
        int res = context.checkPermission(permission, Process.myPid(), Process.myUid());

        try {
            int append = checkOp(context, permission);
            // 无相关opMode状态
            if (append == AppOpsManager.MODE_DEFAULT) {
                append = context.checkCallingOrSelfPermission(permission);
            }
            // Granted only when the runtime check passes and the mode is ALLOWED.
            // PERMISSION_GRANTED is 0, equal to MODE_ALLOWED, so a granted fallback result passes;
            // PERMISSION_DENIED (-1) does not.
            return res == PackageManager.PERMISSION_GRANTED
                    && append == AppOpsManager.MODE_ALLOWED
                    ? PackageManager.PERMISSION_GRANTED :
                    PackageManager.PERMISSION_DENIED;
        } catch (Exception e) {
        }
        // Reached only if the op check throws, and then the plain runtime result stands.
        return res;
    }

    public static boolean jumpToPermissionSetting(Context context) {
        Intent intent = SettingsIntents.travel(context);
        if (null != intent) {
            context.startActivity(intent);
            return true;
        }
        // False when no settings screen was found and nothing was started.
        return false;
    }

}
