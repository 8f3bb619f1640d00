/*
 * Runs background work on two lazily created executors: a single-thread pool for tasks that must
 * run one after another, and a cached pool for the rest. It also tells whether the current process
 * is the app's main process by matching its pid against the running process list.
 */
package com.valralix.tomato.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Process;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {
    /**
     * Created on first use with one thread, so tasks queued here run one at a time in submission
     * order.
     */
    private static ExecutorService otherExecutorService;
    private static ExecutorService moreExecutorService;


    /**
     * Synchronized so that concurrent first calls create only one executor. A failure to submit is
     * printed, and that task does not run.
     */
    public static synchronized void executeOnSingleThreadPool(final Runnable r) {
        try {
            if (otherExecutorService == null) {
                try {
                    otherExecutorService = Executors.newFixedThreadPool(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    otherExecutorService = Executors.newCachedThreadPool();
                }
            }
            otherExecutorService.execute(r);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void executeMore(Runnable command) {
        if (moreExecutorService == null) {
            moreExecutorService = Executors.newCachedThreadPool();
        }
        moreExecutorService.execute(command);
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        String packageName = context.getPackageName();
        // Returns true only when a name was found and it equals the package name.
        return !(processName == null || !processName.equals(packageName));
    }

    /**
     * Returns null when the service or the process list is unavailable, or when no entry with a
     * name matches this pid.
     */
    public static String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<RunningAppProcessInfo> processInfoList = null;
        if (am != null) {
            processInfoList = am.getRunningAppProcesses();
        }
        if (processInfoList == null) {
            return null;
        }
        for (RunningAppProcessInfo info : processInfoList) {
            if (info.pid == Process.myPid()) {
                if (info.processName != null) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
