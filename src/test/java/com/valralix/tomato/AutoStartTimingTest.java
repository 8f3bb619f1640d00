package com.valralix.tomato;

import static com.valralix.tomato.Backend.onWorker;
import static com.valralix.tomato.TaskScreens.setLocalTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valralix.tomato.data.db.TaskEntity;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.lock.LockKeepAliveController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * The timing rules auto-start rests on (job 15; the keep-alive alarm of job 19 is set from them):
 * hours to a task's next start by its weekday list, across midnight and across the week's end,
 * and which auto-start task comes next.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoStartTimingTest {

    private static TaskEntity auto(String name, String days, int hour, int minute) {
        TaskEntity task = new TaskEntity();
        task.name = name;
        task.taskType = TaskEntity.C_TYPE_TIMING_AUTO;
        task.days = days;
        task.startHour = hour;
        task.startMin = minute;
        task.endHour = hour + 1;
        task.endMin = minute;
        return task;
    }

    @Test
    public void nextStartFollowsTheWeekdayList() {
        // Saturday night to a Sunday-only task just after midnight.
        setLocalTime(Calendar.SATURDAY, 23, 30, 0);
        assertEquals(0.75, LockKeepAliveController.getDiffTimeInHours(auto("a", "1,", 0, 15)), 0.05);
        // A Saturday-only task that already ran today comes back next Saturday.
        setLocalTime(Calendar.SATURDAY, 10, 0, 0);
        assertEquals(7 * 24 - 2, LockKeepAliveController.getDiffTimeInHours(auto("b", "7,", 8, 0)), 0.05);
        // No weekday list means every day; a finished one-time task has no next start.
        setLocalTime(Calendar.WEDNESDAY, 10, 0, 0);
        assertEquals(22, LockKeepAliveController.getDiffTimeInHours(auto("c", "", 8, 0)), 0.05);
        assertEquals(-1, LockKeepAliveController.getDiffTimeInHours(auto("d", "0", 8, 0)), 0);
    }

    @Test
    public void nearestAutoStartTaskIsTheOneStartingFirst() {
        onWorker(() -> {
            TomatoDatabase.getInstance().taskDao().insert(auto("Sat8", "7,", 8, 0), auto("Sat9", "7,", 9, 0),
                    auto("Done", "0", 7, 30));
            return null;
        });
        setLocalTime(Calendar.SATURDAY, 7, 0, 0);
        assertEquals("Sat8", onWorker(LockKeepAliveController::getNearestAutoTimingTask).name);
        setLocalTime(Calendar.SATURDAY, 8, 30, 0);
        assertEquals("Sat9", onWorker(LockKeepAliveController::getNearestAutoTimingTask).name);
        // Both ran today: the next is a week away, the earlier one first.
        setLocalTime(Calendar.SATURDAY, 10, 0, 0);
        assertEquals("Sat8", onWorker(LockKeepAliveController::getNearestAutoTimingTask).name);
    }

    @Test
    public void hourBeforeStartIsJudgedByTheDayOfTheStart() {
        // Saturday 23:30: a Sunday task at 0:15 starts within the hour, a Saturday one does not.
        setLocalTime(Calendar.SATURDAY, 23, 30, 0);
        assertTrue(auto("sun", "1,", 0, 15).isInLimitTimeByStartTime(RuntimeEnvironment.getApplication(), false));
        assertFalse(auto("sat", "7,", 0, 15).isInLimitTimeByStartTime(RuntimeEnvironment.getApplication(), false));
    }

    @Test
    public void aSoonerTaskTomorrowBeatsAnEveryDayTaskWhoseStartHasPassed() {
        onWorker(() -> {
            TomatoDatabase.getInstance().taskDao().insert(auto("Daily21", "", 21, 0), auto("Sun8", "1,", 8, 0));
            return null;
        });
        try {
            // Saturday 22:00: the every-day task is 23 h away, the Sunday task only 10 h.
            setLocalTime(Calendar.SATURDAY, 22, 0, 0);
            assertEquals("Sun8", onWorker(LockKeepAliveController::getNearestAutoTimingTask).name);
        } finally {
            // The database outlives the test; the other cases must not see these tasks.
            onWorker(() -> {
                for (TaskEntity task : TomatoDatabase.getInstance().taskDao().getAutoStartTimingTasks()) {
                    if ("Daily21".equals(task.name) || "Sun8".equals(task.name)) {
                        TomatoDatabase.getInstance().taskDao().delete(task);
                    }
                }
                return null;
            });
        }
    }
}
