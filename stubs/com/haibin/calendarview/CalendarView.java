/*
 * Stand-in for the CalendarView library (com.haibin.calendarview), written for this project
 * because the library is not served by any reachable registry. Only the members the app calls are
 * here (plus what the plain month/week drawing needs); it is not the library's code.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A calendar showing one month (or, collapsed by its CalendarLayout, one week) through a month
 * view and a week view, plus a year page to pick a month. A tap on a day selects it (a day of a
 * neighbour month also moves there). The month and week view classes come from the layout
 * attributes {@code app:month_view} / {@code app:week_view} (class names, each with a public
 * (Context) constructor), which the layout must give. Years 1900..2099.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /** A day outside the supported range was asked for. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A day was selected; isClick is true when the user tapped it. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    private final MonthView mMonthView;
    private final WeekView mWeekView;
    private final YearPage mYearPage;
    private volatile Map<String, Calendar> mSchemes = Collections.emptyMap();
    private Calendar mSelected;
    private int mShownYear;
    private int mShownMonth;
    private boolean mWeekMode;
    private boolean mYearMode;
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelected = Calendar.of(getCurYear(), getCurMonth(), getCurDay());
        mSelected.currentMonth = true;
        mShownYear = mSelected.getYear();
        mShownMonth = mSelected.getMonth();
        mMonthView = create(context, attrs, "month_view", MonthView.class);
        mWeekView = create(context, attrs, "week_view", WeekView.class);
        mMonthView.mHost = this;
        mWeekView.mHost = this;
        mYearPage = new YearPage(context);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mWeekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mYearPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        applyMode();
    }

    private static <V extends BaseView> V create(Context context, AttributeSet attrs, String attr, Class<V> type) {
        String name = attrs != null ? attrs.getAttributeValue(APP_NS, attr) : null;
        try {
            Class<?> cls = Class.forName(String.valueOf(name).trim(), true, context.getClassLoader());
            return type.cast(cls.getConstructor(Context.class).newInstance(context));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("CalendarView needs app:" + attr + ", got " + name, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Marks days: the map is keyed by each Calendar's toString(). May be called off the UI thread. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes != null ? new HashMap<>(schemes) : Collections.emptyMap();
        mMonthView.postInvalidate();
        mWeekView.postInvalidate();
    }

    /** Shows today's month and selects today. */
    public void scrollToCurrent() {
        select(getCurYear(), getCurMonth(), getCurDay(), false);
    }

    /** Shows the year page of the given year: its 12 months, and arrows to the years around it. */
    public void showYearSelectLayout(int year) {
        mYearPage.mYear = Math.max(MIN_YEAR, Math.min(MAX_YEAR, year));
        mYearMode = true;
        applyMode();
    }

    /** Week mode shows the week view instead of the month view (used by CalendarLayout). */
    void setWeekMode(boolean weekMode) {
        mWeekMode = weekMode;
        applyMode();
    }

    void onDayTapped(Calendar day) {
        select(day.getYear(), day.getMonth(), day.getDay(), true);
    }

    Calendar schemeOf(Calendar day) {
        return mSchemes.get(day.toString());
    }

    boolean isSelected(Calendar day) {
        return mSelected.sameDay(day);
    }

    /** The 42 days of the shown month's grid, from the Sunday on or before the 1st. */
    List<Calendar> monthDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShownYear, mShownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        return days(c, 42);
    }

    /** The 7 days of the selected day's week, from Sunday. */
    List<Calendar> weekDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mSelected.getYear(), mSelected.getMonth() - 1, mSelected.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        return days(c, 7);
    }

    private List<Calendar> days(java.util.Calendar c, int count) {
        List<Calendar> out = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Calendar day = Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            day.currentMonth = day.getYear() == mShownYear && day.getMonth() == mShownMonth;
            out.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    private void select(int year, int month, int day, boolean isClick) {
        Calendar chosen = Calendar.of(year, month, day);
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12 || day < 1
                || day > new java.util.GregorianCalendar(year, month - 1, 1)
                .getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(chosen);
            }
            return;
        }
        Calendar scheme = mSchemes.get(chosen.toString());
        if (scheme != null) {
            chosen.scheme = scheme.scheme;
            chosen.schemeColor = scheme.schemeColor;
        }
        chosen.currentMonth = true;
        boolean yearChanged = year != mShownYear;
        mSelected = chosen;
        mShownYear = year;
        mShownMonth = month;
        mYearMode = false;
        applyMode();
        if (yearChanged && mYearListener != null) {
            mYearListener.onYearChange(year);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(chosen, isClick);
        }
    }

    private void applyMode() {
        mYearPage.setVisibility(mYearMode ? VISIBLE : GONE);
        mMonthView.setVisibility(!mYearMode && !mWeekMode ? VISIBLE : GONE);
        mWeekView.setVisibility(!mYearMode && mWeekMode ? VISIBLE : GONE);
        mMonthView.invalidate();
        mWeekView.invalidate();
        mYearPage.invalidate();
    }

    /** Year page: a header row "‹ year ›" and the 12 months in 4 rows of 3. */
    private final class YearPage extends View {
        int mYear;
        private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mMark = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String[] mMonthNames = new DateFormatSymbols().getShortMonths();

        YearPage(Context context) {
            super(context);
            mText.setTextAlign(Paint.Align.CENTER);
            mText.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                    getResources().getDisplayMetrics()));
            mMark.setColor(0xFF4A90E2);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int wanted = (int) (6 * 52 * getResources().getDisplayMetrics().density);
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(wanted, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float colWidth = getWidth() / 3f;
            float rowHeight = getHeight() / 5f;
            float centre = (mText.ascent() + mText.descent()) / 2f;
            mText.setColor(0xFF333333);
            canvas.drawText("\u2039", colWidth / 2f, rowHeight / 2f - centre, mText);
            canvas.drawText(String.valueOf(mYear), colWidth * 1.5f, rowHeight / 2f - centre, mText);
            canvas.drawText("\u203A", colWidth * 2.5f, rowHeight / 2f - centre, mText);
            for (int m = 1; m <= 12; m++) {
                float cx = ((m - 1) % 3 + 0.5f) * colWidth;
                float cy = ((m - 1) / 3 + 1.5f) * rowHeight;
                boolean shown = mYear == mShownYear && m == mShownMonth;
                if (shown) {
                    canvas.drawCircle(cx, cy, Math.min(colWidth, rowHeight) * 0.4f, mMark);
                }
                mText.setColor(shown ? 0xFFFFFFFF : 0xFF333333);
                canvas.drawText(mMonthNames[m - 1], cx, cy - centre, mText);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) {
                return true;
            }
            int col = Math.min(2, (int) (event.getX() * 3 / getWidth()));
            int row = Math.min(4, (int) (event.getY() * 5 / getHeight()));
            if (row == 0) {
                int year = mYear + (col == 0 ? -1 : col == 2 ? 1 : 0);
                if (year != mYear && year >= MIN_YEAR && year <= MAX_YEAR) {
                    mYear = year;
                    invalidate();
                    if (mYearListener != null) {
                        mYearListener.onYearChange(year);
                    }
                }
            } else {
                int month = (row - 1) * 3 + col + 1;
                boolean current = mYear == getCurYear() && month == getCurMonth();
                select(mYear, month, current ? getCurDay() : 1, true);
            }
            performClick();
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
