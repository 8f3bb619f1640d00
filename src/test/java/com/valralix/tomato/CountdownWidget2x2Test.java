package com.valralix.tomato;

import static com.valralix.tomato.Backend.await;
import static com.valralix.tomato.Backend.fromLauncher;
import static com.valralix.tomato.CountdownTest.add;
import static com.valralix.tomato.CountdownTest.inDays;
import static com.valralix.tomato.CountdownTest.openList;
import static com.valralix.tomato.CountdownTest.stored;
import static com.valralix.tomato.CountdownTest.text;
import static com.valralix.tomato.CountdownTest.weekday;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.view.View;

import com.valralix.tomato.data.db.CountdownEntity;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.widget.CountDownWidgetProvider2x2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;

/**
 * Job 48, the 2x2 widget: days text and date line of the chosen countdown, and the REFRESH that
 * MainActivity sends at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class CountdownWidget2x2Test {

    @Test
    public void widgetShowsDaysAndDateAndIsRefreshedByMainActivity() {
        CountdownActivity list = openList(fromLauncher().get()).get();
        add(list, "Trip", -3);

        ShadowAppWidgetManager host = Shadows.shadowOf(AppWidgetManager.getInstance(list));
        int widget = host.createWidget(CountDownWidgetProvider2x2.class, R.layout.widget_countdown2x2);
        CountdownWidgetTest.bind(host, widget, R.id.widget2x2_container, "2x2", "Trip");
        CountdownEntity trip = stored("Trip");
        // The provider fills the widget from a worker thread: wait until its last field is shown.
        String date = trip.targetDate + " " + weekday(list, inDays(-3));
        assertTrue(await(() -> date.equals(text(host.getViewFor(widget), R.id.widget_cd_date))));
        View view = host.getViewFor(widget);
        assertEquals("Trip", text(view, R.id.widget_cd_name));
        assertEquals(list.getString(R.string.t_countdown_days_2, 3L), text(view, R.id.widget_cd_days));

        // The countdown changes outside the screens; the next start of the app redraws the widget.
        trip.targetDate = new SimpleDateFormat("yyyy-MM-dd").format(inDays(2).getTime());
        Backend.onWorker(() -> TomatoDatabase.getInstance().countdownDao().update(trip));
        fromLauncher();
        String twoDays = list.getString(R.string.t_countdown_days_1, 2L);
        assertTrue(await(() -> twoDays.equals(text(host.getViewFor(widget), R.id.widget_cd_days))));
    }

    @Test
    public void eachWidgetKeepsItsOwnClickTargetAfterARefresh() {
        CountdownActivity list = openList(fromLauncher().get()).get();
        add(list, "Party", -3);
        add(list, "Exam", 5);
        ShadowAppWidgetManager host = Shadows.shadowOf(AppWidgetManager.getInstance(list));
        int first = host.createWidget(CountDownWidgetProvider2x2.class, R.layout.widget_countdown2x2);
        int second = host.createWidget(CountDownWidgetProvider2x2.class, R.layout.widget_countdown2x2);
        CountdownWidgetTest.bind(host, first, R.id.widget2x2_container, "2x2", "Party");
        CountdownWidgetTest.bind(host, second, R.id.widget2x2_container, "2x2", "Exam");

        // The next start of the app redraws both widgets; a tap on the first must still open with
        // its own id.
        CountdownEntity party = stored("Party");
        party.name = "Party 2";
        Backend.onWorker(() -> TomatoDatabase.getInstance().countdownDao().update(party));
        fromLauncher();
        assertTrue(await(() -> "Party 2".equals(text(host.getViewFor(first), R.id.widget_cd_name))));
        CountdownWidgetTest.bind(host, first, R.id.widget2x2_container, "2x2", "Party 2");
        // The stored widget list is cached in a static field; the next test starts without it.
        TomatoSettingPreference.setCountDownWidget2x2Ids(null);
    }
}
