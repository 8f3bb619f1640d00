package com.valralix.tomato;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.valralix.tomato.data.preference.TomatoSettingPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/** Jobs 4–5: a timed lock that runs out sends its record to /updateLockRecord. */
@RunWith(RobolectricTestRunner.class)
public class LockRecordTest {

    @Test
    public void finishedLockSendsItsRecordToTheServer() throws Exception {
        Backend.allowLock();
        Backend.start();
        MainActivity main = Backend.launchMain();
        Backend.loginWithQQ(main);
        Backend.startLock(main);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2).plusSeconds(5));

        Backend.waitFor(() -> Backend.last("/tomato/updateLockRecord", false) != null);
        JSONObject record = Backend.last("/tomato/updateLockRecord", false);
        assertEquals(TomatoSettingPreference.getUid(), record.getLongValue("uid"));
        assertEquals(TomatoSettingPreference.getAutoLoginToken(), record.getString("token"));
        assertEquals(1, record.getIntValue("lock_times"));
        assertEquals(2, record.getIntValue("lock_time"));
    }
}
