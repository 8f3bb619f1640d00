/*
 * Builds a statistics screen that turns stored task records into a stacked bar chart of
 * lock-and-reminder minutes against task minutes, a pie chart of minutes per task name, and four
 * summary counters. The view is bound and both charts are styled on the main thread. Then, for
 * valid VIP users only, a worker job reads the database for the period named by the "type"
 * argument. One gen method fills per-slot minute arrays, the shared taskMap and the count and
 * duration fields, which the pie and summary steps read afterwards, so the bar step must run
 * first. Results reach the views through UIHandler posts, which return early once the view is
 * gone.
 */
package com.valralix.tomato.ui.stat;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.valralix.tomato.R;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.db.TaskRecordDao;
import com.valralix.tomato.data.db.TaskRecordEntity;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.databinding.FragmentStatisticsBinding;
import com.valralix.tomato.ui.stat.formatter.DayAxisValueFormatter;
import com.valralix.tomato.ui.stat.formatter.MyValueFormatter;
import com.valralix.tomato.ui.stat.formatter.NumberAxisValueFormatter;
import com.valralix.tomato.ui.stat.formatter.WeekAxisValueFormatter;
import com.valralix.tomato.ui.stat.formatter.YearAxisValueFormatter;
import com.valralix.tomato.utils.DateUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StatisticsFragment extends Fragment {
    private FragmentStatisticsBinding binding;

    BarChart barChart;
    public PieChart pieChart;

    TextView lockTimesTv;
    TextView lockTotalDurationTimeTv;
    TextView taskTimesTv;
    TextView taskTotalDurationTimeTv;

    /**
     * Light typeface loaded in initBarView and reused for the pie centre text and for both charts'
     * value labels, so initBarView must run before initPieView.
     */
    protected Typeface tfLight;
    /**
     * Period selector read from the fragment arguments; genBarData recognises "today", "7days",
     * "month" and "all", and treats anything else, including null, as "today".
     */
    private String type;
    /**
     * Both axes are kept so the gen methods can swap the x label formatter and reset the y scale
     * and label count to suit the chosen period.
     */
    private XAxis xAxis;
    private YAxis yAxis;

    /**
     * Counts and minute totals are written on the worker thread and read later by showTotalView on
     * the main thread; each gen method resets the counts, while the durations are reset where the
     * bar entries are built.
     */
    int totalLockTimes = 0;//锁屏&提醒次数
    int totalLockDuration = 0;//总锁屏时间
    int totalTaskTimes = 0;
    int totalTaskDuration = 0;

    /**
     * Minutes per task name for the pie chart; each gen method clears it, then adds each record's
     * minutes under the record's name.
     */
    private ArrayMap<String, Integer> taskMap = new ArrayMap<>();
    /**
     * Decimal places for the stacked bar value labels; getBarEntries sets it to 1 when it switches
     * to hours, and it is read only when initBarData builds a new BarData.
     */
    private int barValueDecimals = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_statistics, null);
        binding = FragmentStatisticsBinding.bind(view);
        barChart = binding.statBarChart;
        pieChart = binding.statPieChart;
        lockTimesTv = binding.mineLockTimes;
        lockTotalDurationTimeTv = binding.mineLockTotalTime;
        taskTimesTv = binding.mineTaskTimes;
        taskTotalDurationTimeTv = binding.mineTaskTotalTime;


        Bundle bundle = getArguments();
        // getArguments() must not be null, or this line throws; a missing key leaves type null,
        // which genBarData handles as today.
        type = bundle.getString("type");

        // Order matters: initBarView loads tfLight, which initPieView uses, and initData needs the
        // configured axes because the gen methods replace their formatter and range.
        initBarView();
        initPieView();
        initData();
        return view;
    }

    /**
     * Fixed look of the bar chart: x labels at the bottom, one per integer step, y labels in
     * minutes from a zero floor, no right axis, and a horizontal legend for the two stack labels
     * set later in initBarData.
     */
    private void initBarView() {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);

        barChart.setPinchZoom(false);

        barChart.setDrawGridBackground(false);

        Description description = barChart.getDescription();
        description.setEnabled(false);

        // Bar value labels are hidden when the chart holds more entries than this, as the 24
        // hourly bars of the today view do.
        barChart.setMaxVisibleValueCount(10);

        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        // Default x formatter; the 7days, month and all paths replace it, while the today path
        // keeps it.
        NumberAxisValueFormatter axisValueFormatter = new NumberAxisValueFormatter(barChart);
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(axisValueFormatter);
        xAxis.setTextColor(getResources().getColor(R.color.text_light_black));

        // The y axis starts out labelled in minutes; getBarEntries swaps in an "h" formatter once
        // the tallest stack exceeds 60 minutes.
        MyValueFormatter valueFormatter = new MyValueFormatter("m");

        yAxis = barChart.getAxisLeft();
        yAxis.setTypeface(tfLight);
        yAxis.setDrawGridLines(false);
        yAxis.setValueFormatter(valueFormatter);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setAxisMinimum(0f);
        yAxis.setTextColor(getResources().getColor(R.color.text_light_black));

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(4f);
        legend.setTextColor(getResources().getColor(R.color.text_light_black));


    }

    /**
     * Styles the pie as a ring that shows percentages rather than raw minutes; slice names appear
     * only in the vertical legend at the top right, since entry labels are turned off.
     */
    private void initPieView() {

        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 30, 5);
        pieChart.setDrawEntryLabels(false);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterTextTypeface(tfLight);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(38f);
        pieChart.setTransparentCircleRadius(41f);


        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        // Tapping a slice does not highlight it, and initPieData also clears any highlight each
        // time new data arrives.
        pieChart.setHighlightPerTapEnabled(false);

        pieChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTextColor(getResources().getColor(R.color.text_light_black));

        // entry label styling
        pieChart.setEntryLabelColor(Color.WHITE);
        Typeface mTfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        pieChart.setEntryLabelTypeface(mTfRegular);
        pieChart.setEntryLabelTextSize(12f);


    }

    /**
     * For users who fail the VIP check no query runs, so both charts stay empty and the four
     * counters are never written.
     */
    private void initData() {
        if (!UserConfig.isValidVipUser()) {
            return;
        }

        // Database work runs off the main thread; the three steps run in sequence on the same
        // worker because initPieData and showTotalView read the taskMap and totals that
        // initBarData fills through genBarData.
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                initBarData();

                initPieData();

                showTotalView();
            }
        });
    }

    /**
     * Builds the bar entries on the worker thread, then applies them on the main thread. The first
     * call creates one stacked set, with stack index 0 for lock-and-reminder and index 1 for task,
     * matching the order of each entry's float array.
     */
    private void initBarData() {
        final ArrayList<BarEntry> values = genBarData();

        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isViewAvailable()) {
                    return;
                }
                BarDataSet set1;
                // When the chart already holds a set, only its values are replaced and the data
                // and chart recompute their bounds; colours, stack labels and the value formatter
                // stay as first built.
                if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
                    set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
                    set1.setValues(values);
                    barChart.getData().notifyDataChanged();
                    barChart.notifyDataSetChanged();
                } else {

                    set1 = new BarDataSet(values, "");

                    set1.setDrawIcons(false);

                    int startColor1 = getResources().getColor(R.color.fp_yellow);
                    int startColor2 = getResources().getColor(R.color.text_yellow);

                    set1.setColors(new int[]{startColor1, startColor2});
                    set1.setStackLabels(new String[]{getString(R.string.t_lock_and_reminder), getString(R.string.t_task)});

                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set1);

                    BarData data = new BarData(dataSets);
                    data.setValueTextSize(10f);

                    // barValueDecimals was set inside genBarData, which ran before this post, so
                    // bars on an hour scale get value labels with one decimal.
                    data.setValueFormatter(new StackedValueFormatter(false, "", barValueDecimals));

                    data.setValueTypeface(tfLight);

                    data.setValueTextColor(getResources().getColor(R.color.text_light_black));

                    // Each bar takes 0.9 of the one-unit x step, leaving a small gap between
                    // neighbouring bars.
                    data.setBarWidth(0.9f);

                    barChart.setData(data);
                }
                barChart.invalidate();
            }
        });

    }

    /**
     * Turns taskMap into pie slices valued in minutes, with the hours written into the legend
     * text, then posts them to the chart; it relies on genBarData having filled taskMap.
     */
    private void initPieData() {

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (String name : taskMap.keySet()) {
            Integer duration = taskMap.get(name);
            // Minutes are shown as hours with at most one decimal: 90 gives "1.5", while 2 gives
            // "0", which is then raised to "0.1" so a short task never reads as zero hours.
            String hourDuration = new DecimalFormat("#.#").format(duration * 1.0f / 60);
            if (hourDuration.equals("0")) {
                hourDuration = "0.1";
            }
            entries.add(new PieEntry(duration, name + "(" + hourDuration + "小时" + ")"));
        }

        // With no records, one placeholder slice of value 1 fills the whole ring under the no-data
        // label.
        if (entries.size() == 0) {
            entries.add(new PieEntry(1, BaseConfig.getApplicationContext().getString(R.string.t_no_data)));
        }

        // Sorts by descending minutes; each value is truncated to int before the difference is
        // taken.
        Collections.sort(entries, new Comparator<PieEntry>() {
            @Override
            public int compare(PieEntry o1, PieEntry o2) {
                return (int) o2.getValue() - (int) o1.getValue();
            }
        });

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(2f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(tfLight);

        // undo all highlights
        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isViewAvailable()) {
                    return;
                }
                // The formatter needs the pie chart, which onDestroyView sets to null, so it is
                // attached only after the view check has passed.
                pieData.setValueFormatter(new PercentFormatter(pieChart));
                pieChart.setData(pieData);
                pieChart.highlightValues(null);

                pieChart.invalidate();
            }
        });

    }

    /**
     * Each branch clears taskMap and the counts, reads the database, fills per-slot lock and task
     * minutes, sets the x formatter and y range, and returns one stacked entry per slot.
     */
    private ArrayList<BarEntry> genBarData() {
        ArrayList<BarEntry> values;

        if ("today".equals(type)) {
            values = genTodayData();
        } else if ("7days".equals(type)) {
            values = gen7DaysData();
        } else if ("month".equals(type)) {
            values = genMonthData();
        } else if ("all".equals(type)) {
            values = genAllData();
        } else {
            values = genTodayData();
        }

        return values;
    }

    /**
     * Yearly view: one bar per calendar year from 2019 to the current year, at index year minus
     * 2019. Every record from the yearly query counts whatever its taskState, and its whole
     * duration goes to the year it is stored under.
     */
    private ArrayList<BarEntry> genAllData() {
        taskMap.clear();
        totalLockTimes = 0;
        totalTaskTimes = 0;

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Because the loop starts at 2019, currentYear - 2018 is exactly the number of bars; a
        // device year of 2018 gives an empty chart, and any earlier year makes the array
        // allocation throw.
        int xCount = currentYear - 2018;
        int[] lockArray = new int[xCount];
        int[] taskArray = new int[xCount];

        for (int year = 2019; year <= currentYear; year++) {
            List<TaskRecordEntity> list = TomatoDatabase.getInstance().taskRecordDao().getRecordsByYear(year + "");
            for (TaskRecordEntity taskRecord : list) {
                int taskDuration = taskRecord.taskDuration;
                // Tomato records count their lock time instead of taskDuration; each period's main
                // loop makes the same substitution.
                if (taskRecord.isTomatoTask()) {
                    taskDuration = taskRecord.getTomatoTaskLockTime();
                }
                // taskId 0 marks a lock record and anything else goes to the task stack; a blank
                // lock name is replaced in memory by the lock-screen string, so all such records
                // share one pie slice.
                if (taskRecord.taskId == 0) {
                    if (TextUtils.isEmpty(taskRecord.taskName)) {
                        taskRecord.taskName = getString(R.string.t_lock_screen);
                    }
                    lockArray[year - 2019] += taskDuration;
                    totalLockTimes++;
                } else {
                    taskArray[year - 2019] += taskDuration;
                    totalTaskTimes++;
                }

                // A name seen before adds to its running total, and a new name starts at this
                // record's minutes.
                if (taskMap.containsKey(taskRecord.taskName)) {
                    taskMap.put(taskRecord.taskName, taskMap.get(taskRecord.taskName) + taskDuration);
                } else {
                    taskMap.put(taskRecord.taskName, taskDuration);
                }

            }

        }

        YearAxisValueFormatter axisValueFormatter = new YearAxisValueFormatter(barChart);
        xAxis.setValueFormatter(axisValueFormatter);

        return getBarEntries(xCount, lockArray, taskArray);
    }

    /**
     * Four-week view covering 28 days: block i reads the dates at day gaps 7i to 7i+6 and is
     * stored at index 3 - i, so block 0 (gaps 0 to 6) is the rightmost bar and block 3 the
     * leftmost. Records with taskState 1 are skipped, and each record's whole duration counts
     * toward its block with no split at midnight.
     */
    private ArrayList<BarEntry> genMonthData() {
        taskMap.clear();
        totalLockTimes = 0;
        totalTaskTimes = 0;
        int[] lockArray = new int[4];
        int[] taskArray = new int[4];

        for (int i = 0; i < 4; i++) {

            int offset = i * 7;
            TaskRecordDao taskRecordDao = TomatoDatabase.getInstance().taskRecordDao();
            List<TaskRecordEntity> last7daysRecords = taskRecordDao.getRecordsByDate(
                    DateUtil.getDateByDayGap(offset),
                    DateUtil.getDateByDayGap(offset + 1),
                    DateUtil.getDateByDayGap(offset + 2),
                    DateUtil.getDateByDayGap(offset + 3),
                    DateUtil.getDateByDayGap(offset + 4),
                    DateUtil.getDateByDayGap(offset + 5),
                    DateUtil.getDateByDayGap(offset + 6)
            );

            for (TaskRecordEntity taskRecord : last7daysRecords) {
                if (taskRecord.taskState == 1) {
                    continue;
                }

                int taskDuration = taskRecord.taskDuration;
                if (taskRecord.isTomatoTask()) {
                    taskDuration = taskRecord.getTomatoTaskLockTime();
                }
                if (taskRecord.taskId == 0) {
                    if (TextUtils.isEmpty(taskRecord.taskName)) {
                        taskRecord.taskName = getString(R.string.t_lock_screen);
                    }
                    lockArray[3 - i] += taskDuration;
                    totalLockTimes++;
                } else {
                    taskArray[3 - i] += taskDuration;
                    totalTaskTimes++;
                }

                if (taskMap.containsKey(taskRecord.taskName)) {
                    taskMap.put(taskRecord.taskName, taskMap.get(taskRecord.taskName) + taskDuration);
                } else {
                    taskMap.put(taskRecord.taskName, taskDuration);
                }

            }

        }

        WeekAxisValueFormatter axisValueFormatter = new WeekAxisValueFormatter(barChart);
        xAxis.setValueFormatter(axisValueFormatter);

        return getBarEntries(4, lockArray, taskArray);
    }

    /**
     * Seven daily bars, with index 6 for today and index 0 for gap 6. Each record is placed by its
     * start date, and a record whose end date differs from that slot's date is split at midnight,
     * with the later part moved one slot to the right.
     */
    private ArrayList<BarEntry> gen7DaysData() {
        taskMap.clear();
        totalLockTimes = 0;
        totalTaskTimes = 0;
        int[] lockArray = new int[7];
        int[] taskArray = new int[7];

        TaskRecordDao taskRecordDao = TomatoDatabase.getInstance().taskRecordDao();
        List<TaskRecordEntity> last7daysRecords = taskRecordDao.getRecordsByDate(
                DateUtil.getDate(),
                DateUtil.getDateByDayGap(1),
                DateUtil.getDateByDayGap(2),
                DateUtil.getDateByDayGap(3),
                DateUtil.getDateByDayGap(4),
                DateUtil.getDateByDayGap(5),
                DateUtil.getDateByDayGap(6)
        );

        for (TaskRecordEntity taskRecord : last7daysRecords) {
            if (taskRecord.taskState == 1) {//放弃
                continue;
            }
            // A parse failure (null dates or times, a time without ':', or non-numeric parts)
            // throws before the arrays, counts or taskMap change, so the record is skipped.
            try {
                String startDate = taskRecord.startDate;
                String endDate = taskRecord.endDate;

                String[] split = taskRecord.startTime.split(":");

                int startHour = Integer.valueOf(split[0]);
                int startMinute = Integer.valueOf(split[1]);

                split = taskRecord.endTime.split(":");
                int endHour = Integer.valueOf(split[0]);
                int endMinute = Integer.valueOf(split[1]);

                // tmpDate keeps the matched day so the same-day test below can compare the end
                // date with it.
                int position;
                String tmpDate = "";
                if (startDate.equals(DateUtil.getDate())) {
                    tmpDate = DateUtil.getDate();
                    position = 6;
                } else if (startDate.equals(DateUtil.getDateByDayGap(1))) {
                    tmpDate = DateUtil.getDateByDayGap(1);
                    position = 5;
                } else if (startDate.equals(DateUtil.getDateByDayGap(2))) {
                    tmpDate = DateUtil.getDateByDayGap(2);
                    position = 4;
                } else if (startDate.equals(DateUtil.getDateByDayGap(3))) {
                    tmpDate = DateUtil.getDateByDayGap(3);
                    position = 3;
                } else if (startDate.equals(DateUtil.getDateByDayGap(4))) {
                    tmpDate = DateUtil.getDateByDayGap(4);
                    position = 2;
                } else if (startDate.equals(DateUtil.getDateByDayGap(5))) {
                    tmpDate = DateUtil.getDateByDayGap(5);
                    position = 1;
                } else {
                    if (startDate.equals(DateUtil.getDateByDayGap(6))) {
                        tmpDate = DateUtil.getDateByDayGap(6);
                    }
                    position = 0;
                }

                int taskDuration = taskRecord.taskDuration;
                if (taskRecord.isTomatoTask()) {
                    taskDuration = taskRecord.getTomatoTaskLockTime();
                }
                if (taskRecord.taskId == 0) {
                    if (TextUtils.isEmpty(taskRecord.taskName)) {
                        taskRecord.taskName = getString(R.string.t_lock_screen);
                    }
                    if (endDate.equals(tmpDate)) {//在同一天
                        lockArray[position] += taskDuration;
                    } else {
                        // Minutes from the start time to midnight: a 22:30 start gives (23 - 22) *
                        // 60 + 60 - 30 = 90. The split treats the record as ending on the next
                        // day, so a longer span is cut down to these two parts.
                        taskDuration = (23 - startHour) * 60 + 60 - startMinute;
                        lockArray[position] += taskDuration;
                        // The minutes after midnight go to the next day's slot: an 01:15 end adds
                        // 75 there and makes the pie duration 165. A record that starts today has
                        // no later slot, so only its minutes up to midnight count.
                        if (position < 6) {
                            position++;
                            int endDayDuration = endHour * 60 + endMinute;
                            lockArray[position] += endDayDuration;
                            taskDuration += endDayDuration;
                        }

                    }
                    totalLockTimes++;
                } else {
                    if (endDate.equals(tmpDate)) {//在同一天
                        taskArray[position] += taskDuration;
                    } else {
                        // Task records are split at midnight in the same way as lock records, with
                        // both parts going into taskArray.
                        taskDuration = (23 - startHour) * 60 + 60 - startMinute;
                        taskArray[position] += taskDuration;
                        if (position < 6) {
                            position++;
                            int endDayDuration = endHour * 60 + endMinute;
                            taskArray[position] += endDayDuration;
                            taskDuration += endDayDuration;
                        }
                    }

                    totalTaskTimes++;
                }

                if (taskMap.containsKey(taskRecord.taskName)) {
                    taskMap.put(taskRecord.taskName, taskMap.get(taskRecord.taskName) + taskDuration);
                } else {
                    taskMap.put(taskRecord.taskName, taskDuration);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        DayAxisValueFormatter axisValueFormatter = new DayAxisValueFormatter(barChart);
        xAxis.setValueFormatter(axisValueFormatter);

        return getBarEntries(7, lockArray, taskArray);
    }

    /**
     * Shared last step for the 7days, month and all views: sums the totals, finds the tallest
     * stack, and picks minutes or hours for the y scale.
     */
    private ArrayList<BarEntry> getBarEntries(int xCount, int[] lockArray, int[] taskArray) {
        totalLockDuration = 0;
        totalTaskDuration = 0;
        ArrayList<BarEntry> values = new ArrayList<>();
        // maxV starts at 1, so an all-zero period still gets a positive axis range, 1 * 1.2 = 1.2
        // minutes.
        int maxV = 1;
        for (int i = 0; i < xCount; i++) {
            totalLockDuration += lockArray[i];
            totalTaskDuration += taskArray[i];
            if (lockArray[i] + taskArray[i] > maxV) {
                maxV = lockArray[i] + taskArray[i];
            }
        }

        // Asks for one fewer x label than there are bars, for example 6 labels on the seven-day
        // chart.
        xAxis.setLabelCount(xCount - 1);

        yAxis.setLabelCount(10, false);
        // When the tallest stack is over 60 minutes, every bar switches to hours: a tallest stack
        // of 150 minutes becomes 2.5 and sets the axis top to 150 * 1.2 / 60 = 3.0.
        if (maxV > 60) {//小时
            for (int i = 0; i < xCount; i++) {
                // A zero task part is stored as 0.0001 (divided by 60 here) instead of 0, so each
                // stack keeps a non-zero second value while adding no visible height.
                if (taskArray[i] == 0) {
                    float[] arr = new float[]{lockArray[i] * 1.0f / 60, (taskArray[i] + 0.0001f) * 1.0f / 60};
                    values.add(new BarEntry(i, arr));
                } else {
                    float[] arr = new float[]{lockArray[i] * 1.0f / 60, taskArray[i] * 1.0f / 60};
                    values.add(new BarEntry(i, arr));
                }

            }

            MyValueFormatter valueFormatter = new MyValueFormatter("h");

            yAxis.setValueFormatter(valueFormatter);

            // The bar value labels then show one decimal, once initBarData builds a new BarData.
            barValueDecimals = 1;
            yAxis.setAxisMaximum(maxV * 1.2f / 60);//防止最大值超出屏幕
        } else {
            // Minute scale: a tallest stack of 50 minutes sets the axis top to 60.
            for (int i = 0; i < xCount; i++) {
                if (taskArray[i] == 0) {
                    float[] arr = new float[]{lockArray[i], taskArray[i] + 0.0001f};
                    values.add(new BarEntry(i, arr));
                } else {
                    float[] arr = new float[]{lockArray[i], taskArray[i]};
                    values.add(new BarEntry(i, arr));
                }
            }
            yAxis.setAxisMaximum(maxV * 1.2f);//防止最大值超出屏幕
        }
        return values;
    }


    /**
     * 今日状态，按小时显示
     */
    private ArrayList<BarEntry> genTodayData() {
        // Builds 24 hourly buckets for today in two passes. First, today's records are spread
        // forward from their start time; then the records of the yesterday-and-today query are
        // spread backward from midnight to their end time. Totals and the y range are then worked
        // out here rather than in getBarEntries.
        taskMap.clear();
        totalLockTimes = 0;
        totalTaskTimes = 0;
        int[] lockArray = new int[24];
        int[] taskArray = new int[24];

        TaskRecordDao taskRecordDao = TomatoDatabase.getInstance().taskRecordDao();
        List<TaskRecordEntity> list = taskRecordDao.getRecordsByDate(DateUtil.getDate());

        for (TaskRecordEntity taskRecord : list) {
            if (taskRecord.taskState == 1) {//放弃
                continue;
            }
            try {
                String[] split = taskRecord.startTime.split(":");

                int startHour = Integer.valueOf(split[0]);
                int startMinute = Integer.valueOf(split[1]);
                int taskDuration = taskRecord.taskDuration;
                if (taskRecord.isTomatoTask()) {//番茄专注锁屏时间
                    taskDuration = taskRecord.getTomatoTaskLockTime();
                }
                if (taskRecord.taskId == 0) {//锁屏事件
                    if (TextUtils.isEmpty(taskRecord.taskName)) {//默认锁屏
                        taskRecord.taskName = getString(R.string.t_lock_screen);
                    }

                    if (startMinute + taskDuration <= 60) {//一个小时内的跨度
                        lockArray[startHour] += taskDuration;
                    } else if (startMinute + taskDuration > 60) {//超过一个小时

                        // The start hour gets its remaining minutes, each later hour gets 60, and
                        // the first hour whose remainder is under 60 takes that remainder.
                        // Example: a 10:45 start lasting 80 minutes gives tmpDuration 125, so hour
                        // 10 gets 15, hour 11 gets 60 and hour 12 gets 5.
                        int tmpDuration = startMinute + taskDuration;
                        lockArray[startHour] += 60 - startMinute;
                        int j = 1;
                        // Filling stops at hour 23, so minutes past midnight are dropped from the
                        // bars, while the pie still receives the lock record's full taskDuration.
                        for (int i = startHour + 1; i < 24; i++) {//找到跨整点的结束位置
                            int tmpMinutes = tmpDuration - j * 60;
                            if (tmpMinutes < 60) {
                                lockArray[i] += tmpMinutes;
                                break;
                            } else {
                                lockArray[i] += 60;
                            }
                            j++;
                        }

                    }

                    // Each lock record counts once, however many hours it spans.
                    totalLockTimes++;
                } else {//提醒、后续的番茄任务状态

                    // Timing tasks and all-tired reminders are placed by their start and end clock
                    // times rather than by a duration, and taskDuration is recomputed from the
                    // minutes actually placed.
                    if (taskRecord.isTimingTaskOrAllTiredReminder()) {
                        split = taskRecord.endTime.split(":");
                        int endHour = Integer.valueOf(split[0]);
                        int endMinute = Integer.valueOf(split[1]);
                        // Same hour: 14:10 to 14:35 adds 25 minutes to hour 14.
                        if (startHour == endHour) {
                            taskArray[startHour] += endMinute - startMinute;
                            taskDuration = endMinute - startMinute;
                        } else if (startHour < endHour) {
                            taskDuration = 0;
                            for (int i = startHour; i <= endHour; i++) {
                                if (i == startHour) {
                                    taskArray[i] += 60 - startMinute;
                                    taskDuration += 60 - startMinute;
                                } else if (i == endHour) {
                                    taskArray[i] += endMinute;
                                    taskDuration += endMinute;
                                } else {
                                    taskArray[i] += 60;
                                    taskDuration += 60;
                                }
                            }
                        } else {
                            taskDuration = 0;
                            for (int i = startHour; i < 24; i++) {
                                if (i == startHour) {
                                    taskArray[i] += 60 - startMinute;
                                    taskDuration += 60 - startMinute;
                                } else {
                                    taskArray[i] += 60;
                                    taskDuration += 60;
                                }
                            }
                        }

                        totalTaskTimes++;
                    } else {

                        // Other task records are spread by taskDuration as lock records are, but
                        // in the overflow branch taskDuration is reset to the minutes actually
                        // placed, so a task cut off at midnight also shows the shorter value in
                        // the pie.
                        if (startMinute + taskDuration <= 60) {//一个小时内的跨度
                            taskArray[startHour] += taskDuration;
                        } else if (startMinute + taskDuration > 60) {//超过一个小时

                            int tmpDuration = startMinute + taskDuration;
                            taskArray[startHour] += 60 - startMinute;
                            int j = 1;
                            taskDuration = 60 - startMinute;
                            for (int i = startHour + 1; i < 24; i++) {//找到跨整点的结束位置
                                int tmpMinutes = tmpDuration - j * 60;
                                if (tmpMinutes < 60) {
                                    taskArray[i] += tmpMinutes;
                                    taskDuration += tmpMinutes;
                                    break;
                                } else {
                                    taskArray[i] += 60;
                                    taskDuration += 60;
                                }
                                j++;
                            }

                        }

                        totalTaskTimes++;
                    }


                }

                if (taskMap.containsKey(taskRecord.taskName)) {
                    taskMap.put(taskRecord.taskName, taskMap.get(taskRecord.taskName) + taskDuration);
                } else {
                    taskMap.put(taskRecord.taskName, taskDuration);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Second pass over the query given yesterday's and today's dates: each returned record is
        // treated as running from midnight to its end time, so its end hour gets the end minutes
        // and every earlier hour gets 60. Example: an end time of 02:30 adds 60, 60 and 30 to
        // hours 0 to 2, and 150 minutes to the pie.
        List<TaskRecordEntity> tmpList = taskRecordDao.getRecordsByDate(DateUtil.getYesterdayDate(), DateUtil.getDate());

        for (TaskRecordEntity taskRecord : tmpList) {
            if (taskRecord.taskState == 1) {//放弃
                continue;
            }
            try {
                String[] split = taskRecord.endTime.split(":");

                int endHour = Integer.valueOf(split[0]);
                int endMinute = Integer.valueOf(split[1]);
                // This pass makes no tomato substitution and no blank-name replacement, and it
                // does not add to the lock or task counts.
                int taskDuration = endMinute;
                if (taskRecord.taskId == 0) {//锁屏事件

                    lockArray[endHour] += endMinute;
                    for (int i = endHour - 1; i >= 0; i--) {
                        lockArray[i] += 60;
                        taskDuration += 60;
                    }
                } else {

                    taskArray[endHour] += endMinute;
                    for (int i = endHour - 1; i >= 0; i--) {
                        taskArray[i] += 60;
                        taskDuration += 60;
                    }
                }

                if (taskMap.containsKey(taskRecord.taskName)) {
                    taskMap.put(taskRecord.taskName, taskMap.get(taskRecord.taskName) + taskDuration);
                } else {
                    taskMap.put(taskRecord.taskName, taskDuration);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Totals are summed here because the today path skips getBarEntries; values stay in
        // minutes and get no 0.0001 padding.
        totalLockDuration = 0;
        totalTaskDuration = 0;
        ArrayList<BarEntry> values = new ArrayList<>();
        int maxV = 1;
        for (int i = 0; i < 24; i++) {
            totalLockDuration += lockArray[i];
            totalTaskDuration += taskArray[i];
            float[] arr = new float[]{lockArray[i], taskArray[i]};
            values.add(new BarEntry(i, arr));
            if (arr[0] + arr[1] > maxV) {
                maxV = (int) (arr[0] + arr[1]);
            }
        }

        // Asks for one label per gap between the 24 hourly bars; the today path never replaces the
        // x formatter, so the one set in initBarView stays.
        xAxis.setLabelCount(23);

        // The axis top rounds maxV up to a multiple of 10, at most 60: maxV 27 gives 30 with 10
        // labels, and at 10 or less there is one label per minute. Above 60 no maximum is set
        // here, so the axis keeps its earlier setting.
        if (maxV <= 10) {
            yAxis.setLabelCount(maxV, false);
            yAxis.setAxisMaximum(maxV);//防止最大值超出屏幕
        } else if (maxV <= 20) {
            yAxis.setLabelCount(10, false);
            yAxis.setAxisMaximum(20);//防止最大值超出屏幕
        } else if (maxV <= 30) {
            yAxis.setLabelCount(10, false);
            yAxis.setAxisMaximum(30);//防止最大值超出屏幕
        } else if (maxV <= 40) {
            yAxis.setLabelCount(10, false);
            yAxis.setAxisMaximum(40);//防止最大值超出屏幕
        } else if (maxV <= 50) {
            yAxis.setLabelCount(10, false);
            yAxis.setAxisMaximum(50);//防止最大值超出屏幕
        } else if (maxV <= 60) {
            yAxis.setLabelCount(10, false);
            yAxis.setAxisMaximum(60);//防止最大值超出屏幕
        }
        return values;
    }

    /**
     * Writes the counts and totals to the four text views on the main thread. A total above 60
     * minutes is shown in hours with one decimal, so 95 becomes "1.6" plus the hour string;
     * otherwise it stays in minutes.
     */
    private void showTotalView() {
        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isViewAvailable()) {
                    return;
                }
                lockTimesTv.setText("" + totalLockTimes);
                String lockTotalDuration = totalLockDuration + " " + getString(R.string.t_min);
                if (totalLockDuration > 60) {
                    float hourTotalDuration = totalLockDuration * 1.0f / 60;
                    lockTotalDuration = new DecimalFormat("#.#").format(hourTotalDuration) + " " + getString(R.string.t_hour);
                }

                SpannableStringBuilder builder = new SpannableStringBuilder(lockTotalDuration);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
                // The last two characters are drawn at 60% size, which covers just the unit when
                // the unit string is two characters long.
                builder.setSpan(sizeSpan, lockTotalDuration.length() - 2, lockTotalDuration.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                lockTotalDurationTimeTv.setText(builder);

                taskTimesTv.setText("" + totalTaskTimes);
                String taskTotalDuration = totalTaskDuration + " " + getString(R.string.t_min);
                if (totalTaskDuration > 60) {
                    float hourTotalDuration = totalTaskDuration * 1.0f / 60;
                    taskTotalDuration = new DecimalFormat("#.#").format(hourTotalDuration) + " " + getString(R.string.t_hour);
                }

                SpannableStringBuilder taskBuilder = new SpannableStringBuilder(taskTotalDuration);

                RelativeSizeSpan taskSizeSpan = new RelativeSizeSpan(0.6f);
                taskBuilder.setSpan(taskSizeSpan, taskTotalDuration.length() - 2, taskTotalDuration.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                taskTotalDurationTimeTv.setText(taskBuilder);
            }
        });
    }

    /**
     * Posted work can run after the fragment is detached or after onDestroyView has cleared
     * binding and the views, so every UI post checks this first.
     */
    private boolean isViewAvailable() {
        return isAdded() && binding != null;
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding is what makes isViewAvailable fail for any post that arrives after
        // the view is gone; the chart and text fields are cleared too, so the fragment keeps no
        // view references.
        binding = null;
        barChart = null;
        pieChart = null;
        lockTimesTv = null;
        lockTotalDurationTimeTv = null;
        taskTimesTv = null;
        taskTotalDurationTimeTv = null;
        super.onDestroyView();
    }
}
