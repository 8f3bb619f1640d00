/*
 * Shows the phone-usage monitoring screen, which has three parts: a grid of monitored apps or
 * pages with their limits, today's top five apps with usage bars, and a line chart of daily usage
 * ending with today. onCreateView binds the views and registers with EventBus. onResume either
 * starts AppMonitor asynchronously or redraws from its current data. refreshMonitorApp loads the
 * monitor list on a worker thread and posts the grid update back to the UI thread. The static
 * MONITOR_GRID_SPAN_COUNT and MAX_USAGE_TIME are written by the fragment and read by the adapters
 * while binding rows. onDestroyView clears every view reference, so posted callbacks first check
 * isViewAvailable.
 */
package com.valralix.tomato.ui.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.valralix.tomato.AddMonitorAppActivity;
import com.valralix.tomato.AllAppUsageActivity;
import com.valralix.tomato.AutoStartSettingActivity;
import com.valralix.tomato.R;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.bean.AppUsageInfo;
import com.valralix.tomato.data.bean.TMessageEvent;
import com.valralix.tomato.data.db.MonitorAppEntity;
import com.valralix.tomato.databinding.FragmentMonitorPhoneBinding;
import com.valralix.tomato.databinding.MonitorAppItemBinding;
import com.valralix.tomato.databinding.MonitorUsageItemBinding;
import com.valralix.tomato.lock.AppMonitor;
import com.valralix.tomato.lock.LockPhoneState;
import com.valralix.tomato.lock.vip.VipController;
import com.valralix.tomato.ui.theme.DayNightModel;
import com.valralix.tomato.utils.ScreenUtil;
import com.valralix.tomato.utils.StringUtil;
import com.valralix.tomato.utils.SystemUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.utils.permission.PermissionHelper;
import com.valralix.tomato.view.dialog.CommonDialog;
import com.valralix.tomato.view.dialog.MonitorAddDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that owns the view references and both adapters only between onCreateView and
 * onDestroyView; the monitor list and chart day count live as long as the fragment instance.
 */
public class MonitorPhoneFragment extends Fragment {

    /**
     * Nulled in onDestroyView, so isViewAvailable uses it to tell whether the views still exist.
     */
    private FragmentMonitorPhoneBinding binding;
    private boolean isInit = true;
    /**
     * Set from the host in onAttach and cleared in onDetach; getTActivity falls back to
     * getActivity() when it is null.
     */
    private FragmentActivity mActivity;

    ImageView permissionView;
    RecyclerView appMonitorGridRecyclerView;
    View usageListContainerView;
    View usageListTitleView;
    RecyclerView appUsageListRecyclerView;
    TextView usageListTotalTv;
    TextView usageListHintTv;
    TextView last7DaysLineChartTitle;
    LineChart last7DaysLineChart;

    View addView;
    View firstAddView;

    /**
     * Both adapters are created on the first refresh and reused afterwards; onDestroyView drops
     * them so a recreated view gets new adapters bound to its new RecyclerViews.
     */
    private AppMonitorRecyclerViewAdapter appMonitorRecyclerViewAdapter;
    private AppUsageRecyclerViewAdapter appUsageRecyclerViewAdapter;
    /**
     * Written on a ThreadUtil worker thread in refreshMonitorApp and read on the UI thread;
     * onResume reuses the last value, which is still null before the first load finishes.
     */
    private List<MonitorAppEntity> mMonitorAppList;
    /**
     * Always 1 or 2, set from the monitor list size; AppMonitorRecyclerViewAdapter reads it at
     * bind time to choose between the wide single-column row and the compact two-column cell.
     */
    public static int MONITOR_GRID_SPAN_COUNT = 1;
    /**
     * Minutes that correspond to a full usage bar, starting at 60; e.g. if the top app has 90
     * minutes this becomes 90, and a 45-minute app gets half of the bar's maximum width.
     */
    public static long MAX_USAGE_TIME = 60;


    /**
     * Number of points in the last chart data set; the x-axis formatter subtracts the x value from
     * it to find how many days back a point lies.
     */
    private int totalUsageStaticsDays = 0;

    public static MonitorPhoneFragment newInstance() {
        return new MonitorPhoneFragment();
    }

    /**
     * Wires the click handlers and sets up the chart styling once; data is filled in later by
     * onResume or by the refresh methods.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_phone, container, false);
        binding = FragmentMonitorPhoneBinding.bind(view);
        appMonitorGridRecyclerView = binding.appMonitorGridView;
        usageListContainerView = binding.appUsageListContainer;
        usageListTitleView = binding.appUsageListTitle;
        appUsageListRecyclerView = binding.appUsageListView;
        usageListTotalTv = binding.appUsageListTotal;
        usageListHintTv = binding.appUsageListHint;
        last7DaysLineChartTitle = binding.appUsage6daysListTitle;
        last7DaysLineChart = binding.appUsage6daysListLineChart;
        addView = binding.monitorAppAdd;
        firstAddView = binding.monitorAppAddFirst;
        permissionView = binding.lockPhonePermission;

        binding.monitorAppAdd.setOnClickListener((View v) -> {
            addApp(v);
        } );
        binding.monitorAppAddFirst.setOnClickListener( (View v) -> {
            addApp(v);
        });
        binding.appUsageListHint.setOnClickListener( (View v) -> {
            openAppUsageAuthority();
        });
        binding.appUsageListMore.setOnClickListener( (View v) -> {
            showAllAppUsage();
        });
        binding.lockPhonePermission.setOnClickListener( (View v) -> {
            unlock();
        });



        isInit = true;
        // Only the usage list gets its layout manager here; the grid's GridLayoutManager is set in
        // refreshMonitorAppGridView because its span depends on how many apps are monitored.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseConfig.getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        appUsageListRecyclerView.setLayoutManager(layoutManager);

        initLast7DaysLineChart();


        // When AppMonitor is not ready yet, the grid is filled later, either by the onLoad
        // callback from onResume or by a refresh-init event.
        if (AppMonitor.getInstance().isInit()) {
            refreshMonitorApp();
        }

        // Paired with the unregister in onDestroyView, so events are delivered only while the
        // views exist.
        EventBus.getDefault().register(this);
        return view;
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast requires the host activity to be a FragmentActivity.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    /**
     * Can still return null once the fragment is detached, because getActivity() is null then as
     * well.
     */
    public FragmentActivity getTActivity() {
        if(mActivity != null) {
            return mActivity;
        }
        return getActivity();
    }

    /**
     * 初始化刷新
     */
    @Override
    public void onResume() {
        // Runs on every return to the screen, so permission changes made in system settings show
        // up without recreating the view.
        super.onResume();

        // The icon reflects whether LockPhoneState reports that all lock permissions are granted;
        // only the granted image gets the night-mode treatment.
        if (LockPhoneState.getHasAllPermissionsState()) {
            permissionView.setImageResource(R.drawable.locked_user4);
            DayNightModel.changeImageViewToNightModel(permissionView, getContext());
        } else {
            permissionView.setImageResource(R.drawable.locked_user2);
        }

        // Without usage access there is no data, so the clickable hint replaces the list and
        // nothing else is refreshed on this pass.
        if (!PermissionHelper.hasAppUsageAccessPermission(BaseConfig.getApplicationContext())) {
            usageListHintTv.setVisibility(View.VISIBLE);
            appUsageListRecyclerView.setVisibility(View.GONE);
            // The underline marks the hint as a link; its click handler opens the usage-access
            // settings.
            usageListHintTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            usageListHintTv.getPaint().setAntiAlias(true);
        } else {
            usageListHintTv.setVisibility(View.GONE);
            appUsageListRecyclerView.setVisibility(View.VISIBLE);
            if (!AppMonitor.getInstance().isInit()) {
                // init is asynchronous, and onLoad fills both the list and the grid once the first
                // usage data is available.
                AppMonitor.getInstance().init(new AppMonitor.AppMonitorListener(){
                    @Override
                    public void onLoad() {
                        refreshMonitorOnInit();
                    }
                });
            } else {
                // When AppMonitor is already loaded, the grid is redrawn from the cached
                // mMonitorAppList rather than reloaded; a null or empty list makes that call
                // return at once.
                refreshAllAppUsageListView();
                refreshMonitorAppGridView(mMonitorAppList);
            }
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event, so refreshMonitorOnInit
     * updates views on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(TMessageEvent event) {
        if (event.isRefreshMonitorAppEvent()) {
            refreshMonitorApp();
        }

        if (event.isRefreshMonitorInitEvent()) {
            refreshMonitorOnInit();
        }
    }

    /**
     *  监测进程初始化完毕以后在刷新
     *  应用使用情况列表
     */
    private void refreshMonitorOnInit() {
        // The usage list and chart are redrawn synchronously first; the grid follows
        // asynchronously through refreshMonitorApp.
        refreshAllAppUsageListView();
        refreshMonitorApp();
    }

    /**
     * 刷新被监测的Grid列表
     */
    public void refreshMonitorApp() {
        // startOrStopAppMonitor runs off the UI thread, and its result is handed to the UI thread
        // through UIHandler.post.
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                mMonitorAppList = AppMonitor.getInstance().startOrStopAppMonitor();
                UIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been destroyed while the worker thread was running;
                        // without this check the view fields below would be null.
                        if (!isViewAvailable()) {
                            return;
                        }
                        // With nothing monitored, the large first-add button replaces the grid.
                        if (mMonitorAppList == null || mMonitorAppList.size() == 0) {
                            firstAddView.setVisibility(View.VISIBLE);
                            appMonitorGridRecyclerView.setVisibility(View.GONE);
                        } else {
                            firstAddView.setVisibility(View.GONE);
                            appMonitorGridRecyclerView.setVisibility(View.VISIBLE);
                            refreshMonitorAppGridView(mMonitorAppList);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds one grid row per monitored entity. The time counted is the usage of the whole app
     * when activityName is empty, otherwise the usage of that single page. The entity's custom
     * name replaces the installed app label when it is set.
     */
    private void refreshMonitorAppGridView(List<MonitorAppEntity> monitorAppList) {
        if (monitorAppList == null || monitorAppList.size() == 0) {
            return;
        }
        ArrayList<AppUsageInfo> appUsageInfoList = new ArrayList<>();
        PackageManager pm = BaseConfig.getApplicationContext().getPackageManager();
        for (MonitorAppEntity entity : monitorAppList) {
            try {
                long appUsageTime;
                if (TextUtils.isEmpty(entity.activityName)) {
                    appUsageTime = AppMonitor.getInstance().getAppUsageTime(entity.pkgName);
                } else {
                    appUsageTime = AppMonitor.getInstance().getPageUsageTime(entity.pkgName, entity.activityName);
                }

                // If a package can no longer be found, the catch below skips that entity, so the
                // grid can show fewer cells than monitorAppList holds.
                PackageInfo pi = pm.getPackageInfo(entity.pkgName, 0);
                String appName = pi.applicationInfo.loadLabel(pm).toString();
                String baseName = appName;
                if (!TextUtils.isEmpty(entity.name)) {
                    baseName = entity.name;
                }
                AppUsageInfo appInfo = new AppUsageInfo( entity.id , entity.pkgName , entity.activityName , baseName,
                    pi.applicationInfo.loadIcon(pm) , appUsageTime , entity.usageLimit , entity.usageInterval ,
                        entity.days, entity.resetTime, entity.showWindow());
                appUsageInfoList.add(appInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (appMonitorRecyclerViewAdapter == null) {
            appMonitorRecyclerViewAdapter = new AppMonitorRecyclerViewAdapter(getTActivity(), appUsageInfoList);
            appMonitorGridRecyclerView.setAdapter(appMonitorRecyclerViewAdapter);
        } else {
            // updateList only swaps the list reference, so notifyDataSetChanged must follow to
            // rebind the rows.
            appMonitorRecyclerViewAdapter.updateList(appUsageInfoList);
            appMonitorRecyclerViewAdapter.notifyDataSetChanged();
        }

        // The span is computed from monitorAppList, not from the rows actually built; e.g. two
        // entities with one uninstalled package still give two columns. Rows bind after this line
        // during layout, so they read the new value.
        MONITOR_GRID_SPAN_COUNT =  (monitorAppList.size() > 1 ? 2 : 1);
        appMonitorGridRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), MONITOR_GRID_SPAN_COUNT));
    }

    /**
     * 刷新应用列表和 1周的折线图
     */
    private void refreshAllAppUsageListView() {
        // Returns before touching any view when there is no data, leaving the previous list and
        // chart in place.
        if (AppMonitor.getInstance().isAppUsageTimeListEmpty()) {
            return;
        }

        String homeScreenPkg = SystemUtil.getLauncherPackageName(BaseConfig.getApplicationContext());
        // The first entry is treated as the heaviest user, so this list is expected to come sorted
        // by descending time.
        List<Map.Entry<String, Long>> appUsageTimeList = AppMonitor.getInstance().getAppUsageTimeList();

        Iterator<Map.Entry<String, Long>> it = appUsageTimeList.iterator();
        long totalTime = 0L;
        int count = 0;
        Map.Entry<String, Long> topEntry = appUsageTimeList.get(0);
        // Milliseconds are converted to whole minutes; if the launcher is on top, the second entry
        // sets the scale instead, e.g. launcher 200 minutes and the next app 90 gives 90.
        long maxTime = topEntry.getValue()/1000/60;
        if (homeScreenPkg.equals(topEntry.getKey()) && appUsageTimeList.size() >= 2) {
            maxTime = appUsageTimeList.get(1).getValue()/1000/60;
        }
        // Totals of 60 minutes or less keep the previous MAX_USAGE_TIME, initially 60, so light
        // usage does not stretch a short bar to full width.
        if (maxTime > 60) {
            MAX_USAGE_TIME = maxTime;
        }

        PackageManager pm = BaseConfig.getApplicationContext().getPackageManager();
        ArrayList<AppUsageInfo> appUsageInfoList = new ArrayList<>();

        // Every non-launcher entry adds to the total, but only the first five get rows; e.g. eight
        // apps give a total over all eight and at most five rows.
        while (it.hasNext()){
            Map.Entry<String, Long> entry = it.next();
            String pkg = entry.getKey();
            // skip system home
            if (!TextUtils.isEmpty(homeScreenPkg) && homeScreenPkg.equals(pkg)) {
                continue;
            }
            Long usageTime = entry.getValue();
            totalTime += usageTime;

            //  top five
            if (count < 5) {
                try {
                    PackageInfo pi = pm.getPackageInfo(pkg, 0);
                    String appName = pi.applicationInfo.loadLabel(pm).toString();
                    AppUsageInfo appInfo = new AppUsageInfo(appName, pi.applicationInfo.loadIcon(pm), usageTime.longValue());
                    appUsageInfoList.add(appInfo);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // count also increases when a package lookup fails, so a failed app still takes one of
            // the five slots.
            count++;
        }

        // 更新总时长
        long totalMinutes = totalTime/1000/60;
        String usageTimeContent = StringUtil.getUsageTimeContent(totalMinutes, getString(R.string.t_hour) , getString(R.string.t_min));
        usageListTotalTv.setText(getString(R.string.t_monitor_app_usage_list_total) + usageTimeContent);

        // 更新列表
        if (appUsageRecyclerViewAdapter == null) {
            appUsageRecyclerViewAdapter = new AppUsageRecyclerViewAdapter(getTActivity(), appUsageInfoList);
            appUsageListRecyclerView.setAdapter(appUsageRecyclerViewAdapter);
        } else {
            appUsageRecyclerViewAdapter.updateList(appUsageInfoList);
            appUsageRecyclerViewAdapter.notifyDataSetChanged();
        }

        // Today's total becomes the last point of the chart, after the earlier days.
        refreshLineChart(totalMinutes);
    }

    /**
     * The x values start at 1: the previous days come in list order, then today's minutes. E.g.
     * six earlier days give seven points and set totalUsageStaticsDays to 7. Any exception leaves
     * the chart as it was.
     */
    private void refreshLineChart(long totalUsageTime) {
        try {
            last7DaysLineChartTitle.setVisibility(View.VISIBLE);

            ArrayList<Float> lastDaysUsageTimeInMinutes = AppMonitor.getInstance().getLast6DaysUsageTime();

            int i = 1;
            List<Entry> entries = new ArrayList<>();
            for (Float time : lastDaysUsageTimeInMinutes) {
                entries.add(new Entry(i, time.floatValue()));
                i++;
            }
            entries.add( new Entry(i, totalUsageTime));
            totalUsageStaticsDays = entries.size();

            // The label is never shown because initLast7DaysLineChart turns off the legend.
            LineDataSet dataSet = new LineDataSet(entries, "Label");
            int yellow = getResources().getColor(R.color.text_yellow);
            dataSet.setColor(yellow);
            dataSet.setCircleColor(yellow);
            dataSet.setHighLightColor(yellow);
            dataSet.setCircleHoleColor(yellow);
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_black));
            dataSet.setValueTextSize(9);
            // Point labels show the minute value as hours and minutes, using the short unit
            // strings.
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return StringUtil.getUsageTimeContent((long)value, getString(R.string.t_hour_s) , getString(R.string.t_min_s));
                }
            });

            LineData lineData = new LineData(dataSet);
            last7DaysLineChart.setData(lineData);
            last7DaysLineChart.invalidate();
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once from onCreateView, before any data exists. The x formatter reads
     * totalUsageStaticsDays only when the chart draws, so each later refreshLineChart relabels the
     * axis. E.g. with 7 points, x=7 gives a difference of 0, which is today, and x=1 gives six
     * days ago, formatted as month-day.
     */
    private void initLast7DaysLineChart() {
        XAxis xAxis = last7DaysLineChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0); // anything 0 - 23
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                // The cast truncates fractional x values to whole days.
                int diff = (int)(totalUsageStaticsDays - value);
                calendar.add(Calendar.DAY_OF_MONTH, -diff); // add or subtract the difference
                SimpleDateFormat format1 = new SimpleDateFormat("MM-dd");
                String formatted = format1.format(calendar.getTime());
                return formatted;
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.text_light_black));

        YAxis yAxis = last7DaysLineChart.getAxisLeft();
        // Keeps the value range starting at zero even though the left axis itself is hidden below.
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawGridLines(false);

        Legend legend = last7DaysLineChart.getLegend();
        legend.setEnabled(false);

        last7DaysLineChart.setDoubleTapToZoomEnabled(false);
        last7DaysLineChart.setPinchZoom(false);
        last7DaysLineChart.setScaleEnabled(false);
        last7DaysLineChart.setDrawBorders(false);
        last7DaysLineChart.setDrawGridBackground(false);
        last7DaysLineChart.getDescription().setEnabled(false);
        last7DaysLineChart.getAxisRight().setEnabled(false);
        last7DaysLineChart.getAxisLeft().setEnabled(false);
        // With zoom, scaling and touch all off, the chart only displays data.
        last7DaysLineChart.setTouchEnabled(false);

        // empty data
        last7DaysLineChart.setNoDataText("");
    }

    /**
     * The small add button shrinks briefly and opens the flow after 150 ms; the first-add button
     * opens it at once.
     */
    public void addApp( View view ) {

        if (view.getId() == R.id.monitor_app_add) {
            addView.setScaleX(0.95f);
            addView.setScaleY(0.95f);
            UIHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed runnable can fire after the view is gone, so it checks first.
                    if (!isViewAvailable()) {
                        return;
                    }
                    addView.setScaleX(1.0f);
                    addView.setScaleY(1.0f);
                    addAppMonitor();
                }
            }, 150);
        } else
            addAppMonitor();
    }

    /**
     * Checks run in order: usage access first, then the limit for users who are not VIP, and only
     * after both pass the add dialog opens.
     */
    private void addAppMonitor() {
        final FragmentActivity context = getTActivity();
        if (!PermissionHelper.hasAppUsageAccessPermission(context)) {
            CommonDialog.Builder builder = new CommonDialog.Builder(context);
            builder.setTitle(R.string.t_hint)
                    .setMessage(R.string.t_monitor_permission_usage_dialog)
                    .setPositiveButton(R.string.t_set_now, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The toast appears along with the settings screen to tell the user
                            // what to enable there.
                            PermissionHelper.showAppUsageAccessSetting(context);
                            UIHandler.showToast(R.string.t_monitor_permission_usage_hint2);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
            return;
        }

        // 非VIP用户只能监测一个应用，提示开通VIP
        if (!UserConfig.isValidVipUser() && (AppMonitor.getInstance().getMonitorListSize() >= 1 )) {
            CommonDialog.Builder builder = new CommonDialog.Builder(context);
            builder.setTitle(R.string.t_hint)
                .setMessage(R.string.t_monitor_app_vip)
                .setPositiveButton(R.string.t_vip_open, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog stays open when startVipActivity returns false.
                        if(VipController.startVipActivity(context)) {
                            dialog.dismiss();
                        }
                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            builder.create().show();
            return;
        }

        MonitorAddDialog addDialog = new MonitorAddDialog(mActivity);
        addDialog.setCancelable(true);
        addDialog.show();
    }

    /**
     * Opens the system usage-access settings from the application context, so it does not depend
     * on the fragment's activity.
     */
    public void openAppUsageAuthority() {
        PermissionHelper.showAppUsageAccessSetting(BaseConfig.getApplicationContext());
        UIHandler.showToast(R.string.t_monitor_permission_usage_hint2);
    }

    /**
     * Without usage access it shows the permission hint instead of opening the full usage screen.
     */
    public void showAllAppUsage() {
        if (!PermissionHelper.hasAppUsageAccessPermission(BaseConfig.getApplicationContext())) {
            UIHandler.showToast(R.string.t_monitor_permission_usage_hint2);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(BaseConfig.getApplicationContext(), AllAppUsageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * While either the phone lock or the tomato lock is active, a toast is shown and the settings
     * screen is not opened.
     */
    public void unlock() {
        if (LockPhoneState.isOnLockState) {
            UIHandler.showShortToast(R.string.t_task_locking_hint);
            return;
        } else if (LockPhoneState.isOnTomatoLockState) {
            UIHandler.showShortToast(R.string.t_task_tomato_locking_hint);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(getContext(), AutoStartSettingActivity.class);
        startActivity(intent);
    }

    /**
     * False after detachment or after onDestroyView; delayed and posted UI work checks this before
     * touching any view field.
     */
    private boolean isViewAvailable() {
        if (!isAdded() || binding == null) {
            return false;
        }
        return true;
    }

    /**
     * Unregisters first so no event handler can run against the views nulled below;
     * mMonitorAppList is kept, so a recreated view can be redrawn from it.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        binding = null;
        appMonitorGridRecyclerView = null;
        usageListContainerView = null;
        usageListTitleView = null;
        appUsageListRecyclerView = null;
        usageListTotalTv = null;
        usageListHintTv = null;
        last7DaysLineChartTitle = null;
        last7DaysLineChart = null;
        addView = null;
        firstAddView = null;
        permissionView = null;
        appMonitorRecyclerViewAdapter = null;
        appUsageRecyclerViewAdapter = null;
        super.onDestroyView();
    }

    /**
     * Feeds the monitored-app grid; it keeps the list reference it is given, and its layout
     * depends on the static MONITOR_GRID_SPAN_COUNT.
     */
    public static class AppMonitorRecyclerViewAdapter extends RecyclerView.Adapter {

        private List<AppUsageInfo> appInfoList;
        private Activity mActivity;

        public AppMonitorRecyclerViewAdapter(Activity activity, List<AppUsageInfo> list) {
            appInfoList = list;
            mActivity = activity;
        }

        /**
         * Replaces the reference without notifying; the caller triggers the rebind.
         */
        public void updateList(List<AppUsageInfo> list) {
            appInfoList = list;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View viewItem = LayoutInflater.from(mActivity).inflate(R.layout.monitor_app_item, viewGroup, false);
            MonitorAppViewHolder viewHolder = new MonitorAppViewHolder(viewItem, viewType);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
            MonitorAppViewHolder monitorAppVH = (MonitorAppViewHolder)holder;

            AppUsageInfo info = appInfoList.get(pos);
            monitorAppVH.iconIv.setImageDrawable(info.icon);
            monitorAppVH.nameTv.setText(info.name);

            // Apps not scheduled for today show a single "not today" line instead of their limits.
            boolean needMonitor = MonitorAppEntity.isOnMonitorToday(info.days);
            monitorAppVH.usageDayTv.setText(info.getRepeatedDaysShortString(mActivity));
            // The edit icon is hidden by default and shown only in the single-column layout,
            // because recycled holders keep their old visibility.
            monitorAppVH.editIv.setVisibility(View.GONE);

            //this is single(1) and two(2) column layout condition
            if (MONITOR_GRID_SPAN_COUNT == 1) {
                monitorAppVH.editIv.setColorFilter(0xff666666);
                monitorAppVH.editIv.setVisibility(View.VISIBLE);
            }

            if (needMonitor) {
                // Floors to whole minutes but shows any nonzero usage as at least 1; e.g. 30,000
                // ms shows 1 and 150,000 ms shows 2.
                int usageMinutes = (int)(info.usageTime/1000/60);    // 已使用的分钟数
                usageMinutes = (usageMinutes == 0 && info.usageTime > 0)? 1:usageMinutes;

                // single line layout
                if (MONITOR_GRID_SPAN_COUNT == 1) {
                    // 设置显示的时间限制
                    if (info.limitTime > 0) {
                        monitorAppVH.usageTimeTv.setVisibility(View.VISIBLE);
                        monitorAppVH.usageTimeTv.setText(mActivity.getString(R.string.t_monitor_add_app_usage) +
                                "  " +
                                usageMinutes + " / " + info.limitTime);
                    } else
                        monitorAppVH.usageTimeTv.setVisibility(View.GONE);

                    // 设置显示的提醒间隔
                    if (!TextUtils.isEmpty(info.limitInterval)) {
                        monitorAppVH.usageIntervalTv.setVisibility(View.VISIBLE);
                        monitorAppVH.usageIntervalTv.setText(mActivity.getString(R.string.t_monitor_add_app_interval) +
                                "  " + info.limitInterval);
                    } else
                        monitorAppVH.usageIntervalTv.setVisibility(View.GONE);
                } else {
                    // dobule line layout
                    String showMsg = "";
                    if (info.limitTime > 0) {  // 限制时长
                        showMsg = "" + usageMinutes + "/" + info.limitTime;
                    }
                    if (!TextUtils.isEmpty(info.limitInterval)) {
                        if (TextUtils.isEmpty(showMsg)) {
                            showMsg = info.limitInterval.replace(" ", "");
                        } else {
                            showMsg = showMsg + "  " + info.limitInterval.replace(" ", "");
                        }
                    }
                    monitorAppVH.usageTimeTv.setText(showMsg);
                    monitorAppVH.usageTimeTv.setVisibility(View.VISIBLE);
                    monitorAppVH.usageIntervalTv.setVisibility(View.GONE);
                }
            } else {
                // 不在监测时间
                monitorAppVH.usageTimeTv.setText(mActivity.getString(R.string.t_monitor_app_none_today));
                monitorAppVH.usageTimeTv.setVisibility(View.VISIBLE);
                monitorAppVH.usageIntervalTv.setVisibility(View.GONE);
            }

            // The listener captures this row's info and sends every editable field as a
            // string-keyed extra to the edit screen.
            monitorAppVH.contentContainerView.setOnClickListener((View v)->{
                Intent intent = new Intent();
                intent.setClass(mActivity, AddMonitorAppActivity.class);
                intent.putExtra("INTENT_TYPE", "INTENT_TYPE_EDIT");
                intent.putExtra("INTENT_DATA_ID", info.id);
                intent.putExtra("INTENT_DATA_NAME", info.name);
                intent.putExtra("INTENT_DATA_PKG_NAME", info.pkgName);
                intent.putExtra("INTENT_DATA_ACTIVITY_NAME", info.activityName);
                intent.putExtra("INTENT_DATA_LIMIT_TIME", info.limitTime);
                intent.putExtra("INTENT_DATA_LIMIT_INTERVAL", info.limitInterval);
                intent.putExtra("INTENT_DATA_LIMIT_DAYS", info.days);
                intent.putExtra("INTENT_DATA_RESET_TIME", info.restTime);
                intent.putExtra("INTENT_DATA_SHOW_WINDOW", info.isShowMonitorWindow);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return appInfoList.size();
        }
    }


    /**
     * Feeds the top-apps usage list; bar widths are scaled against the static MAX_USAGE_TIME.
     */
    public static class AppUsageRecyclerViewAdapter extends RecyclerView.Adapter {

        private List<AppUsageInfo> appInfoList;
        private Activity mActivity;

        public AppUsageRecyclerViewAdapter(Activity activity, List<AppUsageInfo> list) {
            appInfoList = list;
            mActivity = activity;
        }

        public void updateList(List<AppUsageInfo> list) {
            appInfoList = list;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View viewItem = LayoutInflater.from(mActivity).inflate(R.layout.monitor_usage_item, viewGroup, false);
            UsageItemViewHolder viewHolder = new UsageItemViewHolder(viewItem, i);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            UsageItemViewHolder holder = (UsageItemViewHolder)viewHolder;

            AppUsageInfo info = appInfoList.get(i);
            holder.nameTv.setText(info.name);

            // Text cases: over 60 minutes shows hours plus minutes, e.g. 135 gives 2 hours 15
            // minutes; exactly 60 shows "60" minutes; 1 to 59 shows minutes; 0 shows the "less
            // than" text and is counted as 1 minute so its bar stays visible.
            long usageTimeInMinutes = info.usageTime/1000/60;
            String showTime = "";
            if (usageTimeInMinutes > 60) {
                showTime = (usageTimeInMinutes/60) + mActivity.getString(R.string.t_hour)  + (usageTimeInMinutes%60) + mActivity.getString(R.string.t_min);
            } else if (usageTimeInMinutes == 60) {
                showTime = "60" + mActivity.getString(R.string.t_min);
            } else if (usageTimeInMinutes > 0){
                showTime = (usageTimeInMinutes%60) + mActivity.getString(R.string.t_min);
            } else {
                usageTimeInMinutes = 1;
                showTime = "< " + mActivity.getString(R.string.t_monitor_app_usage_list_time_less);
            }

            // Bar width is 70% of the screen width times minutes over MAX_USAGE_TIME; e.g. a 1080
            // px screen, 45 minutes and a maximum of 90 give 378 px.
            holder.usageTimeBar.getLayoutParams().width = (int)(ScreenUtil.getCurrentScreenWidth(BaseConfig.getApplicationContext())
                    * 0.7 * (usageTimeInMinutes * 1.0f / MAX_USAGE_TIME));

            holder.usageTimeTv.setText(showTime);
            holder.iconIv.setImageDrawable(info.icon);
        }


        @Override
        public int getItemCount() {
            return appInfoList.size();
        }

    }

    /**
     * Caches the row's views from its view binding; pos holds the viewType that onCreateViewHolder
     * passes in, not an adapter position.
     */
    public static class UsageItemViewHolder extends RecyclerView.ViewHolder {
        private MonitorUsageItemBinding binding;
        private int pos;
        View parentView;
        ImageView iconIv;
        TextView nameTv;
        ImageView usageTimeBar;
        TextView usageTimeTv;

        public UsageItemViewHolder(final View view, int pos ) {
            super(view);
            this.pos = pos;
            binding = MonitorUsageItemBinding.bind(view);
            parentView = binding.getRoot();
            iconIv = binding.usageAppIcon;
            nameTv = binding.usageAppName;
            usageTimeBar = binding.usageAppTimeBar;
            usageTimeTv = binding.usageAppTime;
        }
    }

    /**
     * Caches the grid cell's views; the root view is the click target that opens the edit screen,
     * and pos receives the viewType argument.
     */
    public static class MonitorAppViewHolder extends RecyclerView.ViewHolder {
        private MonitorAppItemBinding binding;

        private int pos;
        View contentContainerView;
        ImageView editIv;
        ImageView iconIv;
        TextView nameTv;
        TextView usageDayTv;
        TextView usageTimeTv;
        TextView usageIntervalTv;

        public MonitorAppViewHolder(final View view, int pos ) {
            super(view);
            this.pos = pos;
            binding = MonitorAppItemBinding.bind(view);
            contentContainerView = binding.getRoot();
            editIv = binding.monitorAppEdit;
            iconIv = binding.monitorAppIcon;
            nameTv = binding.monitorAppName;
            usageDayTv = binding.monitorAppDay;
            usageTimeTv = binding.monitorAppTime;
            usageIntervalTv = binding.monitorAppInterval;
        }
    }
}
