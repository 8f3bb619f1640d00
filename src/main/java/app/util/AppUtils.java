/*
 * Reads launcher activities, app labels and the default home app from the package manager, and
 * sets TextView text that is underlined on some devices. getAllAppInfoList uses
 * isSystemApplication to decide which apps a call returns. All methods are static and keep no
 * state. getAllAppInfoList, getAppName and setUnderlineTextViewContent catch exceptions and print
 * them instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import app.model.AppInfo;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.utils.TelephoneUtil;
import com.valralix.tomato.utils.pinyin.CharacterParser;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

	/**
	 * 获取应用列表
	 */
	public static List<AppInfo> getAllAppInfoList(Context mContext, boolean onlySystemApplication) {
		List<AppInfo> appInfoList = new ArrayList<AppInfo>();

		PackageManager packageManager = mContext.getPackageManager();

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);

		// Flags 0 adds no match filter, so each activity with MAIN and LAUNCHER becomes one entry,
		// and an app with two launcher activities appears twice.
		List<ResolveInfo> ris = packageManager.queryIntentActivities(intent, 0);

		for (ResolveInfo ri : ris) {
			// The try covers one entry, so a failing entry is skipped and the others are kept. The
			// boolean splits apps in two: true keeps only system or updated system apps, false
			// keeps only the rest.
			try {
				// 只取系统软件
				if (onlySystemApplication && !isSystemApplication(ri.activityInfo.applicationInfo.flags)) {
					continue;
				}
				// 只取第三方用户安装的的软件
				else if (!onlySystemApplication
						&& isSystemApplication(ri.activityInfo.applicationInfo.flags)) {
					continue;
				}

				String packageName = ri.activityInfo.packageName;
				if ("com.example.app".equals(packageName)) {
					continue;
				}

				String activityName = ri.activityInfo.name;
				Drawable icon = ri.loadIcon(packageManager);
				String name = ri.loadLabel(packageManager).toString();

				AppInfo appInfo = new AppInfo(name, packageName, activityName, icon);

				// Takes the first character of the getSelling result for the label, uppercased;
				// for example, a result starting with "w" gives "W", while one starting with "3"
				// fails the [A-Z] test and gets "#". An empty result makes substring throw, and
				// that entry is dropped by the catch.
				String startCode = CharacterParser.getInstance().getSelling(name).substring(0, 1)
						.toUpperCase();
				// 正则表达式，判断首字母是否是英文字母
				if (startCode.matches("[A-Z]")) {
					appInfo.setSortLetters(startCode.toUpperCase());
				} else {
					appInfo.setSortLetters("#");
				}

				appInfoList.add(appInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return appInfoList;
	}

	/**
	 * 获取应用名称
	 */
	public static String getAppName(String packageName) {
		String name = "";

		try {
			PackageManager pm = BaseConfig.getApplicationContext().getPackageManager();

			// A package that is not installed makes getPackageInfo throw, so the method returns
			// "".
			PackageInfo pi = pm.getPackageInfo(packageName, 0);
			ApplicationInfo ai = pi.applicationInfo;

			name = ai.loadLabel(pm).toString();
		} catch (Exception e) {
			e.printStackTrace();
			name = "";
		}

		return name;
	}

	/**
	 * 获取桌面程序包名
	 */
	public static String getLauncherPackageName(Context context) {
		final Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		final PackageManager packageManager = context.getPackageManager();
		final ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
		final ActivityInfo activityInfo = resolveInfo == null ? null : resolveInfo.activityInfo;
		// A null match and a match in the "android" package both return "", so a caller gets a
		// package name only when one home app resolves.
		if (activityInfo == null) {
			return "";
		}
		if (activityInfo.packageName.equals("android")) {
			return "";
		} else {
			return resolveInfo.activityInfo.packageName;
		}
	}

	/**
	 * 是否为系统应用（含已更新的系统应用）
	 */
	public static boolean isSystemApplication(int flag) {

		// 已更新的系统软件
		if ((flag & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
			// Either flag counts, so a system app that has been updated still counts as a system
			// app.
			return true;
		}
		// 系统软件
		else if ((flag & ApplicationInfo.FLAG_SYSTEM) != 0) {
			return true;
		} else
			return false;
	}

	/**
	 * 赋值带下划线的TextView
	 */
	public static void setUnderlineTextViewContent(TextView textView, String content) {
		try {
			// Only when this device check is true is the full text wrapped in an UnderlineSpan;
			// otherwise the plain string is set.
			if (TelephoneUtil.isHuaweiPhone()) {
				SpannableString spannableString = new SpannableString(content);
				spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				textView.setText(spannableString);
			} else {
				textView.setText(content);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// If building the span fails, the plain text is still shown.
			textView.setText(content);
		}
	}

}
