/*
 * Decodes a lock-screen background image from a content URI or file path, downsampled against the
 * screen size, and decides at startup or after a service restart whether to resume an unfinished
 * lock session, check auto-lock, or only start the lock service. startLockIfNecessary runs its
 * check once per process, guarded by a static flag, and hands off to tryLockPhoneIfNecessary or
 * startRunner on a worker thread. tryLockPhoneIfNecessary re-reads the first unfinished record and
 * tests whether its lock window is still open. If it is, it posts restoreStartLockPhone to the UI
 * thread; if not, it sends a cleared lock state and falls back to the auto-lock check.
 * recoverLockIfNecessary is the restart path and does not use the one-time flag.
 */
package com.valralix.tomato.lock;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.valralix.tomato.account.LoginHttpHandler;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.data.db.TaskEntity;
import com.valralix.tomato.data.db.TaskRecordEntity;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.utils.ScreenUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.view.dialog.SelectWallpaperDialog;
import com.valralix.tomato.widget.CountDownWidgetProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

public class LockBackgroundController {

    private static final String TAG = "LockBackground";

    /**
     * A side above 1.3 times the matching screen side halves the decoded image (inSampleSize 2).
     */
    private static final float maxWidthRate2 = 1.3f;
    private static final float maxHeightRate2 = 1.3f;

    /**
     * A side above 3.2 times the matching screen side quarters the decoded image (inSampleSize 4).
     */
    private static final float maxWidthRate4 = 3.2f;
    private static final float maxHeightRate4 = 3.2f;


    /**
     * Fixed file under the base directory, read by the one-argument overload.
     */
    public static String getLockBackgroundPicturePath() {
        return BaseConfig.getBaseDirectory() + File.separator + "personal_lock_background_capture";
    }
    public static Bitmap getLockBackgroundBitmap(Context context) {
        return getLockBackgroundBitmap(context, getLockBackgroundPicturePath());
    }

    /**
     * Two passes: a bounds-only decode on one stream, then a second stream for the real decode,
     * because the first stream has already been read. Returns null for a null path or on any
     * exception.
     */
    public static Bitmap getLockBackgroundBitmap(Context context, String path) {
        if (path == null) {
            return null;
        }
        InputStream inputStream = null;
        InputStream inputStream1 = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            if(path.indexOf("content://")!=-1){
                ContentResolver resolver = context.getContentResolver();
                inputStream1 = resolver.openInputStream(Uri.parse(path));
                BitmapFactory.decodeStream(inputStream1, null, options);
                inputStream1.close();
                inputStream = resolver.openInputStream(Uri.parse(path));
            }else{
                if(path.indexOf("file:/")!=-1){
                    path = path.substring(path.indexOf(":/")+1);
                }
                inputStream1 = new FileInputStream(path);
                BitmapFactory.decodeStream(inputStream1, null, options);
                inputStream1.close();
                inputStream = new FileInputStream(path);
            }
            // The bounds stream is already closed; nulling it keeps the finally block from closing
            // it again.
            inputStream1 = null;
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            int[] screenWH = ScreenUtil.getScreenWH(context);
            int screenWidth = screenWH[0];
            int screenHeight = screenWH[1];

            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // -1 means the bounds pass could not read a size, so inSampleSize stays 1.
            if (outWidth != -1 && outHeight != -1) {
                // Landscape images are judged by height, portrait and square ones by width. On a
                // 1080x2340 screen, a 3000-wide portrait image exceeds 2600 and gets 4; a
                // 1500-wide one exceeds 1080*1.3=1404 and gets 2.
                if (outWidth > outHeight) {
                    if (outHeight > 3600) {
                        options.inSampleSize = 4;
                    } else if (outHeight > screenHeight * maxHeightRate4) {
                        options.inSampleSize = 4;
                    } else if (outHeight > screenHeight * maxHeightRate2) {
                        options.inSampleSize = 2;
                    }
                } else {
                    if (outWidth > 2600) {
                        options.inSampleSize = 4;
                    } else if (outWidth > screenWidth * maxWidthRate4) {
                        options.inSampleSize = 4;
                    } else if (outWidth > screenWidth * maxWidthRate2) {
                        options.inSampleSize = 2;
                    }
                }

            }


            Log.e(TAG, screenWidth + ":" + screenHeight + ":" + outWidth + ":" + outHeight);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            // If decodeStream returns null, getWidth throws, and the catch turns that into a null
            // result.
            Log.e(TAG, options.inSampleSize + ":" + bitmap.getWidth() + ":" + bitmap.getHeight());
            return bitmap;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }finally {
            try{
                if(inputStream != null){
                    inputStream.close();
                }
                if(inputStream1 != null){
                    inputStream1.close();
                }
            }catch (Exception e2){
                e2.printStackTrace();
            }
        }
    }

    /**
     * Process-wide one-shot guard. It is set before the worker runs, so later calls return even
     * when the first call found nothing to restore.
     */
    private static boolean HAS_RESTORE = false;

    public static void startLockIfNecessary(final Context context) {
        // These early returns happen before the flag is set, so a later call can still perform the
        // check.
        if(LockPhoneState.isOnLockState || SelectWallpaperDialog.openDialog){
            return;
        }
        
        if(HAS_RESTORE){
            return;
        }
        HAS_RESTORE = true;
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                // Unfinished records come first, then auto-start timing tasks; only when neither
                // exists is the service started directly.
                List<TaskRecordEntity> list = TomatoDatabase.getInstance().taskRecordDao().getNotFinishedRecords();
                if (list.size() != 0) {
                    Log.e("xxxx","list.size():" + list.size());
                    tryLockPhoneIfNecessary(context,true);
                } else {
                    List<TaskEntity> taskEntityList = TomatoDatabase.getInstance().taskDao().getAutoStartTimingTasks();
                    if (taskEntityList != null && taskEntityList.size() > 0) {
                        Log.e("xxxx","taskEntityList.size():" + taskEntityList.size());
                        tryLockPhoneIfNecessary(context,true);
                    } else {
                        startRunner(context);
                    }
                }
            }
        });
    }

    /**
     * Restart path. Lock state is checked here and again on the worker, because it can change
     * while the task is queued.
     */
    public static void recoverLockIfNecessary(final Context context) {
        if (context == null || LockPhoneState.isOnLockState) {
            return;
        }
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                if (LockPhoneState.isOnLockState) {
                    return;
                }

                List<TaskRecordEntity> records = TomatoDatabase.getInstance().taskRecordDao().getNotFinishedRecords();
                if (records != null && !records.isEmpty()) {
                    Log.e(TAG, "Recovering active lock after service restart");
                    // Records the recovery request in preferences before resuming, with isReboot
                    // false.
                    TomatoSettingPreference.recordLockSchedulerEvent("lock_recovery_requested");
                    tryLockPhoneIfNecessary(context, false);
                    return;
                }

                // With no unfinished record, only the auto-lock check runs, with both flags false.
                LockPhoneController.getInstance().startAutoLockIfNecessary(context, false, false);
            }
        });
    }



    /**
     * Runs on its own worker and re-queries the records, because the caller's list may be stale by
     * now.
     */
    private static void tryLockPhoneIfNecessary(final Context context,final Boolean isReboot) {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                List<TaskRecordEntity> list = TomatoDatabase.getInstance().taskRecordDao().getNotFinishedRecords();
                if (list.size() == 0) {
                    LockPhoneController.getInstance().startAutoLockIfNecessary(context, isReboot, isReboot);
                    return;
                }

                // Only the first unfinished record is considered.
                final TaskRecordEntity recordEntity = list.get(0);
                String startDate = recordEntity.startDate;
                // startDate is split on "-" and startTime on ":", and the month is reduced by one
                // for Calendar. Seconds keep their current values. A start of 9:30 with
                // taskDuration 25 gives an end of 9:55.
                String[] dateSplit = startDate.split("-");

                String startTime = recordEntity.startTime;
                String[] timeSplit = startTime.split(":");

                Calendar calendar = Calendar.getInstance();
                calendar.set(Integer.valueOf(dateSplit[0]), Integer.valueOf(dateSplit[1]) - 1, Integer.valueOf(dateSplit[2]),
                        Integer.valueOf(timeSplit[0]), Integer.valueOf(timeSplit[1]));
                calendar.add(Calendar.MINUTE, recordEntity.taskDuration);
                // Stores the task in shared lock state for the restore, but only when the record
                // references a task.
                if (recordEntity.taskId > 0) {
                    LockPhoneState.currentLockTaskInfo = TomatoDatabase.getInstance().taskDao().getTaskById(recordEntity.taskId);
                }

                // Tomato tasks skip both expiry checks and are always restored.
                if (!recordEntity.isTomatoTask()) {
                    // Compares the current time in fractional hours against the start–end window.
                    // If end is not after start, the window wraps midnight: for 22:00–06:00, 23:00
                    // restores and 12:00 (below 22 and above 6) does not.
                    if (recordEntity.isTimingTaskOrAllTiredReminder()) {
                        String[] strings = recordEntity.getStartTimeAndEndTime();

                        String startTimeStr = strings[0];
                        String[] startSplit = startTimeStr.trim().split(":");
                        int startHour = Integer.valueOf(startSplit[0]);
                        int startMin = Integer.valueOf(startSplit[1]);

                        String endTimeStr = strings[1];
                        String[] endSplit = endTimeStr.trim().split(":");
                        int endHour = Integer.valueOf(endSplit[0]);
                        int endMin = Integer.valueOf(endSplit[1]);

                        float startTimeHours = startHour + startMin * 1f / 60;
                        float endTime = endHour + endMin * 1.0f / 60;

                        Calendar now = Calendar.getInstance();

                        float seconds = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) * 1.0f / 60;
                        boolean needRestore = false;
                        if (endTime > startTimeHours) {
                            if (seconds < startTimeHours || seconds > endTime) {
                                needRestore = false;
                            } else {
                                needRestore = true;
                            }
                        } else {
                            if (seconds < startTimeHours && seconds > endTime) {
                                needRestore = false;
                            } else {
                                needRestore = true;
                            }
                        }

                        if (needRestore) {

                        } else {
                            // The window has passed: sends lock state 0,0 and falls back to the
                            // auto-lock check.
                            LoginHttpHandler.updateLockState(0, 0);
                            LockPhoneController.getInstance().startAutoLockIfNecessary(context, isReboot, isReboot);
                            return;
                        }
                    } else {
                        // Other tasks expire once start plus duration is at or before now.
                        if (calendar.compareTo(Calendar.getInstance()) <= 0) {
                            LoginHttpHandler.updateLockState(0, 0);
                            LockPhoneController.getInstance().startAutoLockIfNecessary(context, isReboot, isReboot);
                            return;
                        }
                    }
                }

                // The lock UI is restored on the main thread.
                UIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LockPhoneController.getInstance().restoreStartLockPhone(context, recordEntity);
                    }
                });
            }
        });
    }

    /**
     * Used when nothing needs restoring: starts the lock service, refreshes the countdown widget,
     * and initialises the app monitor with null.
     */
    private static void startRunner(Context context) {
        LockPhoneController.getInstance().startLockPhoneService(context);
        CountDownWidgetProvider.refreshWidget(context);
        AppMonitor.getInstance().init(null);
    }

}
