/*
 * Shows the user's task list and starts tasks from it. A background thread loads the tasks and
 * today's task records from the database, orders the tasks by a saved id string, and posts the
 * result to the UI thread, where a RecyclerView adapter binds each row. Dragging rows swaps
 * entries in the shared list, and when the drag ends the new id order is written back to
 * preferences so the next load reuses it. EventBus messages trigger reloads of the task list or
 * the countdown slogans. Each tap on the add button, the permission icon, a row or its edit icon
 * first checks two lock flags and shows a toast instead of acting while either is set.
 */
package com.valralix.tomato.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valralix.tomato.AddTaskActivity;
import com.valralix.tomato.AutoStartSettingActivity;
import com.valralix.tomato.R;
import com.valralix.tomato.data.bean.TMessageEvent;
import com.valralix.tomato.data.db.CountdownEntity;
import com.valralix.tomato.data.db.TaskEntity;
import com.valralix.tomato.data.db.TaskRecordEntity;
import com.valralix.tomato.data.db.TomatoDatabase;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.databinding.FragmentTaskBinding;
import com.valralix.tomato.databinding.TaskListItemBinding;
import com.valralix.tomato.lock.LockPhoneController;
import com.valralix.tomato.lock.LockPhoneState;
import com.valralix.tomato.lock.wallpaper.TomatoWallpaperService;
import com.valralix.tomato.ui.task.drag.ItemDragHelperCallBack;
import com.valralix.tomato.ui.task.drag.OnItemDragListener;
import com.valralix.tomato.ui.theme.DayNightModel;
import com.valralix.tomato.utils.DateUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.view.dialog.CommonDialog;
import com.valralix.tomato.view.dialog.TaskAddDialog;
import com.valralix.tomato.view.dialog.TaskEditDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFragment extends Fragment {
    /**
     * Separator used both when the drag order is saved and when it is split on load. The saved
     * string ends with a trailing separator, such as "5;2;9;", and String.split drops that
     * trailing empty piece.
     */
    private static final String TASK_SPLIT = ";";
    /**
     * Replaced on the UI thread after each load. The adapter is given this same list object, so
     * the swaps made in onItemMove reorder the rows the adapter shows.
     */
    private List<TaskEntity> allTaskList = new ArrayList<>();
    private TaskRecyclerViewAdapter taskRecyclerViewAdapter;
    /**
     * Maps a task id to the number of records it has today, and is replaced whole on each load. It
     * is static because the static nested adapter can only reach static members of the outer
     * class.
     */
    private static SparseIntArray taskRecordArray = new SparseIntArray();
    private FragmentTaskBinding binding;

    RecyclerView taskListRecyclerView;

    public TextView slogan1Tv;
    public TextView slogan2Tv;
    ImageView permissionView;
    ImageView addTaskView;
    private FragmentActivity mActivity;

    public static TaskFragment newInstance() {
        TaskFragment fragment = new TaskFragment();
        return fragment;
    }

    /**
     * Binds the view fields, wires the two buttons, attaches drag support, starts the first list
     * and slogan loads, and registers for events. The registration here pairs with the unregister
     * in onDestroyView, so each created view registers exactly once.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_task, container, false);
        binding = FragmentTaskBinding.bind(root);
        taskListRecyclerView = binding.timingListView;
        slogan1Tv = binding.taskSlogan1;
        slogan2Tv = binding.taskSlogan2;
        permissionView = binding.lockPhonePermission;
        addTaskView = binding.timingAdd;

        binding.lockPhonePermission.setOnClickListener(v -> unlock());
        binding.timingAdd.setOnClickListener(v -> addTaskBtnOnClick());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskListRecyclerView.setLayoutManager(linearLayoutManager);

        // The listener receives the positions of each drag step and each change of touch state
        // from the drag callback.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemDragHelperCallBack(new OnItemDragListener() {
            @Override
            public void onItemMove(int starPos, int endPos) {
                // The positions come from the adapter, which displays this same list, so a
                // non-empty list is enough to make the swap valid.
                if (allTaskList != null && allTaskList.size() > 0) {
                    Collections.swap(allTaskList, starPos, endPos);
                }
                if (taskRecyclerViewAdapter != null) {
                    taskRecyclerViewAdapter.notifyItemMoved(starPos, endPos);
                }
            }

            @Override
            public void onSelectedChanged(int actionState) {
                Log.e("xxxxMove", "" + actionState);
                // 拖动结束
                String result = "";
                // IDLE marks the end of a drag. The current order is saved as ids joined by the
                // separator, so ids 5, 2 and 9 become "5;2;9;". An empty list stores an empty
                // string, which refreshTaskListView treats as having no saved order.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    if (allTaskList.size() > 0) {
                        for (TaskEntity taskEntity : allTaskList) {
                            result += taskEntity.id + TASK_SPLIT;
                        }
                    }
                    TomatoSettingPreference.setTaskOrder(result);
                } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // 震动
                    try {
                        // Vibrates for 300 ms when a drag starts. The catch also absorbs the
                        // NullPointerException thrown when getContext() returns null because the
                        // fragment is detached.
                        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(300);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
        mItemTouchHelper.attachToRecyclerView(taskListRecyclerView);
        // The first load runs off the main thread because refreshTaskListView reads the database,
        // and it posts its UI work back by itself.
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                refreshTaskListView();
            }
        });
        refreshSloganTv();
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Caches the host so getTActivity still has an activity to return. The cast requires the
        // host to be a FragmentActivity.
        mActivity = (FragmentActivity) activity;
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    /**
     * Prefers the activity cached in onAttach and falls back to getActivity() only after onDetach
     * has cleared it.
     */
    public FragmentActivity getTActivity() {
        if (mActivity != null) {
            return mActivity;
        }
        return getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the icon updates after the user returns from the
        // permission settings screen. Night-mode tinting is applied only to the granted icon.
        if (LockPhoneState.getHasAllPermissionsState()) {
            permissionView.setImageResource(R.drawable.locked_user4);
            DayNightModel.changeImageViewToNightModel(permissionView, getContext());
        } else {
            permissionView.setImageResource(R.drawable.locked_user2);
        }
        LockPhoneController.getInstance().refreshLockPhonePermissionDialog(getContext());
    }

    /**
     * With POSTING the handler runs on whichever thread posted the event. refreshTaskListView
     * therefore does its database reads on that thread, while its view updates still go through
     * UIHandler. refreshSloganTv moves its own work to a background thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(TMessageEvent event) {
        if (event.isRefreshTaskEvent()) {
            refreshTaskListView();
        }
        if (event.isRefreshCountdownEvent()) {
            refreshSloganTv();
        }
    }

    /**
     * Loads countdown entries in the background and fills the two slogan views. No entries shows
     * the default title and hides the second line. One entry fills only the first line, and two or
     * more fill both. Each view update is posted separately and first calls isViewAvailable,
     * because the view may be destroyed before the post runs.
     */
    private void refreshSloganTv() {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                List<CountdownEntity> entityList = TomatoDatabase.getInstance().countdownDao().getCountdownsById(2);
                if (entityList == null || entityList.size() == 0) {
                    UIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isViewAvailable()) return;
                            slogan1Tv.setText(R.string.t_task_title);
                            slogan2Tv.setVisibility(View.GONE);
                        }
                    });
                } else {
                    CountdownEntity entity = entityList.get(0);
                    UIHandler.post(new Runnable() {
                        @Override public void run() {
                            if (!isViewAvailable()) return;
                            slogan1Tv.setText(entity.getContent(getContext()));
                        }
                    });
                    if (entityList.size() > 1) {
                        CountdownEntity entity2 = entityList.get(1);
                        UIHandler.post(new Runnable() {
                            @Override public void run() {
                                if (!isViewAvailable()) return;
                                slogan2Tv.setVisibility(View.VISIBLE);
                                slogan2Tv.setText(entity2.getContent(getContext()));
                            }
                        });
                    } else {
                        UIHandler.post(new Runnable() {
                            @Override public void run() {
                                if (!isViewAvailable()) return;
                                slogan2Tv.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 刷新任务列表
     */
    private void refreshTaskListView() {
        // Must run off the main thread because it queries the database. The tasks are sorted by
        // each id's position in the saved order, and ids missing from it go last. For example, a
        // saved order "5;2;" with tasks 2, 5 and 9 gives positions 1, 0 and MAX_VALUE, so the list
        // becomes 5, 2, 9.
        final List<TaskEntity> taskList = TomatoDatabase.getInstance().taskDao().getAllTasks();

        if (!TextUtils.isEmpty(TomatoSettingPreference.getTaskOrder())) {
            // indexOf compares strings, so each id is looked up by its decimal text, as "" + id.
            final List<String> taskIdList = Arrays.asList(TomatoSettingPreference.getTaskOrder().split(TASK_SPLIT));
            Collections.sort(taskList, new Comparator<TaskEntity>() {
                @Override
                public int compare(TaskEntity o1, TaskEntity o2) {
                    int retA = o1.id;
                    int retB = o2.id;
                    int a = taskIdList.indexOf("" + o1.id);
                    // Missing ids use MAX_VALUE. a - b cannot overflow, because the other operand
                    // is either an index of at least 0 or MAX_VALUE as well. Two missing ids
                    // compare equal, and because Collections.sort is stable they keep the order
                    // the DAO returned.
                    if (a < 0) a = Integer.MAX_VALUE;
                    int b = taskIdList.indexOf("" + o2.id);
                    if (b < 0) b = Integer.MAX_VALUE;
                    return a - b;
                }
            });
        }
        // Counts today's records per task. SparseIntArray.get returns 0 for a missing key, so the
        // first record stores 1. For example, records for tasks 4, 4 and 7 give {4: 2, 7: 1}.
        List<TaskRecordEntity> taskRecordList = TomatoDatabase.getInstance().taskRecordDao().getTaskRecordByDate(DateUtil.getDate());
        final SparseIntArray recordArray = new SparseIntArray();
        for (TaskRecordEntity taskRecordEntity : taskRecordList) {
            recordArray.put(taskRecordEntity.taskId, recordArray.get(taskRecordEntity.taskId) + 1);
        }
        // Both shared fields are set before the view check, so the list and counts stay current
        // even when only the display is skipped.
        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                allTaskList = taskList;
                taskRecordArray = recordArray;
                if (!isViewAvailable()) return;
                showTaskListView(taskList);
            }
        });
    }

    /**
     * 刷新任务列表UI
     */
    private void showTaskListView(List<TaskEntity> list) {
        // The first call creates the adapter. Later calls swap its list and redraw every row. The
        // adapter field survives onDestroyView, but the RecyclerView is recreated, so the adapter
        // has to be attached again to the new view.
        if (taskRecyclerViewAdapter == null) {
            taskRecyclerViewAdapter = new TaskRecyclerViewAdapter(getTActivity(), list);
            taskListRecyclerView.setAdapter(taskRecyclerViewAdapter);
        } else {
            taskRecyclerViewAdapter.updateList(list);
            if (taskListRecyclerView.getAdapter() != taskRecyclerViewAdapter) {
                taskListRecyclerView.setAdapter(taskRecyclerViewAdapter);
            }
            taskRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the permission and auto-start settings screen, unless either lock flag is set.
     */
    public void unlock() {
        if (LockPhoneState.isOnLockState) {
            // 锁屏状态禁止一切跳转操作
            UIHandler.showShortToast(R.string.t_task_locking_hint);
            return;
        }

        if (LockPhoneState.isOnTomatoLockState) {
            // 锁屏状态禁止一切跳转操作
            UIHandler.showShortToast(R.string.t_task_tomato_locking_hint);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(getContext(), AutoStartSettingActivity.class);
        startActivity(intent);
    }

    /**
     * Gives the button a press effect: it shrinks to 95%, then after 150 ms returns to full size
     * and opens the add dialog. The view check is needed because the view can be destroyed during
     * the delay.
     */
    public void addTaskBtnOnClick() {
        // 进行点击的尺寸动画
        addTaskView.setScaleX(0.95f);
        addTaskView.setScaleY(0.95f);

        UIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isViewAvailable()) return;
                addTaskView.setScaleX(1f);
                addTaskView.setScaleY(1f);

                addTask();
            }
        }, 150);
    }

    public void addTask() {
        if (LockPhoneState.isOnLockState) {
            // 锁屏状态禁止一切跳转操作
            UIHandler.showShortToast(R.string.t_task_locking_hint);
            return;
        }

        if (LockPhoneState.isOnTomatoLockState) {
            // 锁屏状态禁止一切跳转操作
            UIHandler.showShortToast(R.string.t_task_tomato_locking_hint);
            return;
        }

        // The dialog is built on the activity cached in onAttach.
        TaskAddDialog dialog = new TaskAddDialog(mActivity);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Posted runnables call this before touching views. It fails after onDestroyView, which nulls
     * these fields, or when the fragment is no longer added. The permission icon is not part of
     * the check.
     */
    private boolean isViewAvailable() {
        return isAdded() && binding != null &&
                taskListRecyclerView != null && slogan1Tv != null &&
                slogan2Tv != null && addTaskView != null;
    }

    @Override
    public void onDestroyView() {
        // Clearing the references is what makes callbacks that arrive late see isViewAvailable()
        // as false.
        binding = null;
        taskListRecyclerView = null;
        slogan1Tv = null;
        slogan2Tv = null;
        permissionView = null;
        addTaskView = null;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds task rows and runs the dialogs that start, set up or edit a task. The activity is used
     * to inflate rows, read strings, build dialogs and launch screens.
     */
    public static class TaskRecyclerViewAdapter extends RecyclerView.Adapter {
        private List<TaskEntity> appInfoList;

        private Activity mActivity;

        public TaskRecyclerViewAdapter(Activity activity, List<TaskEntity> list) {
            this.appInfoList = list;
            this.mActivity = activity;
        }

        /**
         * Only replaces the reference, so the caller must notify the adapter afterwards, as
         * showTaskListView does.
         */
        public void updateList(List<TaskEntity> list) {
            this.appInfoList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.task_list_item, viewGroup, false);
            // The second argument is the view type. This adapter does not override
            // getItemViewType, so every holder receives 0 as its pos.
            return new TaskItemViewHolder(view, i);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
            if (appInfoList.size() == 0) {
                return;
            }
            TaskItemViewHolder holder = (TaskItemViewHolder) viewHolder;

            final TaskEntity taskEntity = appInfoList.get(i);
            String nameString = taskEntity.name;
            holder.nameTv.setText(nameString);

            // Tasks are shown in three forms. Common tasks show their duration. Tomato tasks show
            // duration, rest time and repeat count. Any other task shows its start and end range,
            // and its extra label marks it as not yet set up (null type, underlined), auto-start
            // (with its repeat days appended) or manual.
            if (taskEntity.isCommonType()) {
                holder.taskCostTimeTv.setText(mActivity.getResources().getString(R.string.t_task_cost_time, taskEntity.durationInMin));
                holder.nameExtraTv.setVisibility(View.GONE);
            } else if (taskEntity.isTomatoType()) {
                holder.nameExtraTv.setVisibility(View.GONE);
                holder.taskCostTimeTv.setText(mActivity.getResources().getString(R.string.t_task_tomato_desc,
                        taskEntity.durationInMin, taskEntity.restTime, taskEntity.repeatedTimes));
            } else {
                holder.nameExtraTv.setVisibility(View.VISIBLE);

                String name = taskEntity.getStartTime() + " - " + taskEntity.getEndTime();
                if (taskEntity.taskType == null ) {     // 待完善的任务
                    holder.nameExtraTv.setText(Html.fromHtml("(<u>" + mActivity.getString(R.string.t_task_timing_null) + "</u>)"));
                } else if (taskEntity.isAutoStartTimingTask()) {
                    holder.nameExtraTv.setText("(" + mActivity.getString(R.string.t_task_timing_auto) + ")");
                    name += ("     " + taskEntity.getRepeatedDaysShortString(mActivity));
                } else {
                    holder.nameExtraTv.setText("(" + mActivity.getString(R.string.t_task_timing_manual) + ")");
                }

                holder.taskCostTimeTv.setText(name);
            }

            // Today's record count, which is 0 when the task has none.
            int markTimes = taskRecordArray.get(taskEntity.id);

            // When both counts are positive, today's count is capped at markedTimes. For example,
            // markedTimes 3 with 5 records today shows 3 and 3. Otherwise only markedTimes is
            // shown.
            if (markTimes > 0 && taskEntity.markedTimes > 0) {
                holder.taskMarkDaysTv.setText(mActivity.getResources().getString(R.string.t_task_mark_days_2, taskEntity.markedTimes,
                        Math.min(markTimes, taskEntity.markedTimes)));
            } else {
                holder.taskMarkDaysTv.setText(mActivity.getResources().getString(R.string.t_task_mark_days, taskEntity.markedTimes));
            }

            holder.iconIv.setImageResource(getDrawableId(taskEntity.getIconDrawable()));

            // Uses the same two lock checks as the other controls, then opens the edit dialog for
            // the bound task.
            View.OnClickListener editListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (LockPhoneState.isOnLockState) {
                        // 锁屏状态禁止一切跳转操作
                        UIHandler.showShortToast(R.string.t_task_locking_hint);
                        return;
                    }

                    if (LockPhoneState.isOnTomatoLockState) {
                        // 锁屏状态禁止一切跳转操作
                        UIHandler.showShortToast(R.string.t_task_tomato_locking_hint);
                        return;
                    }

                    TaskEditDialog dialog = new TaskEditDialog(mActivity, taskEntity);
                    dialog.setCancelable(true);
                    dialog.show();
                }
            };

            holder.editView.setColorFilter(0xff666666);
            holder.editView.setOnClickListener(editListener);

            // Listeners are set again on every bind, so a recycled holder always acts on the task
            // bound to it now. After the lock checks, the row opens one of four dialogs. A task
            // with a null type gets the setup prompt. Common and tomato tasks get their start
            // dialogs, with tomato first checking the wallpaper service. Any other task gets the
            // timing confirmation.
            holder.taskContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (LockPhoneState.isOnLockState) {
                        // 锁屏状态禁止一切跳转操作
                        UIHandler.showShortToast(R.string.t_task_locking_hint);
                        return;
                    }

                    if (LockPhoneState.isOnTomatoLockState) {
                        // 锁屏状态禁止一切跳转操作
                        UIHandler.showShortToast(R.string.t_task_tomato_locking_hint);
                        return;
                    }

                    if (taskEntity.taskType == null) {
                        needInitTask(taskEntity);
                        return;
                    }
                    if (taskEntity.isCommonType()) {
                        showDialogForCommonTask(taskEntity);
                    } else if (taskEntity.isTomatoType()) {
                        showDialogForTomatoTask2(taskEntity);
                    } else {
                        showDialogBeforeStartTask(taskEntity);
                    }
                }
            });
        }

        /**
         * While the wallpaper service is not running, asks the user to open the settings screen
         * first. The negative button still goes on to the normal tomato start dialog, so the task
         * can be started without the service.
         */
        private void showDialogForTomatoTask2(TaskEntity taskEntity) {
            if ( !TomatoWallpaperService.isAlive()) {
                CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
                builder.setTitle(R.string.t_hint).setMessage(R.string.t_setting_all_hint_4)
                        .setPositiveButton(R.string.t_set_now,new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setClass(mActivity, AutoStartSettingActivity.class);
                                mActivity.startActivity(intent);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.t_pause, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDialogForTomatoTask(taskEntity);
                        dialog.dismiss();
                    }
                });
                CommonDialog dialog = builder.create();
                dialog.show();
            } else {
                showDialogForTomatoTask(taskEntity);
            }
        }

        /**
         * Confirms the task's name, duration, rest time and repeat count. Only the positive button
         * hands the task to the lock controller.
         */
        private void showDialogForTomatoTask(TaskEntity taskEntity) {
            CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
            builder.setTitle(R.string.t_hint).setMessage(mActivity.getString(R.string.t_task_tomato_start, taskEntity.name,
                    taskEntity.durationInMin, taskEntity.restTime, taskEntity.repeatedTimes))
                    .setPositiveButton(R.string.t_start, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LockPhoneController.getInstance().startLockPhoneByTask(mActivity, taskEntity);
                            dialog.dismiss();
                        }
                    }).setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            CommonDialog dialog = builder.create();
            dialog.show();
        }

        /**
         * Confirms the name and duration, and starts the lock only on the positive button.
         */
        private void showDialogForCommonTask(TaskEntity taskEntity) {
            CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
            builder.setTitle(R.string.t_hint).setMessage(mActivity.getString(R.string.t_task_common_start, taskEntity.name, taskEntity.durationInMin))
                    .setPositiveButton(R.string.t_start, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LockPhoneController.getInstance().startLockPhoneByTask(mActivity, taskEntity);
                            dialog.dismiss();
                        }
                    }).setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            CommonDialog dialog = builder.create();
            dialog.show();
        }

        /**
         * Chooses the message. The default applies to auto-start tasks. A completed once-only auto
         * task gets its own message. A manual task shows the hours until its scheduled start,
         * wrapped into 0–24. For example, at 22:30 a start of 08:15 gives 8.25 - 22.5 = -14.25,
         * which becomes 9.75.
         */
        private void showDialogBeforeStartTask(TaskEntity taskEntity) {
            CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
            String message = mActivity.getString(R.string.t_timing_task_start_now);
            if (taskEntity.autoTaskOnlyOnceCompleted()) {
                message = mActivity.getString(R.string.t_timing_task_start_now3);
            } else if ( !taskEntity.isAutoStartTimingTask()) {
                Calendar calendar = Calendar.getInstance();
                float minute = calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) * 1.0f/60;

                Calendar taskCalendar = Calendar.getInstance();
                taskCalendar.set(Calendar.HOUR_OF_DAY, taskEntity.startHour);
                taskCalendar.set(Calendar.MINUTE, taskEntity.startMin);
                float time = taskCalendar.get(Calendar.HOUR_OF_DAY) + taskCalendar.get(Calendar.MINUTE) * 1.0f/60 - minute;
                if (time < 0) {
                    time += 24;
                }
                message = mActivity.getString(R.string.t_timing_task_start_now2, String.format("%.2f", time));
            }
            builder.setTitle(R.string.t_hint).setMessage(message).setPositiveButton(R.string.t_start, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 时间更新为现在
                    Calendar calendar = Calendar.getInstance();
                    // Builds a new TaskEntity from the bound one, sets its start to the current
                    // hour and minute, and passes that to the controller, so the run is timed from
                    // now rather than from the saved start.
                    TaskEntity newTask = new TaskEntity(taskEntity);
                    newTask.startHour = calendar.get(Calendar.HOUR_OF_DAY);
                    newTask.startMin = calendar.get(Calendar.MINUTE);
                    LockPhoneController.getInstance().startLockPhoneByTask(mActivity, newTask);
                    dialog.dismiss();
                }
            }).setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            CommonDialog dialog = builder.create();
            dialog.show();
        }

        /**
         * Shown for a task with a null type. The positive button opens the edit screen in setup
         * mode.
         */
        private void needInitTask(TaskEntity taskEntity) {
            CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
            builder.setTitle(R.string.t_hint).setMessage(R.string.t_timing_task_init_set)
                    .setPositiveButton(R.string.t_set_now,new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startEditTask(taskEntity, true);
                    dialog.dismiss();
                }
            }).setNegativeButton(R.string.t_pause, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            CommonDialog dialog = builder.create();
            dialog.show();
        }

        /**
         * Opens the add-task screen in edit mode. It passes the task and a flag telling whether
         * the screen is completing an unfinished setup. The extra keys "type", "task_obj" and
         * "task_init" must match what that screen reads.
         */
        private void startEditTask(TaskEntity taskEntity, boolean isTaskForInit) {
            Intent intent = new Intent();
            intent.putExtra("type", "edit");
            intent.putExtra("task_obj", taskEntity);
            intent.putExtra("task_init", isTaskForInit);
            intent.setClass(mActivity, AddTaskActivity.class);
            mActivity.startActivity(intent);
        }

        /**
         * Maps the stored icon names "task_item_1" to "task_item_36" to drawables. An unknown name
         * falls back to the first icon, and a null name makes the string switch throw
         * NullPointerException.
         */
        private int getDrawableId(String prefix) {
            int id = R.drawable.task_item_1;
            switch (prefix) {
                case "task_item_1":
                    id = R.drawable.task_item_1;
                    break;
                case "task_item_2":
                    id = R.drawable.task_item_2;
                    break;
                case "task_item_3":
                    id = R.drawable.task_item_3;
                    break;
                case "task_item_4":
                    id = R.drawable.task_item_4;
                    break;
                case "task_item_5":
                    id = R.drawable.task_item_5;
                    break;
                case "task_item_6":
                    id = R.drawable.task_item_6;
                    break;
                case "task_item_7":
                    id = R.drawable.task_item_7;
                    break;
                case "task_item_8":
                    id = R.drawable.task_item_8;
                    break;
                case "task_item_9":
                    id = R.drawable.task_item_9;
                    break;
                case "task_item_10":
                    id = R.drawable.task_item_10;
                    break;
                case "task_item_11":
                    id = R.drawable.task_item_11;
                    break;
                case "task_item_12":
                    id = R.drawable.task_item_12;
                    break;
                case "task_item_13":
                    id = R.drawable.task_item_13;
                    break;
                case "task_item_14":
                    id = R.drawable.task_item_14;
                    break;
                case "task_item_15":
                    id = R.drawable.task_item_15;
                    break;
                case "task_item_16":
                    id = R.drawable.task_item_16;
                    break;
                case "task_item_17":
                    id = R.drawable.task_item_17;
                    break;
                case "task_item_18":
                    id = R.drawable.task_item_18;
                    break;
                case "task_item_19":
                    id = R.drawable.task_item_19;
                    break;
                case "task_item_20":
                    id = R.drawable.task_item_20;
                    break;
                case "task_item_21":
                    id = R.drawable.task_item_21;
                    break;
                case "task_item_22":
                    id = R.drawable.task_item_22;
                    break;
                case "task_item_23":
                    id = R.drawable.task_item_23;
                    break;
                case "task_item_24":
                    id = R.drawable.task_item_24;
                    break;
                case "task_item_25":
                    id = R.drawable.task_item_25;
                    break;
                case "task_item_26":
                    id = R.drawable.task_item_26;
                    break;
                case "task_item_27":
                    id = R.drawable.task_item_27;
                    break;
                case "task_item_28":
                    id = R.drawable.task_item_28;
                    break;
                case "task_item_29":
                    id = R.drawable.task_item_29;
                    break;
                case "task_item_30":
                    id = R.drawable.task_item_30;
                    break;
                case "task_item_31":
                    id = R.drawable.task_item_31;
                    break;
                case "task_item_32":
                    id = R.drawable.task_item_32;
                    break;
                case "task_item_33":
                    id = R.drawable.task_item_33;
                    break;
                case "task_item_34":
                    id = R.drawable.task_item_34;
                    break;
                case "task_item_35":
                    id = R.drawable.task_item_35;
                    break;
                case "task_item_36":
                    id = R.drawable.task_item_36;
                    break;
            }
            return id;
        }

        /**
         * Returns false for common tasks. For other tasks it computes the hours from now until the
         * saved start. It blocks the task and shows the too-soon dialog when the start is more
         * than one hour ahead, or behind by less than 23 hours. For example, at 08:30 a 10:00
         * start gives 1.5 and is blocked, a 09:00 start gives 0.5 and passes, and at 23:50 a 00:10
         * start gives -23.67 and passes.
         */
        private boolean canNotStartTimingTask(TaskEntity taskEntity) {
            if (taskEntity.isCommonType()) return false;

            Calendar calendar = Calendar.getInstance();
            float minute = calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) * 1.0f/60;

            Calendar taskCalendar = Calendar.getInstance();
            taskCalendar.set(Calendar.HOUR_OF_DAY, taskEntity.startHour);
            taskCalendar.set(Calendar.MINUTE, taskEntity.startMin);
            float time = taskCalendar.get(Calendar.HOUR_OF_DAY) + taskCalendar.get(Calendar.MINUTE) * 1.0f/60 - minute;

            if (time > 1 || (time < 0 && time > -24+1)) {
                CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
                builder.setTitle(R.string.t_hint).setMessage(R.string.t_timing_task_too_soon)
                        .setPositiveButton(R.string.t_set_now,new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startEditTask(taskEntity, true);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.t_pause, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                CommonDialog dialog = builder.create();
                dialog.show();
                return true;
            }
            return false;
        }

        @Override
        public int getItemCount() {
            return appInfoList.size();
        }
    }

    /**
     * Holds the views of one task row. The root view is kept as taskContainer so that a tap
     * anywhere on the row reaches the row listener.
     */
    public static class TaskItemViewHolder extends RecyclerView.ViewHolder {
        private int pos;
        private TaskListItemBinding binding;

        ImageView iconIv;
        TextView nameTv;
        TextView nameExtraTv;
        ImageView editView;
        TextView taskCostTimeTv;
        TextView taskMarkDaysTv;
        View taskContainer;

        public TaskItemViewHolder(@NonNull View itemView, int pos) {
            super(itemView);
            this.pos = pos;
            binding = TaskListItemBinding.bind(itemView);
            iconIv = binding.taskItemIcon;
            nameTv = binding.taskItemTitle;
            nameExtraTv = binding.taskItemTitleExtra;
            editView = binding.taskItemEdit;
            taskCostTimeTv = binding.taskCostTime;
            taskMarkDaysTv = binding.taskMarkDays;

            taskContainer = binding.getRoot();
        }
    }
}
