/*
 * Builds and holds the app's single Room database named "tomato", gives access to its DAOs and
 * upgrades older on-disk schemas one version at a time. The first call to getInstance opens the
 * database with every migration and a creation callback registered. A fresh install gets its
 * starter rows from that callback. An upgrade instead runs the chained Migration objects in order,
 * and these add tables and columns. Both paths call initCountdownData so that the countdown table
 * starts with the same rows.
 */
package com.valralix.tomato.data.db;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.data.preference.TomatoSettingPreference;

public abstract class TomatoDatabase extends RoomDatabase {

    /**
     * Volatile so that a thread in the unlocked null check sees a fully built instance published
     * by another thread.
     */
    private static volatile TomatoDatabase tomatoDatabase;
    private static final String DB_NAME = "tomato";

    public static TomatoDatabase getInstance() {
        if (tomatoDatabase == null) {
            synchronized (TomatoDatabase.class) {
                // Second check inside the lock: two threads can both pass the outer check, but
                // only the first one to enter builds the database.
                if (tomatoDatabase == null) {
                    tomatoDatabase =
                        Room.databaseBuilder(BaseConfig.getApplicationContext(),
                                             TomatoDatabase.class, DB_NAME)
                        .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
                                       MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
                                       MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10,
                                       MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13)
                        .addCallback(new Callback() {
                            // Room calls this only when the database file is first created, not
                            // after an upgrade, so upgraded installs never receive the task and
                            // user_record rows seeded here.
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                super.onCreate(db);
                                new ContentValues();
                                ContentValues values = new ContentValues();
                                values.put("name", "早睡早起");
                                values.put("days", "1,2,3,4,5,6,7,");
                                values.put("icon_index", 6);
                                values.put("start_hour", 23);
                                values.put("start_min", 0);
                                values.put("end_hour", 7);
                                values.put("end_min", 0);
                                // Conflict algorithm 0 is the platform's CONFLICT_NONE; these rows
                                // only fill the id column through autoincrement, so no conflict is
                                // expected on a new table.
                                db.insert("task", 0, values);

                                // This window runs from 23:00 to 07:00, so its end hour is smaller
                                // than its start hour; code reading the task must allow windows
                                // that cross midnight.
                                ContentValues values1 = new ContentValues();
                                values1.put("name", "高效时段");
                                values1.put("days", "1,2,3,4,5,6,7,");
                                values1.put("icon_index", 3);
                                values1.put("start_hour", 9);
                                values1.put("start_min", 0);
                                values1.put("end_hour", 11);
                                values1.put("end_min", 0);
                                db.insert("task", 0, values1);

                                // Unlike the two timed tasks above, this one gives a 30-minute
                                // duration and a task_type and sets neither days nor start or end
                                // times, so those columns keep their defaults.
                                ContentValues values2 = new ContentValues();
                                values2.put("name", "专注练习");
                                values2.put("icon_index", 4);
                                values2.put("duration_in_min", 30);
                                values2.put("task_type", "common");
                                db.insert("task", 0, values2);

                                // Seeds one user_record row with an empty last date and both day
                                // counters at zero, so readers find a row before any activity is
                                // recorded.
                                ContentValues values3 = new ContentValues();
                                values3.put("last_date", "");
                                values3.put("total_day", 0);
                                values3.put("running_day", 0);
                                db.insert("user_record", 0, values3);

                                // Shares the countdown seed with MIGRATION_1_2, so fresh installs
                                // and upgrades from version 1 begin with the same countdown rows.
                                initCountdownData(db);
                            }
                        })
                        .build();
                }
            }

        }
        return tomatoDatabase;
    }

    public abstract TaskDao taskDao();
    public abstract TaskRecordDao taskRecordDao();
    public abstract UserRecordDao userRecordDao();
    public abstract WhiteListDao whiteListDao();
    public abstract MonitorAppDao monitorAppDao();
    public abstract CountdownDao countdownDao();

    /**
     * Room chains registered migrations from the installed version up to the current one, for
     * example 3→4→5 for an install at version 3; every step needs one object here or opening the
     * database fails.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e("xxxx", "MIGRATION_1_2");
            // The table is seeded right after creation inside the same migration, so upgraded
            // users see the default countdowns just as fresh installs do.
            database.execSQL("CREATE TABLE countdown (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                             + "name TEXT, target_date TEXT, day_of_week TEXT, "
                             + "show_pos TEXT)");
            
            // 初始化默认数据
            initCountdownData(database);
        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e("xxxx", "MIGRATION_2_3");
            // Existing tasks get an empty days string, whereas new seed rows use the
            // comma-terminated form "1,2,3,4,5,6,7,".
            database.execSQL("ALTER TABLE task ADD days TEXT default ''");
        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e("xxxx", "MIGRATION_3_4");
            database.execSQL("CREATE TABLE whitelist (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                             + "name TEXT, content TEXT)");
            // SQLite only allows ADD of a NOT NULL column when a non-null default is given, so
            // every existing task is pointed at whitelist id 1.
            database.execSQL("ALTER TABLE task ADD wh_id INTEGER NOT NULL default 1");

            // Moves a whitelist kept in preferences into the new table; on the just-created
            // AUTOINCREMENT table the first row inserted gets id 1, which matches the wh_id
            // default above.
            String whiteList = TomatoSettingPreference.getAppWhiteList();
            if (!TextUtils.isEmpty(whiteList)) {
                // 将已保存的白名单插入为一条默认数据
                ContentValues values = new ContentValues();
                values.put("name", "初始白名单");
                values.put("content", whiteList);
                database.insert("whitelist", 0, values);
                Log.e("xxxx", "insert table whitelist");
            }
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e("xxxx", "MIGRATION_4_5");
            database.execSQL("CREATE TABLE monitorapp (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                             + "pkg_name TEXT, usage_limit INTEGER NOT NULL, usage_interval TEXT)");
        }
    };

    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing tasks get set_limit 0 through the default, which NOT NULL requires here.
            database.execSQL("ALTER TABLE task ADD set_limit INTEGER NOT NULL default 0");
        }
    };

    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Alters the record table, which is separate from task; older records get task_state
            // 0.
            database.execSQL("ALTER TABLE record ADD task_state INTEGER NOT NULL default 0");
        }
    };

    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing monitored apps default to all seven days, in the same trailing-comma format
            // that the seeded tasks use.
            database.execSQL("ALTER TABLE monitorapp ADD days TEXT default '1,2,3,4,5,6,7,'");
        }
    };

    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The two columns are added in separate statements because SQLite's ALTER TABLE adds
            // only one column per statement.
            database.execSQL("ALTER TABLE task ADD rest_time INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE task ADD repeat_times INTEGER NOT NULL default 0");
        }
    };

    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE task ADD reminder_min INTEGER NOT NULL default 0");
        }
    };

    static final Migration MIGRATION_10_11 = new Migration(10, 11){
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing rows get a reset window written as hour:minute-hour:minute text, with
            // unpadded hours.
            database.execSQL("ALTER TABLE monitorapp ADD reset_time TEXT default '6:00-9:00'");
        }
    };

    static final Migration MIGRATION_11_12 = new Migration(11, 12){
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE monitorapp ADD show_window INTEGER NOT NULL default 0");
            // show_window_xy is stored as a single text value, empty until set.
            database.execSQL("ALTER TABLE monitorapp ADD show_window_xy TEXT default ''");
        }
    };

    static final Migration MIGRATION_12_13 = new Migration(12, 13){
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // One migration alters two tables, so on an upgrade from version 12 task and
            // monitorapp both receive their new text columns.
            database.execSQL("ALTER TABLE task ADD reset_time TEXT default ''");
            database.execSQL("ALTER TABLE monitorapp ADD activity_name TEXT default ''");
            database.execSQL("ALTER TABLE monitorapp ADD name TEXT default ''");
        }
    };

    /**
     * 初始化默认的倒计时数据
     */
    public static void initCountdownData(SupportSQLiteDatabase database) {
        // One ContentValues is reused for all three inserts; each block overwrites all four keys,
        // so no value carries over from the row before.
        ContentValues values = new ContentValues();
        
        // 高考
        values.put("name", "高考");
        values.put("target_date", "2027-06-07");
        // The weekday is stored as text next to the date rather than computed from target_date.
        values.put("day_of_week", "星期一");
        values.put("show_pos", "");
        // These inserts use whatever SupportSQLiteDatabase the caller passes, so they take part in
        // the transaction of the creation callback or of the migration.
        database.insert("countdown", 0, values);
        
        // 春节
        values.put("name", "春节");
        values.put("target_date", "2027-02-05");
        values.put("day_of_week", "星期五");
        values.put("show_pos", "");
        database.insert("countdown", 0, values);
        
        // 2026年
        values.put("name", "2026年");
        values.put("target_date", "2026-01-01");
        values.put("day_of_week", "星期四");
        values.put("show_pos", "");
        database.insert("countdown", 0, values);
    }

}
