/*
 * Declares the storage operations for task records. These cover inserting and updating rows,
 * listing them by date, date range, year or a set of dates, and counting task and lock sessions
 * and their total durations. Dates and years are passed as strings.
 */
package com.valralix.tomato.data.db;

import java.util.List;

public interface TaskRecordDao {
    long insert(TaskRecordEntity taskRecordEntity);

    void update(TaskRecordEntity taskRecordEntity);

    void updateTaskName(long id, String name);

    void updateTaskState(long id);

    List<TaskRecordEntity> getTaskRecordByDate(String date);

    List<TaskRecordEntity> getAllTask();

    int getTotalTaskTimes();

    int getTotalTaskDurationTime();

    int getTotalLockTimes();

    int getTotalLockDurationTime();

    List<String> getAllTaskDate();

    List<TaskRecordEntity> getNotFinishedRecords();

    /**
     * Sets the end date and end time of the record with this id, separately from the whole-entity
     * update above.
     */
    void update(String endDate, String endTime, long id);

    List<TaskRecordEntity> getRecordsByDate(String date);

    List<TaskRecordEntity> getRecordsByDate(String startDate, String endDate);

    List<TaskRecordEntity> getRecordsByYear(String year);

    /**
     * Finished records that started on any of up to seven exact dates, such as one week's worth.
     */
    List<TaskRecordEntity> getRecordsByDate(String day1, String day2, String day3, String day4, String day5, String day6, String day7);
}
