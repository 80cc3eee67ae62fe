/*
 * Implements AppDatabase for Room. It defines the schema of four tables (tasks, Progress, lesson,
 * Purpose), checks an existing database against that schema when it is opened, and hands out one
 * DAO instance per type. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create,
 * drop, validate and open the database, and every DAO reads and writes through the helper it
 * returns. The table names appear in the DDL, the drop and delete lists, the validation and the
 * invalidation tracker, so all of these must stay in step. Each DAO accessor creates its instance
 * on the first call and returns that same object afterwards.
 */
package app.dalnevo.data.source;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dao.LessonDao;
import dao.LessonDao_Impl;

import androidx.room.migration.Migration;

import app.progress.dao.ProgressDao;
import app.progress.dao.ProgressDao_Impl;

import app.content.dao.ContentDao;
import app.content.dao.ContentDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;

import app.tasks.TaskDao;
import app.tasks.TaskDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, null until first requested. They are volatile so that a DAO built
     * under the lock in an accessor is fully visible to threads that read the field without
     * locking.
     */
    public volatile TaskDao _taskDao;
    public volatile ProgressDao _progressDao;
    public volatile LessonDao _lessonDao;
    public volatile ContentDao _purposeDao;
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate carries schema version 6 and two hash strings. The first hash is the same
        // value that createAllTables stores in room_master_table, so the two must always be
        // changed together.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker is initialised before the
                // registered callbacks run, so those callbacks already see a usable database and
                // tracker.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the same four tables that createAllTables creates. If a table is added to
                // one list but not the other, a recreated database is left incomplete or with
                // stale tables.
                db.execSQL("DROP TABLE IF EXISTS `tasks`");
                db.execSQL("DROP TABLE IF EXISTS `Progress`");
                db.execSQL("DROP TABLE IF EXISTS `lesson`");
                db.execSQL("DROP TABLE IF EXISTS `Purpose`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration and removes FTS sync triggers from the database, so
                // the migrations can change tables without those triggers getting in the way.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Task ids are caller-supplied TEXT primary keys. totalTime, the estimates,
                // workspace, color and completed are the only nullable columns, and the validation
                // below expects exactly this pattern.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `totalTime` INTEGER, `estimatedHours` INTEGER, `estimatedMinutes` INTEGER, `priority` INTEGER NOT NULL, `workspace` TEXT, `color` TEXT, `completed` INTEGER, PRIMARY KEY(`id`))");
                // Progress ids come from AUTOINCREMENT. The DEFAULT false text must match the
                // default string in onValidateSchema, or validation fails on a database created
                // from this DDL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `week` INTEGER NOT NULL, `year` INTEGER NOT NULL, `day` INTEGER NOT NULL, `isTargetAchieved` INTEGER NOT NULL DEFAULT false, `progress` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `lesson` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `content` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, `dayNumber` INTEGER NOT NULL, `callToAction` TEXT NOT NULL, `actionDestination` TEXT NOT NULL, `actionDetails` TEXT NOT NULL, `isShown` INTEGER NOT NULL, `displayTime` INTEGER NOT NULL, `quote` TEXT NOT NULL, `quoteAuthor` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Purpose` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites
                // that row on each create, so only one identity hash is ever stored.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8fd9b836d3ff1da3dc5361b67e0661c6')");
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsTasks = new HashMap<String, TableInfo.Column>(10);
                // Column arguments are name, SQL type, not-null flag, primary-key position,
                // default value and origin flag. For example, id is TEXT, not null, and the first
                // (and only) primary-key column. A position of 0 means the column is not part of
                // the key.
                _columnsTasks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTasks.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsTasks.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTasks.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", false, 0, null, 1));
                _columnsTasks.put("estimatedHours", new TableInfo.Column("estimatedHours", "INTEGER", false, 0, null, 1));
                _columnsTasks.put("estimatedMinutes", new TableInfo.Column("estimatedMinutes", "INTEGER", false, 0, null, 1));
                _columnsTasks.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                _columnsTasks.put("workspace", new TableInfo.Column("workspace", "TEXT", false, 0, null, 1));
                _columnsTasks.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                _columnsTasks.put("completed", new TableInfo.Column("completed", "INTEGER", false, 0, null, 1));
                // No foreign keys or indices are expected, so the existing table must have none
                // either for equals to succeed.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTasks = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTasks = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTasks = new TableInfo("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks);
                final TableInfo _existingTasks = TableInfo.read(db, "tasks");
                if (!_infoTasks.equals(_existingTasks)) {
                    return new RoomOpenHelper.ValidationResult(false, "tasks(app.dalnevo.data.models.Task).\n"
                            + " Expected:\n" + _infoTasks + "\n"
                            + " Found:\n" + _existingTasks);
                }
                final HashMap<String, TableInfo.Column> _columnsProgress = new HashMap<String, TableInfo.Column>(6);
                _columnsProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsProgress.put("week", new TableInfo.Column("week", "INTEGER", true, 0, null, 1));
                _columnsProgress.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                _columnsProgress.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
                // The only column with a declared default. The string "false" is compared with the
                // default read from the file, so it must match the DDL text exactly.
                _columnsProgress.put("isTargetAchieved", new TableInfo.Column("isTargetAchieved", "INTEGER", true, 0, "false", 1));
                _columnsProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProgress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProgress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProgress = new TableInfo("Progress", _columnsProgress, _foreignKeysProgress, _indicesProgress);
                final TableInfo _existingProgress = TableInfo.read(db, "Progress");
                if (!_infoProgress.equals(_existingProgress)) {
                    return new RoomOpenHelper.ValidationResult(false, "Progress(app.dalnevo.data.models.Progress).\n"
                            + " Expected:\n" + _infoProgress + "\n"
                            + " Found:\n" + _existingProgress);
                }
                // The map capacity of 14 equals the number of lesson columns. Each column is
                // declared not null, matching the lesson DDL.
                final HashMap<String, TableInfo.Column> _columnsLesson = new HashMap<String, TableInfo.Column>(14);
                _columnsLesson.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsLesson.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsLesson.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsLesson.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsLesson.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, 1));
                _columnsLesson.put("isUnlocked", new TableInfo.Column("isUnlocked", "INTEGER", true, 0, null, 1));
                _columnsLesson.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", true, 0, null, 1));
                _columnsLesson.put("callToAction", new TableInfo.Column("callToAction", "TEXT", true, 0, null, 1));
                _columnsLesson.put("actionDestination", new TableInfo.Column("actionDestination", "TEXT", true, 0, null, 1));
                _columnsLesson.put("actionDetails", new TableInfo.Column("actionDetails", "TEXT", true, 0, null, 1));
                _columnsLesson.put("isShown", new TableInfo.Column("isShown", "INTEGER", true, 0, null, 1));
                _columnsLesson.put("displayTime", new TableInfo.Column("displayTime", "INTEGER", true, 0, null, 1));
                _columnsLesson.put("quote", new TableInfo.Column("quote", "TEXT", true, 0, null, 1));
                _columnsLesson.put("quoteAuthor", new TableInfo.Column("quoteAuthor", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLesson = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLesson = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLesson = new TableInfo("lesson", _columnsLesson, _foreignKeysLesson, _indicesLesson);
                final TableInfo _existingLesson = TableInfo.read(db, "lesson");
                if (!_infoLesson.equals(_existingLesson)) {
                    return new RoomOpenHelper.ValidationResult(false, "lesson(app.dalnevo.data.models.Lesson).\n"
                            + " Expected:\n" + _infoLesson + "\n"
                            + " Found:\n" + _existingLesson);
                }
                final HashMap<String, TableInfo.Column> _columnsPurpose = new HashMap<String, TableInfo.Column>(2);
                _columnsPurpose.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsPurpose.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPurpose = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPurpose = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPurpose = new TableInfo("Purpose", _columnsPurpose, _foreignKeysPurpose, _indicesPurpose);
                final TableInfo _existingPurpose = TableInfo.read(db, "Purpose");
                if (!_infoPurpose.equals(_existingPurpose)) {
                    return new RoomOpenHelper.ValidationResult(false, "Purpose(app.dalnevo.data.models.Purpose).\n"
                            + " Expected:\n" + _infoPurpose + "\n"
                            + " Found:\n" + _existingPurpose);
                }
                // Reached only after all four tables match. Validation succeeds with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8fd9b836d3ff1da3dc5361b67e0661c6", "11860eecbbac922469c7463e7acaaa49");
        // Opens the file named in config through the factory that config supplies, and gives it
        // the RoomOpenHelper as its callback so the create, open and migrate hooks above run.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(
                config.context,
                config.name,
                _openCallback,
                false,
                false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tasks`");
            _db.execSQL("DELETE FROM `Progress`");
            _db.execSQL("DELETE FROM `lesson`");
            _db.execSQL("DELETE FROM `Purpose`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so only the four named tables are observed for
        // changes. The names must match the SQL table names exactly, including case.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tasks","Progress","lesson","Purpose");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps every DAO to an empty list, because none of them needs a type converter.
        _typeConvertersMap.put(TaskDao.class, Collections.emptyList());
        _typeConvertersMap.put(ProgressDao.class, Collections.emptyList());
        _typeConvertersMap.put(LessonDao.class, Collections.emptyList());
        _typeConvertersMap.put(ContentDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs and no auto-migrations, so upgrades rely on whatever
        // migrations the builder is given.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public TaskDao taskDao() {
        if (_taskDao != null) {
            return _taskDao;
        } else {
            synchronized(this) {
                if(_taskDao == null) {
                    _taskDao = new TaskDao_Impl(this);
                }
                return _taskDao;
            }
        }
    }

    @Override
    public ProgressDao progressDao() {
        if (_progressDao != null) {
            return _progressDao;
        } else {
            synchronized(this) {
                if(_progressDao == null) {
                    _progressDao = new ProgressDao_Impl(this);
                }
                return _progressDao;
            }
        }
    }

    @Override
    public LessonDao lessonDao() {
        if (_lessonDao != null) {
            return _lessonDao;
        } else {
            synchronized(this) {
                if(_lessonDao == null) {
                    _lessonDao = new LessonDao_Impl(this);
                }
                return _lessonDao;
            }
        }
    }

    @Override
    public ContentDao purposeDao() {
        if (_purposeDao != null) {
            return _purposeDao;
        } else {
            synchronized(this) {
                if(_purposeDao == null) {
                    _purposeDao = new ContentDao_Impl(this);
                }
                return _purposeDao;
            }
        }
    }
}
