/*
 * Runs the Progress table SQL behind ProgressDao on a Room database. Inserts go through one
 * insertion adapter inside a transaction. The two LiveData reads register with the invalidation
 * tracker on Progress, so they rerun after writes to it. The one-shot read runs a single time with
 * a cancellation signal. Every read turns rows into entities through __entityFromCursor.
 */
package app.progress.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DayProgressEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ProgressDao over the Progress table: dayNumber is paired with the day column and
 * focusMillis with the progress column.
 */
public final class ProgressDao_Impl implements ProgressDao {
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insertProgress call, so its compiled
     * statement is shared between calls.
     */
    public final EntityInsertionAdapter __insertionAdapterOfDayProgressEntity;

    public ProgressDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDayProgressEntity = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL, so SQLite assigns a new id; any other id replaces that row.
                return "INSERT OR REPLACE INTO `Progress` (`id`,`week`,`year`,`day`,`isTargetAchieved`,`progress`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                final DayProgressEntity entity = (DayProgressEntity) value;
                // Positions 1 to 6 must follow the column list in createQuery. If that list is
                // reordered, values are stored in the wrong columns without any error.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.week);
                statement.bindLong(3, entity.year);
                statement.bindLong(4, entity.dayNumber);
                // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as
                // true for any nonzero value.
                statement.bindLong(5, entity.isTargetAchieved ? 1 : 0);
                statement.bindLong(6, entity.focusMillis);
            }
        };
    }

    @Override
    public Object insertProgress(final DayProgressEntity[] progress,
            final Continuation<? super Unit> continuation) {
        // The true argument marks a transactional call, so Room runs the callable on its
        // transaction executor rather than the plain query executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One transaction around the whole array makes a multi-row insert all or nothing.
                // If any row throws, endTransaction runs without setTransactionSuccessful and the
                // earlier rows are rolled back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDayProgressEntity.insert(progress);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DayProgressEntity>> getWeekProgress(final int week, final int year) {
        final String _sql = "SELECT * FROM Progress WHERE week = ? AND year = ?";
        // The pooled query is bound once here and kept for the LiveData's whole life, because the
        // callable reruns it on every invalidation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, week);
        _statement.bindLong(2, year);
        // false keeps each rerun outside a transaction. The callable runs again on Room's query
        // executor whenever Progress is invalidated while the LiveData has observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Progress"}, false, new Callable<List<DayProgressEntity>>() {
            @Override
            public List<DayProgressEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // An empty week yields an empty list, never null.
                    final List<DayProgressEntity> _result = new ArrayList<DayProgressEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityFromCursor(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement goes back only when this callable is collected, since the
                // LiveData may rerun the query at any time before that.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<DayProgressEntity> getProgress(final int day, final int week, final int year) {
        // If several rows match, LIMIT 1 keeps one. Which one is not fixed, because the query has
        // no ORDER BY.
        final String _sql = "SELECT * FROM Progress WHERE day = ? AND week = ? AND year = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, day);
        _statement.bindLong(2, week);
        _statement.bindLong(3, year);
        return __db.getInvalidationTracker().createLiveData(new String[]{"Progress"}, false, new Callable<DayProgressEntity>() {
            @Override
            public DayProgressEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // With no row for that day the result is null.
                    return _cursor.moveToFirst() ? __entityFromCursor(_cursor) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getProgressOnce(final int day, final int week, final int year,
            final Continuation<? super DayProgressEntity> continuation) {
        // Unlike the LiveData queries, this statement is used once, so it is released in the
        // finally block right after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM Progress WHERE day = ? AND week = ? AND year = ? LIMIT 1", 3);
        _statement.bindLong(1, day);
        _statement.bindLong(2, week);
        _statement.bindLong(3, year);
        // The cancellation signal lets Room abort the SQLite query when the calling coroutine is
        // cancelled, and false keeps the read outside a transaction.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<DayProgressEntity>() {
            @Override
            public DayProgressEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // A null result means no stored row, which is different from a stored row
                    // whose progress is 0.
                    return _cursor.moveToFirst() ? __entityFromCursor(_cursor) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    private static DayProgressEntity __entityFromCursor(final Cursor _cursor) {
        // Columns are found by name on every row, so the SELECT * column order does not matter. A
        // missing column throws IllegalArgumentException.
        return new DayProgressEntity(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "week")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "year")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "day")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isTargetAchieved")) != 0,
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "progress")));
    }
}
