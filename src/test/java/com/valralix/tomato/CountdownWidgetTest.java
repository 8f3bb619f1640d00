package com.valralix.tomato;

import static com.valralix.tomato.Backend.await;
import static com.valralix.tomato.Backend.fromLauncher;
import static com.valralix.tomato.Backend.next;
import static com.valralix.tomato.CountdownTest.add;
import static com.valralix.tomato.CountdownTest.openList;
import static com.valralix.tomato.CountdownTest.row;
import static com.valralix.tomato.CountdownTest.save;
import static com.valralix.tomato.CountdownTest.stored;
import static com.valralix.tomato.CountdownTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.view.dialog.CountDownWidgetDialog;
import com.valralix.tomato.widget.CountDownWidgetProvider;
import com.valralix.tomato.widget.CountDownWidgetProvider1x1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 48, the 1x1 widget: a tap opens the countdown list in widget mode, the chosen countdown is
 * shown (INIT), and an edit of it reaches the widget (REFRESH). The 2x2 widget has its own class:
 * Robolectric hands an explicit broadcast also to runtime receivers whose filter matches, which
 * Android doesn't, so each provider's runtime INIT receiver would take the other's INIT.
 */
@RunWith(RobolectricTestRunner.class)
public class CountdownWidgetTest {

    /** Taps the widget and picks the countdown of this name in the list it opens. */
    static void bind(ShadowAppWidgetManager host, int widget, int container, String type, String name) {
        host.getViewFor(widget).findViewById(container).performClick();
        Intent open = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(widget + ":" + type, open.getStringExtra(CountDownWidgetProvider.EXTRA_WIDGET_ID));
        CountdownActivity chooser = Robolectric.buildActivity(CountdownActivity.class, open).setup().get();
        assertEquals(chooser.getString(R.string.t_countdown_title2),
                text(chooser.getWindow().getDecorView(), R.id.countdown_title));
        row(chooser, name).performClick();
        assertTrue(chooser.isFinishing());
    }

    static int background(View view) {
        return Shadows.shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void widgetShowsTheChosenCountdownAndFollowsItsEdit() {
        ActivityController<CountdownActivity> controller = openList(fromLauncher().get());
        CountdownActivity list = controller.get();
        add(list, "Exam", 5);

        // The list's "?" explains the steps; its close button (a ButterKnife binding) dismisses it.
        list.findViewById(R.id.countdown_widget_qa).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof CountDownWidgetDialog && help.isShowing());
        help.findViewById(R.id.dialog_btn_close).performClick();
        assertFalse(help.isShowing());

        ShadowAppWidgetManager host = Shadows.shadowOf(AppWidgetManager.getInstance(list));
        int widget = host.createWidget(CountDownWidgetProvider1x1.class, R.layout.widget_countdown1x1);
        bind(host, widget, R.id.widget1x1_container, "1x1", "Exam");
        assertEquals(widget + ":" + stored("Exam").id + ";", TomatoSettingPreference.getCountDownWidget1x1Ids());
        assertTrue(await(() -> "Exam".equals(text(host.getViewFor(widget), R.id.widget_cd_name))));
        assertEquals("5", text(host.getViewFor(widget), R.id.widget_cd_days));
        assertEquals(R.drawable.widget_name_yellow, background(host.getViewFor(widget).findViewById(R.id.widget_cd_name)));

        controller.pause().resume();
        row(list, "Exam").performClick();
        save(next(list, AddCountdownActivity.class), "Exam 2", -3);
        assertTrue(await(() -> "Exam 2".equals(text(host.getViewFor(widget), R.id.widget_cd_name))));
        assertEquals("3", text(host.getViewFor(widget), R.id.widget_cd_days));
        assertEquals(R.drawable.widget_name_blue, background(host.getViewFor(widget).findViewById(R.id.widget_cd_name)));
    }
}
