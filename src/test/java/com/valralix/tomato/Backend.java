package com.valralix.tomato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.lock.LockPhoneService;
import com.valralix.tomato.utils.http.HttpConnection;
import com.valralix.tomato.view.dialog.LoginDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import backend.TomatoBackend;

/**
 * Test helper shared by the tests: waits that idle the paused main looper, database work on a
 * worker thread, starting the app past the first-run consent and switching its tabs. For the
 * server jobs it also starts the server replacement on a free loopback port and points the host
 * setting at it, and signs in with QQ from the Mine tab.
 */
public final class Backend {
    static TomatoBackend server;

    private Backend() {
    }

    public static TomatoBackend start() throws Exception {
        if (server == null) {
            server = new TomatoBackend(0).start();
            System.setProperty(HttpConnection.SERVER_PROPERTY, server.url());
        }
        return server;
    }

    /** Starts the main screen as a user past the first-run consent; it opens on the Lock tab. */
    static MainActivity launch() {
        TomatoSettingPreference.setRequestFirstHint();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Launcher -> Splash -> main screen, past the first-run consent. */
    static ActivityController<MainActivity> fromLauncher() {
        TomatoSettingPreference.setRequestFirstHint();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        return Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** Selects a tab of the main screen and lets it show. */
    static MainActivity tab(MainActivity main, int tabId) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(tabId);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The main screen on the Mine tab, on a device with an Android ID. */
    public static MainActivity launchMain() {
        // A device always has an Android ID (the app sends it as a header); Robolectric sets none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f3a9c21d07be814");
        return tab(launch(), R.id.navigation_mine);
    }

    /** What a lock needs: the overlay, exact alarms and the phone state. */
    public static void allowLock() {
        ShadowSettings.setCanDrawOverlays(true);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Mine tab name -> LoginDialog -> agree -> QQ; waits for the name the server gave. */
    static void loginWithQQ(MainActivity main) {
        main.findViewById(R.id.mine_user_name).performClick();
        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.user_agreement_checkbox).performClick();
        dialog.findViewById(R.id.login_qq).performClick();
        waitFor(() -> text(main, R.id.mine_user_name).startsWith("QQ user"));
    }

    /** Opens the screen that the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in with QQ unless an earlier test of the class did (the app's state is static). */
    public static void ensureLoggedIn(MainActivity main) {
        if (!UserConfig.hasLogin) {
            loginWithQQ(main);
        }
    }

    /** The body (answer false) or the answer (true) of the last request the server got on path. */
    public static JSONObject last(String path, boolean answer) {
        synchronized (server.received) {
            for (int i = server.received.size() - 1; i >= 0; i--) {
                String line = server.received.get(i);
                if (line.startsWith(path + " ")) {
                    String[] parts = line.substring(path.length() + 1).split(" => ", 2);
                    return JSONObject.parseObject(parts[answer ? 1 : 0]);
                }
            }
        }
        return null;
    }

    /** Runs database work off the main thread, as Room asks, on a worker shut down after it. */
    public static <T> T onWorker(Callable<T> work) {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(work).get(30, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new AssertionError(e.getCause());
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            worker.shutdown();
        }
    }

    public static void onWorker(Runnable work) {
        onWorker(Executors.callable(work));
    }

    /** Sends a request to the server as another device would; returns the answer (null if empty). */
    static JSONObject post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Another user, signed up with Weibo on another device: the login answer (uid, auto_login_token). */
    static JSONObject otherUser(String weiboUid, String name) throws Exception {
        return post("/tomato/login", "{\"login_type\":4,\"login_uid\":\"" + weiboUid + "\",\"user_name\":\"" + name + "\"}");
    }

    /** Lock tab -> 2 min -> start; hands the start to LockPhoneService as Android would. */
    static void startLock(MainActivity main) {
        Application app = RuntimeEnvironment.getApplication();
        allowLock();
        tab(main, R.id.navigation_lock);
        main.findViewById(R.id.lock_phone_time_2min).performClick();
        main.findViewById(R.id.start_lock_phone_btn).performClick();
        Intent start;
        do {
            start = Shadows.shadowOf(app).getNextStartedService();
        } while (!LockPhoneService.TYPE_LOCK_PHONE_START.equals(start.getStringExtra("TYPE")));
        Robolectric.buildService(LockPhoneService.class, start).create().startCommand(0, 1);
    }

    /** The row of a list that shows this text, once the list has loaded it. */
    static View row(RecyclerView list, String text) {
        View row = await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
        assertTrue("timed out", row != null);
        return row;
    }

    /** Whether a visible text view in this view's tree shows the text. */
    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        assertTrue("timed out", await(condition::getAsBoolean));
    }

    /**
     * Idles the main looper until value gives neither null nor false (the app's work runs on real
     * threads), for at most 10 s; returns its last value.
     */
    public static <T> T await(Supplier<T> value) {
        return await(0, value);
    }

    /** As await(value), letting stepMs of the looper's clock pass at each try. */
    static <T> T await(long stepMs, Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS);
            T v = value.get();
            if ((v != null && !Boolean.FALSE.equals(v)) || System.currentTimeMillis() > end) {
                return v;
            }
            sleep(20);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
