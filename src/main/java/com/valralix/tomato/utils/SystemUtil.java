/*
 * Collects installed apps' launchable activities into AppInfo entries tagged with a sort letter,
 * and adds small helpers: underlined TextView text on certain devices, default home-app lookup,
 * label lookup by package, live-wallpaper and app-store intents, and a system-app flag test.
 * getAllAppInfoList drives handleAppInfoList twice over one shared static package list, which
 * removes duplicates across both passes and is cleared before returning. The helpers catch their
 * own exceptions and fall back to plain text, an empty string, another intent or a toast instead
 * of throwing.
 */
package com.valralix.tomato.utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.widget.TextView;

import com.valralix.tomato.R;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.data.bean.AppInfo;
import com.valralix.tomato.lock.wallpaper.TomatoWallpaperService;
import com.valralix.tomato.utils.pinyin.CharacterParser;

import java.util.ArrayList;
import java.util.List;

public class SystemUtil {

    /**
     * Holds the packages already added during the current getAllAppInfoList call; both passes read
     * and append to it, and it is emptied at the end of that call.
     */
    private static ArrayList<String> pkgAll = new ArrayList<>();


    /**
     * Runs a first pass over MAIN activities in the LAUNCHER category, then a second over every
     * MAIN activity. The list therefore holds launcher entries first, followed by packages reached
     * only through other MAIN activities. isSystemApp selects system apps or only non-system ones,
     * and containTomato decides whether this app's own package is listed.
     */
    public static List<AppInfo> getAllAppInfoList(Context context, boolean isSystemApp, boolean containTomato) {
        List<AppInfo> appInfos = new ArrayList<>();
        PackageManager pManager = context.getPackageManager();
        Intent mainIntent = new Intent();
        mainIntent.setAction("android.intent.action.MAIN");
        mainIntent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> resolveInfos = pManager.queryIntentActivities(mainIntent, 0);
        Log.e("xxxxx", "11 resolveInfos size: " + resolveInfos.size());
        handleAppInfoList(isSystemApp, appInfos, pManager, resolveInfos, true, containTomato);
        Log.e("xxxxx", (isSystemApp ? "sys app: " : "common app: ") + appInfos.size());
        Intent allIntent = new Intent();
        allIntent.setAction("android.intent.action.MAIN");
        resolveInfos = pManager.queryIntentActivities(allIntent, 0);
        Log.e("xxxxx", "22 resolveInfos size: " + resolveInfos.size());
        handleAppInfoList(isSystemApp, appInfos, pManager, resolveInfos, false, containTomato);
        Log.e("xxxxx", (!isSystemApp ? "common app: " : "sys app: ") + appInfos.size());
        // Emptied so the next call does not treat this call's packages as already seen.
        pkgAll.clear();
        return appInfos;
    }

    /**
     * Appends one AppInfo per unseen package and skips entries whose system flag does not match
     * isSystemApp. An exception thrown for one entry is printed, and only that entry is dropped.
     */
    private static void handleAppInfoList(boolean isSystemApp, List<AppInfo> appInfos, PackageManager pManager, List<ResolveInfo> resolveInfos, boolean isAddContact, boolean containTomato) {
        for (ResolveInfo reInfo : resolveInfos) {
            try {
                if ((isSystemApp && !isSystemApplication(reInfo.activityInfo.applicationInfo.flags)) ||
                        (!isSystemApp && isSystemApplication(reInfo.activityInfo.applicationInfo.flags)))
                    continue;
                if (reInfo.activityInfo != null) {
                    String pkgName = reInfo.activityInfo.packageName;
                    // contacts packages may be added again from the launcher query
                    if (!TextUtils.isEmpty(pkgName) && (containTomato || !"com.valralix.tomato".equals(pkgName))) {
                        // isAddContact is true only for the launcher pass, so the listed contacts
                        // packages bypass the duplicate check there but not in the second pass.
                        if (!pkgAll.contains(pkgName) || (isAddContact &&
                                ("com.android.contacts".equals(pkgName) ||
                                        "com.hihonor.contacts".equals(pkgName) ||
                                        "com.huawei.contacts".equals(pkgName)))) {
                            pkgAll.add(pkgName);
                            String className = reInfo.activityInfo.name;
                            Drawable icon = reInfo.loadIcon(pManager);
                            String appName = reInfo.loadLabel(pManager).toString();
                            AppInfo appInfo = new AppInfo(appName, pkgName, className, icon);
                            String pinyin = CharacterParser.getInstance().getSelling(appName);
                            // The sort letter is the uppercased first character of the name's
                            // converted spelling. A spelling starting with 'w' gives 'W', while
                            // one starting with a digit or another non-Latin character gets '#'.
                            String sortString = pinyin.substring(0, 1).toUpperCase();
                            if (sortString.matches("[A-Z]")) {
                                appInfo.setSortLetters(sortString.toUpperCase());
                            } else {
                                appInfo.setSortLetters("#");
                            }
                            appInfos.add(appInfo);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Underlines the whole text only when TelephoneUtil reports one of the two device types it
     * checks. On any other device, or if building the span throws, the text is set unstyled.
     */
    public static void setUnderlineTextViewContent(TextView textView, String content) {
        try {
            if (TelephoneUtil.isHuaweiPhone() || TelephoneUtil.isHonorPhone()) {
                SpannableString spannableString = new SpannableString(content);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else {
                textView.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText(content);
        }
    }

    /**
     * Resolves the default activity for the HOME category and returns its package name, or an
     * empty string in the cases below.
     */
    public static String getLauncherPackageName(Context context) {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        final ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null)//when there is none launcher in system
        {
            return "";
        } else if (info.activityInfo.packageName.equals("android"))//when there is more than one launcher but no default
        {
            return "";
        } else//standard situation when get the default launcher
        {
            return info.activityInfo.packageName;
        }
    }

    /**
     * Loads the label through the application context from BaseConfig. An unknown package raises
     * an exception, which is printed, and an empty string is returned.
     */
    public static String getAppName(String pkgName) {
        try {
            PackageManager packageManager = BaseConfig.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Asks the system to preview TomatoWallpaperService directly, falls back to the general live
     * wallpaper chooser, and shows an error toast if that also fails. The closing hint toast is
     * shown on every path, including after the error toast.
     */
    public static void applyWallpaper(Activity mActivity) {
        try {
            Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(mActivity, TomatoWallpaperService.class));
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                mActivity.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
                UIHandler.showToast(R.string.t_setting_wallpaper_err);
            }
        }
        UIHandler.showToast(R.string.t_setting_lock_apply_wallpaper);

    }

    /**
     * Opens this app's own details page through a market URI. NEW_TASK lets a non-activity context
     * start it, and a failure such as having no store app is caught and only printed.
     */
    public static void openAppMarket(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts an app as system if it is a preinstalled system app or an updated one. For example,
     * flags holding only FLAG_UPDATED_SYSTEM_APP already return true at the first check.
     */
    public static boolean isSystemApplication(int flags) {
        if ((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            return true;
        }
        return (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
