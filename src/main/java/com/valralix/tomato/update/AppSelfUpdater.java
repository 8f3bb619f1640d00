/*
 * Checks for a newer build of the app and offers to install one. checkUpdate first looks for an
 * APK already saved in the update directory: needInstallApk reads its version and either shows a
 * dialog (install or replace) or deletes the file. If no dialog was shown, it fetches a JSON
 * config over HTTPS and only shows a toast comparing the server's "version_code" with the
 * installed one. isInvalidApp is shared by both paths: a failed package-name or signature check
 * makes the saved APK be offered as a replacement, or makes the online check report that an update
 * is needed. Every dialog and toast is posted through UIHandler, because the network callbacks run
 * off the main thread.
 */
package com.valralix.tomato.update;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.valralix.tomato.R;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.utils.AppInfoUtil;
import com.valralix.tomato.utils.TelephoneUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.utils.http.HttpConnection;
import com.valralix.tomato.view.dialog.CommonDialog;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class AppSelfUpdater {
    private static AppSelfUpdater mAppSelfUpdater;

    private static final String UPDATE_URL = "https://updates.example/download/config_new.json";

    /**
     * Creates the shared instance on first use. The second null check inside the lock stops two
     * threads that both passed the first check from each creating an instance.
     */
    public static AppSelfUpdater getInstance() {
        if (null == mAppSelfUpdater) {
            synchronized (AppSelfUpdater.class) {
                if (null == mAppSelfUpdater) {
                    mAppSelfUpdater = new AppSelfUpdater();
                }
            }
        }
        return mAppSelfUpdater;
    }


    public void checkUpdate(final Activity activity) {

        // The update directory is created here so the saved-APK path below points into an existing
        // folder.
        File f = new File(BaseConfig.getUpdateDirectory());
        if (!f.exists()) {
            f.mkdirs();
        }

        String filePath = BaseConfig.getUpdateDirectory() + "SuperLock.apk";

        File file = new File(filePath);
        // A saved APK takes priority: when needInstallApk has shown a dialog, no network request
        // is made.
        if (file.exists() && needInstallApk(activity, filePath)) {
            return;
        }

        HttpConnection.httpsGet(UPDATE_URL, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is reported to the user with the same "no new version" message
                // as a parse failure.
                Log.e("xxxx", "checkUpdateBackground fail");

                UIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, R.string.t_update_no_new_version, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Any problem here (a missing body, malformed JSON, or no "version_code" key)
                    // falls into the catch and shows the "no new version" toast.
                    String cfg = response.body().string();
                    JSONObject jo = new JSONObject(cfg);
                    int serverVersionCode = jo.getInt("version_code");
                    int curVersion = TelephoneUtil.getVersionCode(BaseConfig.getApplicationContext());

                    // An app that fails the package or signature check is told to update, even
                    // when its version code is not older than the server's.
                    if (curVersion < serverVersionCode || isInvalidApp(activity)) {
                        UIHandler.showToast(R.string.t_update_go_hw);
                    } else {
                        UIHandler.showToast(R.string.t_update_not_need);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_update_no_new_version);
                }
            }
        });
    }

    /**
     * Returns true when the running package name differs from the expected one, or when a
     * non-empty signature MD5 differs from the fixed value (the comparison ignores case). An empty
     * MD5 passes the check, and any exception during the check also yields false.
     */
    public boolean isInvalidApp(Context context) {
        try {
            if (!"com.valralix.tomato".equals(context.getPackageName())
            ) {
                Log.e("xxxx", "pkg_name invalid");
                return true;
            }

            String sign_md5 = AppInfoUtil.getSignMd5(context);
            if (!TextUtils.isEmpty(sign_md5) && !"d52b8c01358b59dff051839ce2c60759".equalsIgnoreCase(sign_md5)) {
                Log.e("xxxx", "sign md5 invalid");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns true only when a dialog was scheduled. Otherwise the saved file is deleted, so a
     * stale or unreadable APK is not checked again on the next call.
     */
    private boolean needInstallApk(final Activity context, final String filePath) {
        try {
            Log.e("xxxx", "try InstallApk");

            PackageManager pm = context.getPackageManager();
            // getPackageArchiveInfo gives null for a file it cannot parse as a package, so a
            // corrupt or partial download falls through to the delete.
            PackageInfo pkgInfo = pm.getPackageArchiveInfo(filePath,
                    PackageManager.GET_ACTIVITIES);

            if (pkgInfo != null) {
                // The invalid-app check comes before the version check, so a tampered install is
                // offered the saved APK even when that APK is not newer.
                if (isInvalidApp(context)) {
                    showInvalidDialog(context, filePath);
                    return true;
                }

                int versionCode = pkgInfo.versionCode;
                int curVer = TelephoneUtil.getVersionCode(BaseConfig.getApplicationContext());
                // An APK whose version equals or is below the installed one is treated as stale
                // and deleted.
                if (curVer < versionCode) {
                    showUpdateDialog(context, filePath);
                    return true;
                }
            }

            new File(filePath).delete();
            Log.e("xxxx", "delete Update");

        } catch (Throwable e) {
            e.printStackTrace();
            new File(filePath).delete();
            Log.e("xxxx", "delete Update");
        }

        return false;
    }

    private void showInvalidDialog(final Activity context, final String filePath) {
        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                CommonDialog.Builder builder = new CommonDialog.Builder(context);
                builder.setTitle(R.string.t_hint_invalid).setMessage(R.string.t_dialog_invalid_content).setPositiveButton(R.string.t_invalid_done,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The install screen is started before the dialog is dismissed.
                                // Any error inside startInstallAppActivity is swallowed there.
                                startInstallAppActivity(filePath, context);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

    }

    private void showUpdateDialog(final Activity context, final String filePath) {

        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                CommonDialog.Builder builder = new CommonDialog.Builder(context);
                builder.setTitle(R.string.t_hint_update).setMessage(R.string.t_dialog_update_content).setPositiveButton(R.string.t_update_done,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                startInstallAppActivity(filePath, context);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.t_pause, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Postpones the next update-config fetch by three days: 3 * 24 * 3600 *
                        // 1000L = 259,200,000 ms. The trailing L makes the last multiplication
                        // long.
                        TomatoSettingPreference.setFetchUpdateConfigTime(System.currentTimeMillis() + 3 * 24 * 3600 * 1000L);
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    private void showUpdateDialogForDownload(final Activity context, final String downloadUrl) {

        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                CommonDialog.Builder builder = new CommonDialog.Builder(context);
                builder.setTitle(R.string.t_hint_update).setMessage(R.string.t_dialog_update_content2).setPositiveButton(R.string.t_update_done,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Hands the URL to whatever activity handles ACTION_VIEW for it,
                                // so the download happens outside this app.
                                Uri uri = Uri.parse(downloadUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                context.startActivity(intent);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }


    private void startInstallAppActivity(String filePath, Activity context) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            File file = new File(filePath);
            int flag;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //FileProvider 的 authority 为包名加 ".tomato_fileprovider"
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".tomato_fileprovider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                // NEW_TASK lets the installer run in its own task. The read grant lets it open the
                // content URI.
                flag = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION;
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                flag = Intent.FLAG_ACTIVITY_NEW_TASK;
            }
            intent.setFlags(flag);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
