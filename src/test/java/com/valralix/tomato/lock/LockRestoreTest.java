/*
 * Robolectric tests that plant a lock record with no end in the app's database and check how the
 * app handles it. When MainActivity starts after the lock's length has already run out, the app
 * offers a dialog to save the record. After a boot broadcast, the app starts LockPhoneService with
 * a restore intent, which brings back the lock overlay with the time that is left. Every record is
 * planted through interruptedLock, and setUp resets the shared database and lock state first.
 */
package com.valralix.tomato.lock;

import static com.valralix.tomato.lock.LockPhoneTest.overlay;
import static com.valralix.tomato.lock.LockPhoneTest.text;
import static com.valralix.tomato.lock.LockPhoneTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valralix.tomato.Backend;
import com.valralix.tomato.MainActivity;
import com.valralix.tomato.R;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.db.TaskRecordEntity;
import com.valralix.tomato.data.db.TaskRecordDao;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.data.preference.TomatoSettingPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Jobs 4 and 20: a lock that the process lost (its record has no end) is confirmed at the app's
 * first start, or comes back after a reboot.
 */
@RunWith(RobolectricTestRunner.class)
public class LockRestoreTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TomatoSettingPreference.setRequestFirstHint();
        Backend.allowLock();
        // This runs before each test, so the lock state that each test asserts at its end starts
        // from the same point whichever test ran first.
        LockPhoneState.cleanLockState();
        // Each test leaves one interrupted lock of its own in the shared database.
        Backend.onWorker(() -> {
            TaskRecordDao dao = TomatoDatabase.getInstance().taskRecordDao();
            // Each record the DAO still reports as not finished is passed to updateTaskState. This
            // keeps the other test's leftover lock from being found alongside the one planted now.
            for (TaskRecordEntity open : dao.getNotFinishedRecords()) dao.updateTaskState(open.id);
        });
    }

    /** Stores the record a lock of this length leaves when it started minutesAgo. */
    private static TaskRecordEntity interruptedLock(int minutesAgo, int length) throws Exception {
        // The date and the time both come from this one shifted Calendar, so a start that falls
        // before midnight still gets the matching earlier date.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MINUTE, -minutesAgo);
        // For example, with minutesAgo 120 and length 30 the lock ended 90 minutes ago, and with
        // minutesAgo 5 and length 30 there are 25 minutes left.
        TaskRecordEntity record = TaskRecordEntity.getRecordEntity(0, length,
                new SimpleDateFormat("yyyy-MM-dd").format(start.getTime()),
                new SimpleDateFormat("HH:mm").format(start.getTime()), "", "Lock");
        // The id returned by the insert is kept, so the first test can find this exact row again
        // after saving.
        record.id = Backend.onWorker(() -> TomatoDatabase.getInstance().taskRecordDao().insert(record));
        return record;
    }

    @Test
    public void firstStartAsksToSaveALockThatEndedMeanwhile() throws Exception {
        TaskRecordEntity record = interruptedLock(120, 30);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = Backend.await(ShadowDialog::getLatestDialog);
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.common_dialog_content).startsWith("Lock\n"));
        assertEquals(app.getString(R.string.t_save), text(dialog.getWindow().getDecorView(), R.id.common_dialog_right_button));
        // The point total is read before the click, because saving is expected to add to it.
        int points = UserConfig.totalPoint;
        dialog.findViewById(R.id.common_dialog_right_button).performClick();
        assertFalse(dialog.isShowing());
        TaskRecordEntity saved = waitFor(() -> {
            for (TaskRecordEntity r : TomatoDatabase.getInstance().taskRecordDao().getAllTask()) {
                if (r.id == record.id) return r;
            }
            return null;
        });
        // The end should be the start plus the length, for example 10:00 plus 30 giving "10:30".
        // LocalTime prints HH:mm when the seconds are zero, which matches the stored format.
        assertEquals(java.time.LocalTime.parse(record.startTime).plusMinutes(30).toString(), saved.endTime);
        // The expected gain equals this record's 30 minutes.
        waitFor(() -> UserConfig.totalPoint == points + 30 ? true : null);
        assertFalse(LockPhoneState.isOnLockState);
    }

    @Test
    public void bootBringsBackAnInterruptedLock() throws Exception {
        interruptedLock(5, 30);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent restore = Backend.await(() -> shadowOf(app).getNextStartedService());
        assertEquals(LockPhoneService.TYPE_LOCK_PHONE_RESTORE, restore.getStringExtra(LockPhoneService.TYPE));
        // Robolectric only records a started service, so the test builds the service from the
        // recorded intent and drives create and startCommand itself.
        Robolectric.buildService(LockPhoneService.class, restore).create().startCommand(0, 1);
        // The main looper is idled so that work the service posted to it runs before the overlay
        // is looked up.
        ShadowLooper.idleMainLooper();
        View overlay = overlay();
        assertNotNull(overlay);
        // 25 minutes are left, cut to whole minutes.
        assertTrue(text(overlay, R.id.lock_phone_count_down).matches("2[45]:00"));
        assertTrue(LockPhoneState.isOnLockState);
    }
}
